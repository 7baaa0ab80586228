/*
 * Binds the dialog_save_sxp_layout layout, rooted in a LinearLayout, to one EditText,
 * etFormulaName, and four TextViews: tvBtn1, tvBtn2, tvTips and tvTitle. Both inflate overloads
 * inflate the layout and funnel its root into bind. bind finds the five children by id in the
 * constructor's parameter order. It creates the binding only when all five are found. The first
 * failed lookup ends binding with a NullPointerException naming that id. The class reads and
 * writes no view content; it only holds the references.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

/**
 * DataBinding binder for the <code>dialog_save_sxp_layout.xml</code> layout file.
 */
public final class DialogSaveSxpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this binding. Callers read or set its text through this reference.
   */
  @NonNull
  public final EditText etFormulaName;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogSaveSxpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFormulaName, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etFormulaName = etFormulaName;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveSxpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveSxpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the layout root rather than the parent. When
    // attachToParent is true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_sxp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveSxpLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The EditText is checked first, so if it and any later view are both missing, the message
      // names et_formula_name.
      id = R.id.et_formula_name;
      EditText etFormulaName = ViewBindings.findChildViewById(rootView, id);
      if (etFormulaName == null) {
        break missingId;
      }

      id = R.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn_2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSaveSxpLayoutBinding((LinearLayout) rootView, etFormulaName, tvBtn1, tvBtn2,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
