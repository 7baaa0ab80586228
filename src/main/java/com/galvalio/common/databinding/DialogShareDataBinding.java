/*
 * Binds the dialog_share_data resource to a typed holder of its LinearLayout root and two
 * TextViews, tvCancel and tvGoFormula. The inflate overloads build the view tree and pass its root
 * to bind. bind returns an instance only when both views are found and otherwise throws, naming
 * the missing id.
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

public final class DialogShareDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoFormula;

  private DialogShareDataBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGoFormula) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGoFormula = tvGoFormula;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params here. Adding the root to
    // it afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Checked after tv_cancel, so if both views are missing the exception reports tv_cancel.
      id = R.id.tv_go_formula;
      TextView tvGoFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFormula == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogShareDataBinding((LinearLayout) rootView, tvCancel, tvGoFormula);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
