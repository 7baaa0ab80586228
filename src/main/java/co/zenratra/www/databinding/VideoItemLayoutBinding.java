/*
 * Binds the video_item_layout layout, pairing a CustomJzvdStd view with a description text view
 * under a RelativeLayout root. Both inflate overloads route through bind, which finds the two
 * children and throws if either is absent.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;
import co.zenratra.www.util.view.CustomJzvdStd;

public final class VideoItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomJzvdStd jzVideo;

  @NonNull
  public final TextView tvDes;

  private VideoItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomJzvdStd jzVideo, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.jzVideo = jzVideo;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachToParent is honoured only through
    // the addView call that follows. A true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // jz_video is checked before tv_des, so when both are missing the message names jz_video.
    missingId: {
      id = R.id.jz_video;
      CustomJzvdStd jzVideo = ViewBindings.findChildViewById(rootView, id);
      if (jzVideo == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // Only reached once both lookups succeed; the root is cast to RelativeLayout without a
      // check.
      return new VideoItemLayoutBinding((RelativeLayout) rootView, jzVideo, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
