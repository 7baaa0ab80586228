/*
 * Binds the dialog_save_picture_layout layout, whose root is a LinearLayout, to two RoundTextView
 * children, tvCancel and tvSavePic, from the project's roundview widget package. Each inflate
 * overload inflates the layout and hands the root to bind. bind looks up tv_cancel and then
 * tv_save_pic, and constructs the binding only when both are found. If one is absent, bind throws
 * a NullPointerException naming it. If both are absent, the message names tv_cancel, the first one
 * checked.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.widget.roundview.RoundTextView;

/**
 * DataBinding binder for the <code>dialog_save_picture_layout.xml</code> layout file.
 */
public final class DialogSavePictureLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvSavePic;

  private DialogSavePictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvSavePic) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSavePic = tvSavePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavePictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavePictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_save_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavePictureLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // The view found is assigned as a RoundTextView, so the element with this id must be of that
      // class or the assignment throws ClassCastException.
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save_pic;
      RoundTextView tvSavePic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePic == null) {
        break missingId;
      }

      return new DialogSavePictureLayoutBinding((LinearLayout) rootView, tvCancel, tvSavePic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
