/*
 * Bottom dialog offering camera, picture picking and cancel. Both choice rows forward to the
 * listener set through setonClickListener and then close the dialog, but only when a listener is
 * set. Without one, tapping them does nothing. show stretches the window to the full screen width
 * at the bottom.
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

import com.galvalio.common.CommonApplication;
import com.galvalio.common.R;
import com.galvalio.common.utils.DisplayUtil;

public class PickHeaderImgDialog extends Dialog {

    private Context mContext;
    private TextView mTvPicture;
    private TextView mTvPickPicture;
    private TextView mTvCancel;
    private View mView;
    private onClickListener mListener;

    public interface onClickListener {

        void camera();

        void picture();

    }

    public PickHeaderImgDialog(Context context) {
        this(context, 0);
    }

    /**
     * All construction goes through here. The int is not read, and the theme is fixed.
     */
    private PickHeaderImgDialog(Context context, int i) {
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
        // The width comes from the application context's screen width, so the dialog spans the
        // full screen.
        attributes.width = DisplayUtil.getScreenWidth(CommonApplication.getContext());
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pick_header_img_layout, null, false);
        setContentView(mView);
        mTvPicture = findViewById(R.id.tv_picture);
        // Bound to tv_camera, so its click calls camera(), while mTvPicture calls picture().
        mTvPickPicture = findViewById(R.id.tv_camera);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(v -> PickHeaderImgDialog.this.dismiss());
        mTvPicture.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.picture();
                dismiss();
            }
        });
        mTvPickPicture.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.camera();
                dismiss();
            }
        });
        // The back key closes the dialog, but touches outside it do not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Replaces any earlier listener. The click handlers read mListener at tap time, so it can be
     * set before or after show.
     */
    public void setonClickListener(onClickListener listener) {
        mListener = listener;
    }

}
