/*
 * Inflates or binds the dialog_manger_four_save layout and keeps its LinearLayout root plus a
 * LastInputEditText and two TextViews. Both inflate overloads route to bind, which fails fast with
 * the missing view's resource name. So all three fields are non-null on any instance.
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
import com.galvalio.common.utils.LastInputEditText;

public final class DialogMangerFourSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LastInputEditText etMangerName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProduction;

  private DialogMangerFourSaveBinding(@NonNull LinearLayout rootView,
      @NonNull LastInputEditText etMangerName, @NonNull TextView tvCancel,
      @NonNull TextView tvProduction) {
    this.rootView = rootView;
    this.etMangerName = etMangerName;
    this.tvCancel = tvCancel;
    this.tvProduction = tvProduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMangerFourSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, which leaves the caller to add getRoot()
    // to a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMangerFourSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done below with addView, so the root passed
    // to bind is the inflated view itself in both cases. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_manger_four_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMangerFourSaveBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.et_manger_name;
      // The found view is cast to LastInputEditText on assignment, so the layout must declare that
      // class at et_manger_name or a ClassCastException is thrown.
      LastInputEditText etMangerName = ViewBindings.findChildViewById(rootView, id);
      if (etMangerName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_production;
      TextView tvProduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProduction == null) {
        break missingId;
      }

      return new DialogMangerFourSaveBinding((LinearLayout) rootView, etMangerName, tvCancel,
          tvProduction);
    }
    // Only a break gets here, and id is the ID that was just searched. For example, it is
    // tv_cancel if et_manger_name was found but tv_cancel was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
