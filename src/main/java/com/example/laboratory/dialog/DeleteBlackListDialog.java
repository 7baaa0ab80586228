/*
 * Confirms removing a supplier or a laboratory from the block list and reuses the block dialog's
 * layout. onCreate relabels the buttons, then setData supplies the title, body and callback;
 * setData must follow show() because it writes into binding.
 */
package com.example.laboratory.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.laboratory.R;
import com.example.laboratory.databinding.DialogBlackListBinding;

/**
 * 解除黑名单提示
 */
public class DeleteBlackListDialog extends BaseDialog implements View.OnClickListener {
    private DialogBlackListBinding binding;
    private OnCallBack mFunction;//确定
    public DeleteBlackListDialog(@NonNull Context context) {
        super(context);
    }

    public DeleteBlackListDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
    }

    protected DeleteBlackListDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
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
        void onConfirm();//解除黑名单
    }

    private void initEvent() {
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    /**
     * Runs in onCreate before any setData call, so these button labels hold for both types and
     * only the title and body vary.
     */
    private void inttView() {
        binding.tvCancel.setText("暂不解除");
        binding.tvConfirm.setText("确定解除");
    }

    /**
     * @param type 0 供应商 1 化验室
     */
    public  DeleteBlackListDialog setData(int type, OnCallBack mFunction){
        // Type 0 gets the supplier wording; any other value gets the laboratory wording.
        if(type == 0){
            binding.tvTitle.setText("确定要解除屏蔽该供货商吗？");
            binding.tvContent.setText("解除屏蔽后将收到该供货商的相关产品");
        }else {
            binding.tvTitle.setText("确定要解除屏蔽该化验室吗？");
            binding.tvContent.setText("解除屏蔽后将收到该化验室的相关产品");
        }
        this.mFunction = mFunction;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Confirm calls onConfirm without dismissing, so the callback must close the dialog; a
        // null callback makes confirm do nothing.
        if (v.getId() == R.id.tv_cancel) {//取消
            dismiss();
        } else if (v.getId() == R.id.tv_confirm) {//确定
            if (mFunction != null)
                mFunction.onConfirm();
        }
    }

}
