/*
 * Binds feedback_image_item: its root is a RoundFrameLayout that also fills the complaintFl field,
 * and its ImageView, RoundAngleImageView, second ImageView and LinearLayout children are found by
 * id. inflate loads the layout and delegates to bind. bind checks closeIv and complainImageIv,
 * casts the root, then checks plusIv and plusLl, and throws on the first absent id. Because the
 * cast sits between lookups, a wrong root type is reported as ClassCastException only when the
 * first two children exist.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.widget.roundview.RoundAngleImageView;
import com.galvalio.common.widget.roundview.RoundFrameLayout;

public final class FeedbackImageItemBinding implements ViewBinding {
  @NonNull
  private final RoundFrameLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RoundAngleImageView complainImageIv;

  /**
   * Always the same object as rootView; bind assigns the root here instead of searching.
   */
  @NonNull
  public final RoundFrameLayout complaintFl;

  @NonNull
  public final ImageView plusIv;

  @NonNull
  public final LinearLayout plusLl;

  private FeedbackImageItemBinding(@NonNull RoundFrameLayout rootView, @NonNull ImageView closeIv,
      @NonNull RoundAngleImageView complainImageIv, @NonNull RoundFrameLayout complaintFl,
      @NonNull ImageView plusIv, @NonNull LinearLayout plusLl) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.complainImageIv = complainImageIv;
    this.complaintFl = complaintFl;
    this.plusIv = plusIv;
    this.plusLl = plusLl;
  }

  @Override
  @NonNull
  public RoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout parameters but never attached by
    // the inflater itself.
    View root = inflater.inflate(R.layout.feedback_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackImageItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.complainImageIv;
      // The RoundAngleImageView type is enforced at this assignment; a plain ImageView with this
      // id throws ClassCastException.
      RoundAngleImageView complainImageIv = ViewBindings.findChildViewById(rootView, id);
      if (complainImageIv == null) {
        break missingId;
      }

      // This cast runs partway through: with closeIv and complainImageIv present but a root that
      // is not a RoundFrameLayout, bind throws ClassCastException before plusIv or plusLl are
      // checked.
      RoundFrameLayout complaintFl = (RoundFrameLayout) rootView;

      id = R.id.plusIv;
      ImageView plusIv = ViewBindings.findChildViewById(rootView, id);
      if (plusIv == null) {
        break missingId;
      }

      // If every earlier view exists and only plusLl is missing, id ends as R.id.plusLl and the
      // message ends in id/plusLl.
      id = R.id.plusLl;
      LinearLayout plusLl = ViewBindings.findChildViewById(rootView, id);
      if (plusLl == null) {
        break missingId;
      }

      return new FeedbackImageItemBinding((RoundFrameLayout) rootView, closeIv, complainImageIv,
          complaintFl, plusIv, plusLl);
    }
    // The message uses the full resource name of id, so it reports the last id assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
