/*
 * Binds the views of the share-formula screen layout to typed fields so callers can reach them
 * without their own lookups. Callers get an instance from either inflate overload, which inflates
 * the layout and passes its root to bind, or call bind directly on a view that is already
 * inflated. bind looks up eleven child views by id in a fixed order and builds the binding only
 * when every one is present; otherwise it throws a NullPointerException naming the first id it
 * could not find. Once built, the binding holds final references and never changes.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShareFormulaFortionBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to LinearLayout; getRoot returns it, so the
   * caller attaches this view, not one of the child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNoList;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvNoResultContent;

  @NonNull
  public final TextView tvSureRollIn;

  @NonNull
  public final TextView tvToManger;

  /**
   * Private so that bind is the only way in, which ensures every field has already passed its null
   * check.
   */
  private ActivityShareFormulaFortionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoResult, @NonNull LinearLayout llData,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlNoList,
      @NonNull RecyclerView rvShare, @NonNull SmartRefreshLayout srlLayout,
      @NonNull TextView tvCheckAll, @NonNull TextView tvNoResultContent,
      @NonNull TextView tvSureRollIn, @NonNull TextView tvToManger) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoResult = ivNoResult;
    this.llData = llData;
    this.rlBottom = rlBottom;
    this.rlNoList = rlNoList;
    this.rvShare = rvShare;
    this.srlLayout = srlLayout;
    this.tvCheckAll = tvCheckAll;
    this.tvNoResultContent = tvNoResultContent;
    this.tvSureRollIn = tvSureRollIn;
    this.tvToManger = tvToManger;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareFormulaFortionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to generate layout params for the root's layout
    // attributes, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareFormulaFortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind receives the right view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_share_formula_fortion, parent, false);
    // Requesting attachment requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareFormulaFortionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order, so when several views are missing the error names the earliest
    // one; if rl_bottom and tv_to_manger are both absent, only rl_bottom is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      ImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_no_list;
      RelativeLayout rlNoList = ViewBindings.findChildViewById(rootView, id);
      if (rlNoList == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_no_result_content;
      TextView tvNoResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultContent == null) {
        break missingId;
      }

      id = R.id.tv_sure_rollIn;
      TextView tvSureRollIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSureRollIn == null) {
        break missingId;
      }

      id = R.id.tv_to_manger;
      TextView tvToManger = ViewBindings.findChildViewById(rootView, id);
      if (tvToManger == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the bound root to be a
      // LinearLayout, so a different root type fails here with ClassCastException.
      return new ActivityShareFormulaFortionBinding((LinearLayout) rootView, ivBack, ivNoResult,
          llData, rlBottom, rlNoList, rvShare, srlLayout, tvCheckAll, tvNoResultContent,
          tvSureRollIn, tvToManger);
    }
    // id still holds the id whose lookup failed, and it is turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
