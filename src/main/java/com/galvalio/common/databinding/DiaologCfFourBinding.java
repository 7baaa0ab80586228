/*
 * Binds the diaolog_cf_four layout, exposing its LinearLayout root, one LinearLayout child and
 * five TextView children as final public fields. inflate loads the layout and delegates to bind,
 * and bind alone also works on a tree inflated elsewhere. bind needs all six children to be
 * present. The first missing one stops the search and is named in a NullPointerException, and only
 * a complete set reaches the private constructor.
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

public final class DiaologCfFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentZero;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvSaveFormula;

  @NonNull
  public final TextView tvText;

  private DiaologCfFourBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottomBtn,
      @NonNull TextView tvContent, @NonNull TextView tvContentZero, @NonNull TextView tvKnow,
      @NonNull TextView tvSaveFormula, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llBottomBtn = llBottomBtn;
    this.tvContent = tvContent;
    this.tvContentZero = tvContentZero;
    this.tvKnow = tvKnow;
    this.tvSaveFormula = tvSaveFormula;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaologCfFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaologCfFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the next step, and only
    // when attachToParent is true and parent is therefore expected non-null.
    View root = inflater.inflate(R.layout.diaolog_cf_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaologCfFourBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Six lookups run in a row, each reached only if the previous one succeeded; a missing tv_text
    // is found only after five successful searches.
    missingId: {
      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // tv_content and tv_content_zero are separate ids and both must exist; a layout holding only
      // tv_content breaks here with id naming tv_content_zero.
      id = R.id.tv_content_zero;
      TextView tvContentZero = ViewBindings.findChildViewById(rootView, id);
      if (tvContentZero == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_save_formula;
      TextView tvSaveFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFormula == null) {
        break missingId;
      }

      id = R.id.tv_text;
      // Each lookup returns the type of the variable it is assigned to, so a view with tv_text
      // that is not a TextView throws ClassCastException at this assignment rather than reaching
      // the missing-view path.
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root is cast only once every child is found; a root that is not a LinearLayout throws
      // ClassCastException at this point.
      return new DiaologCfFourBinding((LinearLayout) rootView, llBottomBtn, tvContent, tvContentZero, tvKnow, tvSaveFormula, tvText);
    }
    // id still holds the value set just before the failed search, so the message names the view
    // that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
