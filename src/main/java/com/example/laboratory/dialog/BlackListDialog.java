/*
 * Asks the user to confirm blocking a supplier or a laboratory. setData picks the wording and
 * stores the callback, and both buttons route through this class's onClick. setData writes into
 * binding, so it must follow show().
 */
package com.example.laboratory.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.laboratory.R;
import com.example.laboratory.databinding.DialogBlackListBinding;

/**
 * 加入黑名单提示
 */
public class BlackListDialog extends BaseDialog implements View.OnClickListener {
    private DialogBlackListBinding binding;
    private OnCallBack mFunction;//确定
    public BlackListDialog(@NonNull Context context) {
        super(context);
    }

    public BlackListDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
    }

    protected BlackListDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBlackListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inttView();
        initEvent();
    }

    public interface OnCallBack {
        void onConfirm();//加入黑名单
    }

    private void initEvent() {
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    /**
     * @param type 0 供应商 1 化验室
     */
    public  BlackListDialog setData(int type,OnCallBack mFunction){
        // Only 0 selects the supplier wording; 1 and any other value get the laboratory wording.
        if(type == 0){
            binding.tvTitle.setText("确定要屏蔽该供货商吗？");
            binding.tvContent.setText("屏蔽后将不再收到该供货商的相关产品，可在“化验室-黑名单”中解除屏蔽");
        }else {
            binding.tvTitle.setText("确定要屏蔽该化验室吗？");
            binding.tvContent.setText("屏蔽后将不再收到该化验室的化验产品，可在“化验室-黑名单”中解除屏蔽");
        }
        this.mFunction = mFunction;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses. Confirm only calls onConfirm and leaves the dialog open, so the
        // callback decides when to dismiss; with no callback, confirm does nothing.
        if (v.getId() == R.id.tv_cancel) {//取消
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {//确定
            if (mFunction != null)
                mFunction.onConfirm();
        }
    }

    private void inttView() {
    }
}
