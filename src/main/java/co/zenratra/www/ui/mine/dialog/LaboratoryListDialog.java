/*
 * Shows a bottom-sheet dialog where the user picks one laboratory from a list and confirms it. The
 * adapter draws each bean and marks the one whose isSelecte flag is true. Tapping a row moves that
 * flag to the tapped bean and records it in mLaboratoryBean. Confirm passes the recorded bean to
 * the OnClick callback, or shows a toast if nothing is chosen. setData uses the binding and its
 * adapter, so it must run after onCreate.
 */
package co.zenratra.www.ui.mine.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.zenratra.www.R;
import co.zenratra.www.databinding.DialogLaboratorysBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galvalio.common.bean.LaboratoryListBean;
import com.galvalio.common.utils.BusinessUtils;
import com.galvalio.common.view.Medium_TextView;

import java.util.ArrayList;
import java.util.List;

public class LaboratoryListDialog extends Dialog {
    
    public LaboratoryListDialog(@NonNull Context context) {
        super(context);
    }
    
    public LaboratoryListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }
    
    protected LaboratoryListDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    
    private DialogLaboratorysBinding binding;
    
    private OnClick clickListener;
    private List<LaboratoryListBean.LaboratoryBean> mList = new ArrayList<>();
    /**
     * Holds the current choice. setData resets it, and a row tap or confirm reads or changes it.
     * It is null whenever no bean has its flag set.
     */
    private LaboratoryListBean.LaboratoryBean mLaboratoryBean;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogLaboratorysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog fills the full device width and 77% of the height, for example 2400 px gives
        // 1848 px, and it is anchored to the bottom.
        lp.width = BusinessUtils.getDeviceWidth(getContext());
        lp.height = (int) (BusinessUtils.getDeviceHeight(getContext()) * 0.77);
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        
        initView();
        initEvent();
    }
    
    public void setData(List<LaboratoryListBean.LaboratoryBean> mList, OnClick clickListener) {
        this.mList.clear();
        this.mList.addAll(mList);
        // getAdapter is only non-null after initView has run from onCreate, so calling setData
        // before the dialog is created fails here.
        binding.rlLaboratorys.getAdapter().notifyDataSetChanged();
        if (null != this.clickListener) this.clickListener = null;
        this.clickListener = clickListener;
        
        mLaboratoryBean = null;
        // Pre-selects from the beans' own flags. If more than one bean is flagged, the last one in
        // list order wins.
        CollectionUtils.forAllDo(mList, (integer, laboratoryBean) -> {
            if (laboratoryBean.getIsSelecte()) {
                mLaboratoryBean = laboratoryBean;
            }
        });
        
        // An empty list swaps the RecyclerView for the no-data view. mLaboratoryBean then stays
        // null, so confirm only shows the toast.
        if (this.mList.size() == 0) {
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.rlLaboratorys.setVisibility(View.GONE);
            
        } else {
            binding.llNoData.setVisibility(View.GONE);
            binding.rlLaboratorys.setVisibility(View.VISIBLE);
        }
    }
    
    private void initView() {
        binding.rlLaboratorys.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.rlLaboratorys.setAdapter(new BaseQuickAdapter<LaboratoryListBean.LaboratoryBean, BaseViewHolder>(R.layout.item_laboratory, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, LaboratoryListBean.LaboratoryBean item) {
                Medium_TextView textView = holder.getView(R.id.tv_lab_name);
                textView.setMedium(true);
                BusinessUtils.setLoadImgNoDefault(getContext(), item.getAvatarUrl(), (ImageView) holder.getView(R.id.iv));
                if (StringUtils.isEmpty(item.getName())) {
                    textView.setText("");
                } else {
                    textView.setText(item.getName());
                }
                
                // The contacts name gates the whole line. For example, contacts "A" and mobile
                // "123" show "A  123", contacts "A" with no mobile shows "A  ", and no contacts
                // shows "" even when a mobile exists.
                holder.setText(R.id.tv_name_and_phone, StringUtils.isEmpty(item.getContacts()) ? "" : item.getContacts() + "  " + (StringUtils.isEmpty(item.getMobile()) ? "" : item.getMobile()));
                
                if (StringUtils.isEmpty(item.getFormattedDistrict())) {
                    holder.setText(R.id.tv_address, "");
                } else {
                    holder.setText(R.id.tv_address, item.getFormattedDistrict());
                }
                
                // The check icon is set in both branches so a recycled row never keeps the
                // previous row's state.
                if (item.getIsSelecte()) {
                    holder.setBackgroundResource(R.id.check_view, R.drawable.icon_add_integral_checked);
                } else {
                    holder.setBackgroundResource(R.id.check_view, R.drawable.icon_add_integral_unchecked);
                }
                
                holder.getView(R.id.cl_content).setOnClickListener(v -> {
                    // Tapping the row that is already chosen does nothing, which avoids a needless
                    // full refresh.
                    if (item.getIsSelecte()) {
                        return;
                    }
                    // Clears every flag before setting the tapped one, so at most one bean is
                    // flagged. These are the caller's own bean objects, so the caller sees the new
                    // flags too.
                    CollectionUtils.forAllDo(LaboratoryListDialog.this.mList, (integer, laboratoryBean) -> laboratoryBean.setIsSelecte(false));
                    item.setIsSelecte(true);
                    LaboratoryListDialog.this.mLaboratoryBean = item;
                    // A full refresh is needed because the previously checked row, wherever it is,
                    // must redraw as unchecked.
                    notifyDataSetChanged();
                });
            }
        });
    }
    
    private void initEvent() {
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            // Without a choice the dialog stays open and shows a toast. With a choice the callback
            // gets the bean and then the dialog closes.
            if (mLaboratoryBean != null) {
                clickListener.onClick(mLaboratoryBean);
                dismiss();
            } else {
                ToastUtils.showShort("请选择化验室！");
            }
        });
        
    }
    
    public interface OnClick {
        void onClick(LaboratoryListBean.LaboratoryBean mLaboratoryBean);
    }
    
}
