/*
 * Shows a tutorial prompt with a title and image from a LiveGuideResponse and reports the user's
 * choice to a listener. Tapping the image calls onGo, while the close icon or the back key calls
 * onClose, and each path then dismisses the dialog. onCreate sizes the window to 80% of the device
 * width on a transparent background before filling and wiring the views. Only the three-argument
 * constructor sets the response and listener these steps use.
 */
package co.zenratra.www.ui.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.zenratra.www.R;

import com.galvalio.common.bean.LiveGuideResponse;
import com.galvalio.common.databinding.DialogVideoTutorialBinding;
import com.galvalio.common.utils.BusinessUtils;

public class VideoTutorialDialog extends Dialog {
  public interface onActionLisener {
    void onClose();

    void onGo();
  }

  private onActionLisener actionLisener;
  private LiveGuideResponse liveGuideResponse;

  public VideoTutorialDialog(@NonNull Context context
      , LiveGuideResponse liveGuideResponse, onActionLisener actionLisener) {
    super(context);
    this.actionLisener = actionLisener;
    this.liveGuideResponse = liveGuideResponse;
  }

  public VideoTutorialDialog(@NonNull Context context) {
    super(context);
  }

  public VideoTutorialDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  protected VideoTutorialDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
    super(context, cancelable, cancelListener);
  }

  private DialogVideoTutorialBinding binding;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DialogVideoTutorialBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Outside taps are ignored, so closing goes through the paths that notify the listener.
    setCanceledOnTouchOutside(false);
    setCancelable(true);
    Window window = getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    params.width = (int) (BusinessUtils.getDeviceWidth(getContext()) * 0.8f);
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.CENTER;
    window.setAttributes(params);
    window.setBackgroundDrawableResource(R.color.transparent);
    initView();
    initData();
    initEvent();
  }

  private void initData() {
    binding.tvTitle.setText(liveGuideResponse.getTitle());
    BusinessUtils.setLoadImgNoDefault(getContext(), liveGuideResponse.getFirstScreenUrl2(), binding.iv);


  }


  private void initEvent() {
    // The listener is called before dismiss, so it runs while the dialog is still showing.
    binding.iv.setOnClickListener(v -> {
      actionLisener.onGo();
      dismiss();
    });
    binding.ivClose.setOnClickListener(v -> {
      actionLisener.onClose();
      dismiss();
    });
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      actionLisener.onClose();
      dismiss();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void initView() {

  }
}
