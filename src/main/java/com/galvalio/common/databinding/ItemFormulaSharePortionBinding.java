/*
 * Wraps item_formula_share_portion, a LinearLayout row with a CheckBox, an ImageView and four
 * TextViews, and exposes each as a final field once bind has found it. Callers inflate a row,
 * optionally attaching it to a parent, or bind an existing view. Either way, bind runs the same
 * six checks in field order and throws on the first absent view.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class ItemFormulaSharePortionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the same cb_check ID that ItemDataShareBinding uses; the search stays under this
   * binding's root, so the two layouts do not interfere.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final ImageView ivFollowConfig;

  @NonNull
  public final TextView tvCang;

  @NonNull
  public final TextView tvFormulaContent;

  @NonNull
  public final TextView tvFormulaName;

  @NonNull
  public final TextView tvFormulaTime;

  /**
   * Every argument is non-null because bind calls this only after all six lookups have succeeded.
   */
  private ItemFormulaSharePortionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull ImageView ivFollowConfig, @NonNull TextView tvCang,
      @NonNull TextView tvFormulaContent, @NonNull TextView tvFormulaName,
      @NonNull TextView tvFormulaTime) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.ivFollowConfig = ivFollowConfig;
    this.tvCang = tvCang;
    this.tvFormulaContent = tvFormulaContent;
    this.tvFormulaName = tvFormulaName;
    this.tvFormulaTime = tvFormulaTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormulaSharePortionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout parameters; the caller adds it to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormulaSharePortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_formula_share_portion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormulaSharePortionBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // For a row missing iv_follow_config, cb_check is found first, then id becomes
    // R.id.iv_follow_config, its lookup returns null, and the throw names iv_follow_config.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_follow_config;
      ImageView ivFollowConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowConfig == null) {
        break missingId;
      }

      id = R.id.tv_cang;
      TextView tvCang = ViewBindings.findChildViewById(rootView, id);
      if (tvCang == null) {
        break missingId;
      }

      id = R.id.tv_formula_content;
      TextView tvFormulaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaContent == null) {
        break missingId;
      }

      id = R.id.tv_formula_name;
      TextView tvFormulaName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaName == null) {
        break missingId;
      }

      id = R.id.tv_formula_time;
      TextView tvFormulaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaTime == null) {
        break missingId;
      }

      // The root's type is checked only here, by the LinearLayout cast, which throws
      // ClassCastException for any other root.
      return new ItemFormulaSharePortionBinding((LinearLayout) rootView, cbCheck, ivFollowConfig,
          tvCang, tvFormulaContent, tvFormulaName, tvFormulaTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
