/*
 * Binds the dialog_share_dialog resource to a typed holder of its RelativeLayout root, one
 * ImageView and three TextViews. The view tree comes either from the inflate overloads, which end
 * in bind, or from a caller passing an existing view to bind. Every returned instance has all four
 * views non-null, since bind throws on the first missing id instead of constructing.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogShareDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is narrowed from View to RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvShareWareAll;

  @NonNull
  public final TextView tvShareWarePortion;

  @NonNull
  public final TextView tvWareCount;

  private DialogShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvShareWareAll, @NonNull TextView tvShareWarePortion,
      @NonNull TextView tvWareCount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvShareWareAll = tvShareWareAll;
    this.tvShareWarePortion = tvShareWarePortion;
    this.tvWareCount = tvWareCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; id keeps that miss for the
      // message built after the block.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_share_ware_all;
      TextView tvShareWareAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWareAll == null) {
        break missingId;
      }

      id = R.id.tv_share_ware_portion;
      TextView tvShareWarePortion = ViewBindings.findChildViewById(rootView, id);
      if (tvShareWarePortion == null) {
        break missingId;
      }

      id = R.id.tv_ware_count;
      TextView tvWareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWareCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a RelativeLayout.
      return new DialogShareDialogBinding((RelativeLayout) rootView, ivClose, tvShareWareAll,
          tvShareWarePortion, tvWareCount);
    }
    // getResourceName turns the int id into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
