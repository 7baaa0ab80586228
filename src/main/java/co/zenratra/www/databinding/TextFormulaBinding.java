/*
 * Wraps the text_formula layout so callers get typed references to its back image, right-hand row,
 * formula list and the all-clear, cancel and save text views. The inflate overloads build the view
 * tree and hand it to bind, which looks up each child by id once and stores it in a final field.
 * bind can also be called directly on a tree inflated elsewhere. After construction the binding
 * holds no other state, and getRoot returns the same root on every call.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class TextFormulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final RecyclerView rvFormulaModify;

  @NonNull
  public final TextView tvAllClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private TextFormulaBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBacks,
      @NonNull LinearLayout rlRight, @NonNull RecyclerView rvFormulaModify,
      @NonNull TextView tvAllClear, @NonNull TextView tvCancel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBacks = ivBacks;
    this.rlRight = rlRight;
    this.rvFormulaModify = rvFormulaModify;
    this.tvAllClear = tvAllClear;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent here only supplies layout parameters.
    // Attaching is done by the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.text_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFormulaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it holds the id that failed. For
    // example, if iv_backs and rl_right are found but rv_formula_modify is not, the error names
    // rv_formula_modify and the last three ids are never searched.
    missingId: {
      id = R.id.iv_backs;
      ImageView ivBacks = ViewBindings.findChildViewById(rootView, id);
      if (ivBacks == null) {
        break missingId;
      }

      id = R.id.rl_right;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_formula_modify;
      RecyclerView rvFormulaModify = ViewBindings.findChildViewById(rootView, id);
      if (rvFormulaModify == null) {
        break missingId;
      }

      id = R.id.tv_all_clear;
      TextView tvAllClear = ViewBindings.findChildViewById(rootView, id);
      if (tvAllClear == null) {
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

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException, after all six children were found.
      return new TextFormulaBinding((LinearLayout) rootView, ivBacks, rlRight, rvFormulaModify,
          tvAllClear, tvCancel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
