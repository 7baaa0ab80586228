/*
 * Shows toasts whose view is inflated from toast_view, with the message text set on it. Both paths
 * use the application context; showLong takes it from CommonApplication.gContext instead of from a
 * caller.
 */
package com.galvalio.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.galvalio.common.CommonApplication;
import com.galvalio.common.databinding.ToastViewBinding;

/**
 * 提示：文字放进 toast_view 布局里显示。
 */
public class ToastUtils {

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(CommonApplication.gContext, text, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String text, int duration) {
        Context app = context.getApplicationContext();
        Toast toast = Toast.makeText(app, text, duration);
        ToastViewBinding binding = ToastViewBinding.inflate(LayoutInflater.from(app));
        binding.tvMessageToast.setText(text);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
