/*
 * Binds the dialog_smart_manager layout, a LinearLayout root holding a RecyclerView and two
 * TextViews. The inflate overloads inflate it and pass the root to bind, which finds each child by
 * id and builds the binding only if all three exist. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogSmartManagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView rvSmart;

  public final TextView tvCancel;

  public final TextView tvSave;

  private DialogSmartManagerBinding(LinearLayout rootView, RecyclerView rvSmart, TextView tvCancel,
      TextView tvSave) {
    this.rootView = rootView;
    this.rvSmart = rvSmart;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSmartManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSmartManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the returned view the layout root while still using parent for LayoutParams.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_smart_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSmartManagerBinding bind(View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Checked in the order rv_smart, tv_cancel, tv_save. If rv_smart is missing, tv_cancel and
      // tv_save are never looked up.
      id = R.id.rv_smart;
      RecyclerView rvSmart = ViewBindings.findChildViewById(rootView, id);
      if (rvSmart == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root is reported only after every child
      // was found.
      return new DialogSmartManagerBinding((LinearLayout) rootView, rvSmart, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
