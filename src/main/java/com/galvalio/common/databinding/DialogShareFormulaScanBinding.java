/*
 * Binds the dialog_share_formula_scan resource to a typed holder of its RelativeLayout root and
 * twelve child views: two ImageViews, a LinearLayout, three RadioButtons and six TextViews.
 * Callers get it through one of the inflate overloads, which create the tree and call bind, or
 * through bind on an existing view. bind checks the twelve ids in a fixed order. It either returns
 * a binding with every field non-null or throws, naming the first id that was absent. The binding
 * only holds references and sets no text, state or listeners.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogShareFormulaScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFormulaScan;

  @NonNull
  public final LinearLayout llSave;

  /**
   * The three RadioButtons are held as separate fields; this class does not group them or track
   * which one is checked.
   */
  @NonNull
  public final RadioButton rbOne;

  @NonNull
  public final RadioButton rbSecond;

  @NonNull
  public final RadioButton rbThree;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFormulaCopy;

  @NonNull
  public final TextView tvFormulaCount;

  @NonNull
  public final TextView tvFormulaName;

  @NonNull
  public final TextView tvFormulaUrl;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, with twelve view parameters. Only bind calls it, and only after all twelve lookups
   * have succeeded.
   */
  private DialogShareFormulaScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFormulaScan, @NonNull LinearLayout llSave,
      @NonNull RadioButton rbOne, @NonNull RadioButton rbSecond, @NonNull RadioButton rbThree,
      @NonNull TextView tvCancel, @NonNull TextView tvFormulaCopy, @NonNull TextView tvFormulaCount,
      @NonNull TextView tvFormulaName, @NonNull TextView tvFormulaUrl, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFormulaScan = ivFormulaScan;
    this.llSave = llSave;
    this.rbOne = rbOne;
    this.rbSecond = rbSecond;
    this.rbThree = rbThree;
    this.tvCancel = tvCancel;
    this.tvFormulaCopy = tvFormulaCopy;
    this.tvFormulaCount = tvFormulaCount;
    this.tvFormulaName = tvFormulaName;
    this.tvFormulaUrl = tvFormulaUrl;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFormulaScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFormulaScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root that bind
    // expects. Attaching by hand requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_formula_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFormulaScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break exits with id set to the view that failed. For
      // example, if rb_second is missing, the four lookups before it succeed, the message names
      // rb_second, and the seven after it are never checked.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_formula_scan;
      ImageView ivFormulaScan = ViewBindings.findChildViewById(rootView, id);
      if (ivFormulaScan == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_second;
      RadioButton rbSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbSecond == null) {
        break missingId;
      }

      id = R.id.rb_three;
      RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_formula_copy;
      TextView tvFormulaCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaCopy == null) {
        break missingId;
      }

      id = R.id.tv_formula_count;
      TextView tvFormulaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaCount == null) {
        break missingId;
      }

      id = R.id.tv_formula_name;
      TextView tvFormulaName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaName == null) {
        break missingId;
      }

      id = R.id.tv_formula_url;
      TextView tvFormulaUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaUrl == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new DialogShareFormulaScanBinding((RelativeLayout) rootView, ivClose, ivFormulaScan,
          llSave, rbOne, rbSecond, rbThree, tvCancel, tvFormulaCopy, tvFormulaCount, tvFormulaName,
          tvFormulaUrl, tvSave);
    }
    // Reached only through a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
