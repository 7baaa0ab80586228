/*
 * Binds the activity_image_view_big layout, whose LinearLayout root holds a
 * SubsamplingScaleImageView and a nested LinearLayout. inflate creates the tree and passes its
 * root to bind. bind requires both views and throws, naming the first one it cannot find.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public final class ActivityImageViewBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView idLargetImageview;

  @NonNull
  public final LinearLayout llImage;

  private ActivityImageViewBigBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView idLargetImageview, @NonNull LinearLayout llImage) {
    this.rootView = rootView;
    this.idLargetImageview = idLargetImageview;
    this.llImage = llImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the same bind path serves both the attached and unattached cases.
    View root = inflater.inflate(R.layout.activity_image_view_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBigBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path, with id still holding the failed lookup.
    missingId: {
      id = R.id.id_largetImageview;
      SubsamplingScaleImageView idLargetImageview = ViewBindings.findChildViewById(rootView, id);
      if (idLargetImageview == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when both children are found.
      return new ActivityImageViewBigBinding((LinearLayout) rootView, idLargetImageview, llImage);
    }
    // For example, if ll_image is absent, id holds R.id.ll_image and the message ends in
    // id/ll_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
