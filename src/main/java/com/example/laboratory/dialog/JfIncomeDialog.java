/*
 * Shows a points-earned animation: onCreate loads a GIF resource that plays once, and a tap
 * anywhere on the layout dismisses the dialog. setData fills in the number and needs onCreate to
 * have run.
 */
package com.example.laboratory.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.laboratory.R;
import com.example.laboratory.databinding.DialogJfIncomeBinding;

/**
 * 积分收益弹窗
 */
public class JfIncomeDialog extends BaseDialog{
    private DialogJfIncomeBinding binding;
    public JfIncomeDialog(@NonNull Context context) {
        super(context);
    }

    public JfIncomeDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
    }

    protected JfIncomeDialog(@NonNull Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogJfIncomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        inttView();
        initEvent();
    }

    private void initEvent() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void inttView() {
        // The listener is there only to cap looping. Both callbacks return false, so Glide still
        // displays the result or handles the failure itself.
        Glide.with(getContext()).asGif().load(R.drawable.icon_jf_income).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                return false;
            }
            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // Limits the GIF to a single pass; without it, the GIF's own loop setting would
                // apply.
                resource.setLoopCount(1);
                return false;
            }
        }).into(binding.ivGif);
    }

    public void setData(Integer integral) {
        // Java picks the String.valueOf(Object) overload for an Integer, so a null integral shows
        // as the text "null".
        binding.tvJfNum.setText(String.valueOf(integral));
    }
}
