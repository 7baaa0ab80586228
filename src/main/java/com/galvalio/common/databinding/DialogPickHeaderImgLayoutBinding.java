/*
 * Inflates or binds the dialog_pick_header_img_layout layout and holds its LinearLayout root, two
 * RoundTextViews and a TextView. Both inflate overloads route through bind, which verifies all
 * three children before constructing. So every field is non-null on a returned instance.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.widget.roundview.RoundTextView;

public final class DialogPickHeaderImgLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvCamera;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvPicture;

  private DialogPickHeaderImgLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvCamera, @NonNull RoundTextView tvCancel,
      @NonNull TextView tvPicture) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPicture = tvPicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickHeaderImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickHeaderImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so the view given to bind is always the inflated root.
    // Passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_pick_header_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickHeaderImgLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_camera;
      // The found views are cast to RoundTextView on assignment, so tv_camera and tv_cancel must
      // be declared with that class in the layout. tv_picture only needs to be a TextView.
      RoundTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_picture;
      TextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      return new DialogPickHeaderImgLayoutBinding((LinearLayout) rootView, tvCamera, tvCancel,
          tvPicture);
    }
    // id names the failed lookup. A layout lacking tv_picture throws with tv_picture's resource
    // name after both RoundTextViews were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
