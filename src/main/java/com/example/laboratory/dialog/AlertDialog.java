/*
 * Configurable prompt dialog: once show() or create() has run onCreate and inflated
 * DialogCommonBinding, callers chain setters to fill in the title, the content, a cancel action, a
 * confirm action or the alternative kf row, and an optional close icon. Every setter and getter
 * touches binding, which is null until onCreate, so they must follow the first show(). Width,
 * status bar styling and mContext come from BaseDialog.
 */
package com.example.laboratory.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.laboratory.databinding.DialogCommonBinding;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundTextView;

public class AlertDialog extends BaseDialog{
    private DialogCommonBinding binding;
    public AlertDialog(@NonNull Context context) {
        super(context);
    }

    public AlertDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
    }

    protected AlertDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * An empty or null title hides tvTitle but still sets the text, so a later non-empty call
     * makes it visible again.
     */
    public AlertDialog setTitle(String tiltle){
        if(TextUtils.isEmpty(tiltle)){
            binding.tvTitle.setVisibility(View.GONE);
        }else {
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
        binding.tvTitle.setText(tiltle);
        return  this;
    }

    /**
     * Always shows the title. color is a color resource id resolved through mContext, and size is
     * in dp, so 16 means 16dp whatever the user's font scale.
     */
    public AlertDialog setTitle(String tiltle,float size,int color){
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(tiltle);
        binding.tvTitle.setTextColor(ContextCompat.getColor(mContext,color));
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
        return  this;
    }

    public Medium_TextView getTitleView() {
        return binding.tvTitle;
    }
    public Medium_TextView getContentView() {
        return binding.tvContent;
    }

    public RoundTextView getCancelView() {
        return binding.tvCancel;
    }
    /**
     * Content setters never hide tvContent, even for empty text; the size and color overloads
     * follow the same dp and color-resource rules as setTitle.
     */
    public AlertDialog setContent(String content){
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent.setText(content);
        return  this;
    }

    public AlertDialog setContent(String content,float size){
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent.setText(content);
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
        return  this;
    }

    public AlertDialog setContent(SpannableString s,float size,int color){
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent.setText(s);
        binding.tvContent.setTextColor(ContextCompat.getColor(mContext,color));
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
        return  this;
    }

    public AlertDialog setContent(String content,float size,int color){
        binding.tvContent.setVisibility(View.VISIBLE);
        binding.tvContent.setText(content);
        binding.tvContent.setTextColor(ContextCompat.getColor(mContext,color));
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP,size);
        return  this;
    }


    /**
     * Without a listener, the cancel button only dismisses the dialog.
     */
    public AlertDialog setCancelText(String cancel){
        return  setCancelText(cancel,(v)->{
            dismiss();
        });
    }

    /**
     * The given listener replaces the default dismissal, so a custom listener must call dismiss()
     * itself if the dialog should close.
     */
    public AlertDialog setCancelText(String cancel, View.OnClickListener cancelListener){
        binding.tvCancel.setVisibility(View.VISIBLE);
        binding.tvCancel.setText(cancel);
        binding.tvCancel.setOnClickListener(cancelListener);;
        return  this;
    }

    /**
     * Passing null leaves the confirm button with no action: tapping it neither runs code nor
     * dismisses.
     */
    public AlertDialog setConfirmText(String ok){
        return  setConfirmText(ok,null);
    }

    public AlertDialog setConfirmText(String ok, View.OnClickListener okListener){
        binding.tvConfirm.setVisibility(View.VISIBLE);
        binding.tvConfirm.setText(ok);
        binding.tvConfirm.setOnClickListener(okListener);
        return  this;
    }

    /**
     * Hides the plain confirm button and shows the llKf row instead. The listener goes on the
     * whole row rather than on tvConfirmKf, so a tap anywhere in the row counts.
     */
    public  AlertDialog setConfirmTextkf(String ok,View.OnClickListener okListener){
        binding.tvConfirm.setVisibility(View.GONE);
        binding.llKf.setVisibility(View.VISIBLE);
        binding.tvConfirmKf.setText(ok);
        binding.llKf.setOnClickListener(okListener);
        return  this;
    }

    /**
     * 设置 关闭按钮的展示
     */
    public AlertDialog setIvClick(View.OnClickListener listener){
        // The listener is used as given and nothing here dismisses, so it must call dismiss() to
        // close the dialog.
        binding.ivClose.setVisibility(View.VISIBLE);
        binding.ivClose.setOnClickListener(listener);
        return  this;
    }
}
