/*
 * Shows a two-column comparison of one raw material. Its own name, price and ingredient list fill
 * the views named old, and the record returned by its getStorage() fills those named new, with the
 * new name and price tinted when flagged as changed. onCreate sizes the window to 88% of the
 * device width, then initData fills both columns and queues resetViewHeight to even out their
 * heights, and initEvent wires the two buttons. Only the four-argument constructor sets the data
 * and listener that these steps read.
 */
package co.zenratra.www.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.zenratra.www.R;
import co.zenratra.www.databinding.DialogComparisonRawMaterialBinding;
import co.zenratra.www.ui.config.adapter.SeekbarContentAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.galvalio.common.bean.YuanListBean;
import com.galvalio.common.utils.BusinessUtils;

public class ComparisonRawMaterialDialog extends Dialog {



    private SeekbarContentAdapter oldAdapter;
    private SeekbarContentAdapter newAdapter;

    /**
     * Last read heights of the two ingredient lists, kept across resetViewHeight runs, so a list
     * without a layout manager contributes its previous value, which is 0 at first.
     */
    private int rlOldheight=0;
    private int rlNewheight=0;
    private YuanListBean.RawMaterialCollectionBean.RawMaterialListBean mData;

    private onUpdataLisener mOnUpdataLisener;
    /**
     * Fired by the update button; the dialog does not dismiss itself, so the listener decides what
     * happens next.
     */
    public interface onUpdataLisener{
        void onUpdata();
    }
    public ComparisonRawMaterialDialog(@NonNull Context context) {
        super(context);
    }

    public ComparisonRawMaterialDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }


    public ComparisonRawMaterialDialog(@NonNull Context context, int themeResId, YuanListBean.RawMaterialCollectionBean.RawMaterialListBean data, onUpdataLisener onUpdataLisener) {
        super(context, themeResId);
        this.mData=data;
        this.mOnUpdataLisener=onUpdataLisener;
    }

    protected ComparisonRawMaterialDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }


    private DialogComparisonRawMaterialBinding binding;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogComparisonRawMaterialBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 88% of the device width, so 1080 px gives 950 px, while the height wraps the
        // content.
        params.width = (int) (BusinessUtils.getDeviceWidth(getContext()) * 0.88f);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        initView();
        initData();
        initEvent();
    }



    private void initData() {
        binding.tvOldName.setText(mData.getName());
        // An empty price and the literal 未知 both show just 未知; otherwise a price of 3500 renders
        // as 价格：3500元/吨.
        if(!StringUtils.isEmpty(mData.getPrice())&&! mData.getPrice().equals("未知")){
            binding.tvOldPrice.setText("价格："+mData.getPrice()+"元/吨");
        }else {
            binding.tvOldPrice.setText("未知");
        }

        // Without a stored record, the new column keeps its layout defaults and gets no adapter
        // here.
        if(mData.getStorage()!=null){
            if(!StringUtils.isEmpty(mData.getStorage().getChangeTime())) {
                // The change time string is parsed as a long before formatting, so a non-numeric
                // value throws NumberFormatException, and an empty one leaves the label untouched.
                binding.tvChangeTime.setText(BusinessUtils.getTimeStampToStr(Long.parseLong(mData.getStorage().getChangeTime()), "yyyy.MM.dd HH:mm"));
            }

            binding.tvNewName.setText(mData.getStorage().getName());

            if(!StringUtils.isEmpty(mData.getStorage().getPrice())&&! mData.getStorage().getPrice().equals("未知")){
                binding.tvNewPrice.setText("价格："+mData.getStorage().getPrice()+"元/吨");
            }else {
                binding.tvNewPrice.setText("未知");
            }

            // Name and price are tinted color_3d64ff when the stored record flags them as changed,
            // otherwise color_222222.
            binding.tvNewName.setTextColor(mData.getStorage().getNameChanged()?ContextCompat.getColor(getContext(),R.color.color_3d64ff)
                    :ContextCompat.getColor(getContext(),R.color.color_222222));
            binding.tvNewPrice.setTextColor(mData.getStorage().getPriceChanged()?ContextCompat.getColor(getContext(),R.color.color_3d64ff)
                    :ContextCompat.getColor(getContext(),R.color.color_222222));

            binding.rlNew.setLayoutManager(new   LinearLayoutManager(getContext()));
            newAdapter = new SeekbarContentAdapter(getContext(),mData.getStorage().getIngredientList());
            binding.rlNew.setAdapter(newAdapter);
        }

        binding.rlOld.setLayoutManager(new   LinearLayoutManager(getContext()));
        oldAdapter = new SeekbarContentAdapter(getContext(),mData.getIngredientList());
        binding.rlOld.setAdapter(oldAdapter);

    resetViewHeight();
}


    private void initEvent(){
        // 取消
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvUpdata.setOnClickListener(view -> {
            if(mOnUpdataLisener!=null){
                mOnUpdataLisener.onUpdata();
            }

        });
    }
    /***
     * 设置item对应的高度
     */
    public void resetViewHeight(){
        // Posting with zero delay defers the work to a later pass of the UI thread's queue, after
        // the content set in onCreate has had a chance to lay out, so the measured heights reflect
        // real content.
        binding.getRoot().postDelayed(()->{
            // Both name blocks get the taller of the two heights, capped at 76dp: 40dp and 90dp
            // make both 76dp, while 40dp and 60dp make both 60dp.
            int maxHeight =Math.min(Math.max(binding.llOldName.getMeasuredHeight(),binding.llNewName.getMeasuredHeight()), SizeUtils.dp2px(76));
            ViewGroup.LayoutParams params = binding.llOldName.getLayoutParams();
            params.height=maxHeight;
            binding.llOldName.setLayoutParams(params);
            ViewGroup.LayoutParams params2 = binding.llNewName.getLayoutParams();
            params2.height=maxHeight;
            binding.llNewName.setLayoutParams(params2);


            if(binding.rlOld.getLayoutManager()!=null){
                rlOldheight=  binding.rlOld.getLayoutManager().getHeight();
            }
            if(binding.rlNew.getLayoutManager()!=null){
                rlNewheight=  binding.rlNew.getLayoutManager().getHeight();
            }
            // The lists follow the same rule with a 200dp cap, so 120dp and 300dp give both 200dp,
            // and longer content scrolls inside the fixed height.
            int maxHeight2 =Math.min(Math.max(rlOldheight,rlNewheight),SizeUtils.dp2px(200));
            ViewGroup.LayoutParams params3 = binding.rlOld.getLayoutParams();
            params3.height=maxHeight2;
            binding.rlOld.setLayoutParams(params3);
            ViewGroup.LayoutParams params4 =binding.rlNew.getLayoutParams();
            params4.height=maxHeight2;
            binding.rlNew.setLayoutParams(params4);
        },0);
    }

    private void initView() {

    }


}
