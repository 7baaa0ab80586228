/*
 * Gives typed access to twenty-two views of the item_production_list layout, including three
 * RecyclerViews. inflate creates the layout and delegates to bind. bind resolves twenty-one of
 * them by ID beneath the LinearLayout root in a fixed order and takes the remaining one, llProBg,
 * to be the root itself. The instance is built only after every lookup succeeds; otherwise a
 * NullPointerException names the first ID not found.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class ItemProductionListBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot. It is the same object as llProBg, so changes made
   * through either reference affect one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProState;

  /**
   * Declared as a plain View, so bind accepts whatever view type carries this ID in the layout.
   * Callers need a cast to use type-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llMatching;

  /**
   * Not found by ID. bind assigns the root view here, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llProBg;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llUnfold;

  @NonNull
  public final RelativeLayout rlMore;

  /**
   * bind only locates the three RecyclerViews and sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvExtra;

  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final RecyclerView rvMatching;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvProductionId;

  @NonNull
  public final TextView tvProductionTime;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvWareMore;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null first. The
   * argument order must match the field assignments below.
   */
  private ItemProductionListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProState,
      @NonNull View line, @NonNull LinearLayout llExtra, @NonNull LinearLayout llMatch,
      @NonNull LinearLayout llMatching, @NonNull LinearLayout llProBg,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llUnfold,
      @NonNull RelativeLayout rlMore, @NonNull RecyclerView rvExtra,
      @NonNull RecyclerView rvFormula, @NonNull RecyclerView rvMatching, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvFinish, @NonNull TextView tvLocation,
      @NonNull TextView tvPrice, @NonNull TextView tvProName, @NonNull TextView tvProductionId,
      @NonNull TextView tvProductionTime, @NonNull TextView tvSetting,
      @NonNull TextView tvWareMore) {
    this.rootView = rootView;
    this.ivProState = ivProState;
    this.line = line;
    this.llExtra = llExtra;
    this.llMatch = llMatch;
    this.llMatching = llMatching;
    this.llProBg = llProBg;
    this.llTime = llTime;
    this.llUnfold = llUnfold;
    this.rlMore = rlMore;
    this.rvExtra = rvExtra;
    this.rvFormula = rvFormula;
    this.rvMatching = rvMatching;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvProductionId = tvProductionId;
    this.tvProductionTime = tvProductionTime;
    this.tvSetting = tvSetting;
    this.tvWareMore = tvWareMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The result is detached, and with no parent the
    // inflater has no container from which to build root layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The root is added with addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_production_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so a break leaves it at the ID not found. The sequence
    // also fixes which ID is reported when several are missing: a layout lacking both ll_match and
    // tv_price reports ll_match, because lookups stop at the first failure.
    missingId: {
      id = R.id.iv_pro_state;
      ImageView ivProState = ViewBindings.findChildViewById(rootView, id);
      if (ivProState == null) {
        break missingId;
      }

      // Typed as View, so any view carrying this ID satisfies the lookup without a narrower cast.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_extra;
      LinearLayout llExtra = ViewBindings.findChildViewById(rootView, id);
      if (llExtra == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.ll_matching;
      LinearLayout llMatching = ViewBindings.findChildViewById(rootView, id);
      if (llMatching == null) {
        break missingId;
      }

      // llProBg needs no lookup and no missing-ID check because it is the root. This cast throws
      // ClassCastException before the remaining lookups run if the root is not a LinearLayout.
      LinearLayout llProBg = (LinearLayout) rootView;

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_unfold;
      LinearLayout llUnfold = ViewBindings.findChildViewById(rootView, id);
      if (llUnfold == null) {
        break missingId;
      }

      id = R.id.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.rv_extra;
      // Each generic lookup is cast to the variable's declared type. A view with the right ID but
      // a different class therefore throws ClassCastException here rather than reaching the
      // missing-ID report.
      RecyclerView rvExtra = ViewBindings.findChildViewById(rootView, id);
      if (rvExtra == null) {
        break missingId;
      }

      id = R.id.rv_formula;
      RecyclerView rvFormula = ViewBindings.findChildViewById(rootView, id);
      if (rvFormula == null) {
        break missingId;
      }

      id = R.id.rv_matching;
      RecyclerView rvMatching = ViewBindings.findChildViewById(rootView, id);
      if (rvMatching == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_production_id;
      TextView tvProductionId = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionId == null) {
        break missingId;
      }

      id = R.id.tv_production_time;
      TextView tvProductionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionTime == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_ware_more;
      TextView tvWareMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWareMore == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views, so every field of the new binding
      // is non-null.
      return new ItemProductionListBinding((LinearLayout) rootView, ivProState, line, llExtra,
          llMatch, llMatching, llProBg, llTime, llUnfold, rlMore, rvExtra, rvFormula, rvMatching,
          tvCancel, tvDelete, tvFinish, tvLocation, tvPrice, tvProName, tvProductionId,
          tvProductionTime, tvSetting, tvWareMore);
    }
    // getResourceName maps the integer ID to its full resource name, which the exception then
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
