/*
 * Builds a dialog with the loading style, shows the inflated layout, and keeps the binding so the
 * message can be changed later.
 */
package com.galvalio.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.galvalio.common.R;
import com.galvalio.common.databinding.CustomProgressbarLayoutBinding;

/**
 * 加载中弹框：转圈加一行提示文字（custom_progressbar_layout）。
 */
public class LoadingDialog extends Dialog {
    private final CustomProgressbarLayoutBinding binding;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_loading_style);
        binding = CustomProgressbarLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only touches outside are disabled; Back follows Dialog's default.
        setCanceledOnTouchOutside(false);
    }

    /**
     * The binding exists from the constructor on, so this works before or after show.
     */
    public void initLoading(String msg) {
        binding.tvProgressText.setText(msg);
    }
}
