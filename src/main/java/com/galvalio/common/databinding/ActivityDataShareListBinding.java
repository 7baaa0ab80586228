/*
 * Binds the data-share list screen's layout. inflate builds the view tree from the layout resource
 * and passes it to bind, which looks up each required child by ID and returns a binding whose
 * public fields hold the views. bind casts the root to LinearLayout, so the layout root must be
 * one. The first absent child stops the lookups and raises a NullPointerException that names its
 * ID. Adding or removing a view means changing the lookup, the field and the constructor together.
 */
package com.galvalio.common.databinding;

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

import com.galvalio.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDataShareListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvAcceptData;

  @NonNull
  public final TextView tvAcceptName;

  @NonNull
  public final TextView tvAcceptPeople;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSureRollIn;

  /**
   * Private, so instances come only from bind, which supplies each view after checking it is
   * present.
   */
  private ActivityDataShareListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAccept,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull RecyclerView rvShare,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvAcceptData,
      @NonNull TextView tvAcceptName, @NonNull TextView tvAcceptPeople,
      @NonNull TextView tvApplyTime, @NonNull TextView tvCheckAll, @NonNull TextView tvCheckTime,
      @NonNull TextView tvDes, @NonNull TextView tvSureRollIn) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rvShare = rvShare;
    this.srlLayout = srlLayout;
    this.tvAcceptData = tvAcceptData;
    this.tvAcceptName = tvAcceptName;
    this.tvAcceptPeople = tvAcceptPeople;
    this.tvApplyTime = tvApplyTime;
    this.tvCheckAll = tvCheckAll;
    this.tvCheckTime = tvCheckTime;
    this.tvDes = tvDes;
    this.tvSureRollIn = tvSureRollIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataShareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataShareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root and not the parent; a parent,
    // if given, still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_data_share_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataShareListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID currently being looked up, so when a check breaks out of this block,
    // the code after it can name the view that was not found.
    missingId: {
      id = R.id.iv_accept;
      // findChildViewById searches the descendants of rootView for the ID and returns null if none
      // has it; its generic result is cast to the variable's type.
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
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

      id = R.id.tv_accept_data;
      TextView tvAcceptData = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptData == null) {
        break missingId;
      }

      id = R.id.tv_accept_name;
      TextView tvAcceptName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptName == null) {
        break missingId;
      }

      id = R.id.tv_accept_people;
      TextView tvAcceptPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPeople == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_check_all;
      TextView tvCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAll == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_sure_rollIn;
      TextView tvSureRollIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSureRollIn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityDataShareListBinding((LinearLayout) rootView, ivAccept, ivBack, ivShare,
          rvShare, srlLayout, tvAcceptData, tvAcceptName, tvAcceptPeople, tvApplyTime, tvCheckAll,
          tvCheckTime, tvDes, tvSureRollIn);
    }
    // Turns the numeric ID left in id into its resource name in package:id/name form. For example,
    // if iv_accept and iv_back are found but iv_share is not, the message names iv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
