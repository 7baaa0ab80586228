/*
 * Binds the dialog_roll_in layout, rooted in a LinearLayout, to three TextViews: tvCancel,
 * tvGoFormula and tvName. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up tv_cancel, tv_go_formula and tv_name in that order and builds the binding only when all
 * three are present. Otherwise it throws a NullPointerException naming the first missing id.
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

/**
 * DataBinding binder for the <code>dialog_roll_in.xml</code> layout file.
 */
public final class DialogRollInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoFormula;

  @NonNull
  public final TextView tvName;

  private DialogRollInBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvGoFormula, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGoFormula = tvGoFormula;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRollInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that bind receives the layout root. Attaching, when
    // requested, is a separate addView call, which needs a non-null parent. The parent still lets
    // the inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_roll_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRollInBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_go_formula;
      TextView tvGoFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFormula == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogRollInBinding((LinearLayout) rootView, tvCancel, tvGoFormula, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
