/*
 * Binds the share-ware-portion screen layout, whose eleven views match the share-formula binding
 * except that the last text view is tv_to_add instead of tv_to_manger. inflate builds the view
 * tree and passes its root to bind, and bind can also wrap a view inflated elsewhere. bind
 * resolves each id in sequence and constructs the binding only if none is missing; the first
 * missing id ends the search and is reported in a NullPointerException. The resulting fields are
 * final and set once.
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

public final class ActivityShareWarePortionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact view passed to bind, narrowed to
   * LinearLayout.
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
  public final TextView tvToAdd;

  /**
   * Private constructor reached only from bind, after all eleven lookups return non-null views.
   */
  private ActivityShareWarePortionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoResult, @NonNull LinearLayout llData, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlNoList, @NonNull RecyclerView rvShare,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvCheckAll,
      @NonNull TextView tvNoResultContent, @NonNull TextView tvSureRollIn,
      @NonNull TextView tvToAdd) {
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
    this.tvToAdd = tvToAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareWarePortionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareWarePortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value the layout root even when a parent is given;
    // the parent then only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_share_ware_portion, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareWarePortionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow field order, so when several views are missing the error names only the
    // earliest; with rl_no_list and tv_to_add both gone, rl_no_list is reported.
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

      id = R.id.tv_to_add;
      TextView tvToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvToAdd == null) {
        break missingId;
      }

      // Only reached when every view exists; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new ActivityShareWarePortionBinding((LinearLayout) rootView, ivBack, ivNoResult,
          llData, rlBottom, rlNoList, rvShare, srlLayout, tvCheckAll, tvNoResultContent,
          tvSureRollIn, tvToAdd);
    }
    // id holds the failed lookup's id at this point, and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
