/*
 * Binds the dialog_cancel_product layout, a LinearLayout root with five required children: four
 * TextViews and one Medium_TextView. inflate builds the tree and passes its root to bind. bind
 * looks up each child by ID in a fixed order. It builds the binding only when all five exist and
 * otherwise throws, naming the first ID not found.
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
import com.galvalio.common.view.Medium_TextView;

public final class DialogCancelProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelProduct;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvId;

  /**
   * Declared as Medium_TextView, so the view with ID tv_name must be that class, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Medium_TextView tvName;

  @NonNull
  public final TextView tvNotCancel;

  /**
   * Private; bind calls it only after all five lookups succeed, so no field is null.
   */
  private DialogCancelProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelProduct, @NonNull TextView tvCreateTime, @NonNull TextView tvId,
      @NonNull Medium_TextView tvName, @NonNull TextView tvNotCancel) {
    this.rootView = rootView;
    this.tvCancelProduct = tvCancelProduct;
    this.tvCreateTime = tvCreateTime;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNotCancel = tvNotCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller gets back a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, and added by addView only when asked;
    // a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cancel_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_cancel_product;
      TextView tvCancelProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelProduct == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      Medium_TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_not_cancel is the last lookup, so the binding is built only if all four earlier IDs
      // were already found.
      id = R.id.tv_not_cancel;
      TextView tvNotCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNotCancel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new DialogCancelProductBinding((LinearLayout) rootView, tvCancelProduct, tvCreateTime,
          tvId, tvName, tvNotCancel);
    }
    // If only tv_id is missing, id was last set to tv_id before the break, so the message names
    // tv_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
