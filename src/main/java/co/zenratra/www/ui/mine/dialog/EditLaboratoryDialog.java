/*
 * Shows a centred, read-only dialog that lists laboratories with two action buttons. onCreate
 * inflates the binding, sizes the window and builds the list. setData then fills the list and
 * stores the callback. Because setData goes through the binding, it can only run after onCreate,
 * that is once the dialog is shown; before that the binding is null. Both buttons call the stored
 * listener and then dismiss the dialog.
 */
package co.zenratra.www.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.zenratra.www.R;
import co.zenratra.www.databinding.DialogEditLaboratoryBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.LaboratoryListBean;
import com.galvalio.common.utils.BusinessUtils;
import com.kproduce.roundcorners.RoundConstraintLayout;

import java.util.ArrayList;
import java.util.List;

public class EditLaboratoryDialog extends Dialog {
    
    public EditLaboratoryDialog(@NonNull Context context) {
        super(context);
    }
    
    public EditLaboratoryDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    
    protected EditLaboratoryDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    
    private DialogEditLaboratoryBinding binding;
    /**
     * Set only by setData, and both action buttons call it without a null check, so setData must
     * come before any button tap.
     */
    private OnLisener mOnLisener;
    
    /**
     * Owned by the dialog and handed to the adapter by reference in initData. setData changes this
     * same instance in place so the adapter sees the new rows.
     */
    private List<LaboratoryListBean.LaboratoryBean> mList = new ArrayList<>();
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogEditLaboratoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 80% of the device width, for example 1080 px gives 864 px. The height
        // follows the content.
        lp.width = (int) (BusinessUtils.getDeviceWidth(getContext()) * 0.8F);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        
        // initView sets the layout manager and spacing before initData attaches the adapter, and
        // initEvent wires the buttons last.
        initView();
        initData();
        initEvent();
    }
    
    private void initData() {
        binding.recyclerview.setAdapter(new BaseQuickAdapter<LaboratoryListBean.LaboratoryBean, BaseViewHolder>(R.layout.item_laboratory, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, LaboratoryListBean.LaboratoryBean item) {
                RoundConstraintLayout relativeLayout = holder.getView(R.id.cl_content);
                relativeLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_F6F7FA));
                BusinessUtils.setLoadImgNoDefault(getContext(), item.getAvatarUrl(), (ImageView) holder.getView(R.id.iv));
                holder.setTextColor(R.id.tv_lab_name, ContextCompat.getColor(getContext(), R.color.color_6E717A));
                if (StringUtils.isEmpty(item.getName())) {
                    holder.setText(R.id.tv_lab_name, "");
                } else {
                    holder.setText(R.id.tv_lab_name, item.getName());
                }
                // An empty or null mobile shows as an empty string rather than leaving the old
                // text on a recycled row.
                holder.setText(R.id.tv_name_and_phone, StringUtils.isEmpty(item.getMobile()) ? "" : item.getMobile());
                
                holder.setGone(R.id.tv_address, true);
                holder.setGone(R.id.check_view, true);
                holder.setVisible(R.id.v_bot_line, false);
            }
        });
    }
    
    private void initEvent() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        
        binding.tvConfirm.setOnClickListener(v -> {
            // The listener is called before dismiss, so the callback runs while the dialog is
            // still showing.
            mOnLisener.onConfirm();
            dismiss();
        });
        
        binding.tvGoChoose.setOnClickListener(v -> {
            mOnLisener.onGoChoose();
            dismiss();
        });
    }
    
    private void initView() {
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 7 dp under every item, including the last, to space the rows.
                outRect.bottom = SizeUtils.dp2px(7);
            }
        });
    }
    
    /**
     * The caller's list is copied into mList, so later changes to the caller's list object don't
     * change the rows. The bean objects themselves are shared.
     */
    public void setData(List<LaboratoryListBean.LaboratoryBean> mList, OnLisener onLisener) {
        this.mOnLisener = onLisener;
        this.mList.clear();
        this.mList.addAll(mList);
        // The null check only guards the adapter. The binding itself must already exist from
        // onCreate.
        if (binding.recyclerview.getAdapter() != null) {
            binding.recyclerview.getAdapter().notifyDataSetChanged();
        }
        // With an empty list the RecyclerView is hidden, but the buttons stay usable.
        if (this.mList.size() == 0) {
            binding.recyclerview.setVisibility(View.GONE);
        } else {
            binding.recyclerview.setVisibility(View.VISIBLE);
        }
    }
    
    public interface OnLisener {
        void onConfirm();
        
        void onGoChoose();
    }
    
}
