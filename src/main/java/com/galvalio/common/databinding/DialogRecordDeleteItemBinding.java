/*
 * Inflates or binds the dialog_record_delete_item layout, holding its LinearLayout root with the
 * tvCancel and tvDelete TextViews. bind runs after both inflate overloads and either returns a
 * fully populated holder or throws naming the first child it cannot find.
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

public final class DialogRecordDeleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private DialogRecordDeleteItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecordDeleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecordDeleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView on request. A null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_record_delete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecordDeleteItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Built only after both lookups succeed; throws ClassCastException if the root isn't a
      // LinearLayout.
      return new DialogRecordDeleteItemBinding((LinearLayout) rootView, tvCancel, tvDelete);
    }
    // If tv_cancel is absent, the block exits before tv_delete is tried, so the message names
    // tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
