/*
 * Binds the dialgo_delete_product layout, a LinearLayout root with five required children: four
 * TextViews and one Medium_TextView. inflate creates the hierarchy and passes its root to bind.
 * bind looks up each child by ID and builds the binding only when all five are present. Otherwise
 * it throws, naming the first missing ID.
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

public final class DialgoDeleteProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvId;

  /**
   * Typed as Medium_TextView, so the view with ID tv_name must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Medium_TextView tvName;

  private DialgoDeleteProductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDelete, @NonNull TextView tvId,
      @NonNull Medium_TextView tvName) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCreateTime = tvCreateTime;
    this.tvDelete = tvDelete;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialgoDeleteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false; the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialgoDeleteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialgo_delete_product, parent, false);
    // Attaching happens only here, after inflation that did not attach, so a true flag with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialgoDeleteProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // Each local passed here was checked non-null above; the cast requires the layout's top
      // element to be a LinearLayout.
      return new DialgoDeleteProductBinding((LinearLayout) rootView, tvCancel, tvCreateTime,
          tvDelete, tvId, tvName);
    }
    // If tv_cancel is found but tv_create_time is not, id still holds tv_create_time when the
    // break fires, so that name goes into the message and tv_delete, tv_id and tv_name are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
