/*
 * Bottom dialog with a save-picture row and a cancel row, both routed through the single onClick.
 * Saving notifies the listener when one is set and then closes the dialog, while cancel only
 * closes it. show sets the window to 330/360 of the screen width after the dialog appears.
 */
package com.galvalio.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvalio.common.R;
import com.galvalio.common.utils.DisplayUtil;

public class SaveImgDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView mTvSavePic;
    private TextView mTvCancel;
    private View mView;
    private OnClickListener mListener;

    public interface OnClickListener {
        void savePicture();
    }

    public SaveImgDialog(Context context) {
        this(context, 0);
    }

    /**
     * The int argument is not read, and the theme is always myDialogTheme.
     */
    public SaveImgDialog(Context context, int i) {
        super(context, R.style.myDialogTheme);
        mContext = context;
        initView();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives 1080 *
        // 330 / 360 = 990 px.
        attributes.width = DisplayUtil.getScreenWidth(mContext) * 330 / 360;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_save_picture_layout, null, false);
        setContentView(mView);
        mTvSavePic = findViewById(R.id.tv_save_pic);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(this);
        mTvSavePic.setOnClickListener(this);
        setCancelable(true);
        // The back key cancels the dialog, but outside touches are ignored.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_save_pic) {
            if (mListener != null) {
                mListener.savePicture();
            }
            // The dialog closes after a save tap even when no listener is set.
            dismiss();
        }
    }

    /**
     * Takes this class's own OnClickListener interface, not View.OnClickListener. A later call
     * replaces the earlier listener.
     */
    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }
}
