/*
 * Binds the dialgo_eidt_formula_name layout: a LinearLayout root holding a LastInputEditText and
 * two TextViews. inflate builds the view tree and hands its root to bind. bind resolves all three
 * children by ID and fails at the first one missing.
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

public final class DialgoEidtFormulaNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LastInputEditText; a view with ID et_edit_name of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LastInputEditText etEditName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialgoEidtFormulaNameBinding(@NonNull LinearLayout rootView,
      @NonNull LastInputEditText etEditName, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    // Only bind reaches this constructor, so none of the three view fields can be null.
    this.rootView = rootView;
    this.etEditName = etEditName;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialgoEidtFormulaNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialgoEidtFormulaNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialgo_eidt_formula_name, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialgoEidtFormulaNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.et_edit_name;
      LastInputEditText etEditName = ViewBindings.findChildViewById(rootView, id);
      if (etEditName == null) {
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

      // Built only once all three lookups succeed; the root must be a LinearLayout for the cast to
      // pass.
      return new DialgoEidtFormulaNameBinding((LinearLayout) rootView, etEditName, tvCancel, tvSave);
    }
    // id is the last value assigned before the break, so lookup order decides the name reported:
    // with et_edit_name present and both others absent, the message names tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
