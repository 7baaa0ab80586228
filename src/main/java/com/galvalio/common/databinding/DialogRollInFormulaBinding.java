/*
 * Binds the dialog_roll_in_formula layout, whose root is a LinearLayout, to three TextViews:
 * tvCancel, tvGoFormula and tvName. Both inflate overloads inflate the layout and hand its root to
 * bind. bind resolves tv_cancel, tv_go_formula and tv_name in that order and calls the private
 * constructor only when every lookup succeeds. If any lookup fails, bind throws a
 * NullPointerException whose message names the first id not found, and no binding is created.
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
 * DataBinding binder for the <code>dialog_roll_in_formula.xml</code> layout file.
 */
public final class DialogRollInFormulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoFormula;

  @NonNull
  public final TextView tvName;

  private DialogRollInFormulaBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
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
  public static DialogRollInFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams from a
    // container. Use the other overload when a parent's parameters should apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRollInFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_roll_in_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRollInFormulaBinding bind(@NonNull View rootView) {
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

      return new DialogRollInFormulaBinding((LinearLayout) rootView, tvCancel, tvGoFormula, tvName);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null. For
    // example, a missing tv_go_formula gives a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
