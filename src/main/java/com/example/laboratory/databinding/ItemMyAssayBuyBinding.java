/*
 * Collects typed references to the views of the item_my_assay_buy layout so callers can use fields
 * instead of repeated id lookups. Both inflate overloads inflate that layout and pass the root to
 * bind. Callers that already hold a root can call bind directly. bind looks up each required id
 * under the root in a fixed order and calls the private constructor only after every lookup
 * succeeds. As a result, every public field is assigned once and is never null while the object
 * exists. If any id is absent, the first missing one ends binding with a NullPointerException that
 * names it, and no binding object is returned.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the root through getRoot
 * without knowing this type's fields.
 */
public final class ItemMyAssayBuyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is ConstraintLayout because
   * bind casts the root to that class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView btnDownwardArrows;

  @NonNull
  public final RoundImageView btnUpwardArrows;

  @NonNull
  public final ConstraintLayout clAssayMethod;

  @NonNull
  public final ConstraintLayout clMyAssayBuyLabName;

  @NonNull
  public final ConstraintLayout clMyBuyAssay;

  @NonNull
  public final ConstraintLayout clRelease;

  /**
   * A ConstraintLayout Group can be found by id like any other view. Setting its visibility
   * changes the visibility of every view it references in the layout, so one call can show or hide
   * several views together.
   */
  @NonNull
  public final Group groupType4;

  @NonNull
  public final ImageView ivItemPhoneSign;

  @NonNull
  public final ImageView ivLabRight;

  @NonNull
  public final RoundImageView ivMyAssayBuyAvatar;

  @NonNull
  public final View lineBelowLabName;

  @NonNull
  public final View lineItemMyAssayBuy;

  @NonNull
  public final View lineRelease;

  @NonNull
  public final LinearLayout llAssayMethod;

  @NonNull
  public final LinearLayout llUpwardArrows;

  /**
   * rlProImages and rlyMyBuyChemistryData are bound only as plain RecyclerView instances. Any
   * adapter or layout manager must be attached by the caller after binding.
   */
  @NonNull
  public final RecyclerView rlProImages;

  @NonNull
  public final RecyclerView rlyMyBuyChemistryData;

  @NonNull
  public final TextView rvUnlockNum;

  @NonNull
  public final RoundTextView tvDelete;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDesStatus;

  @NonNull
  public final RoundTextView tvEdit;

  @NonNull
  public final RoundTextView tvGoDetail;

  @NonNull
  public final TextView tvItemAssayMethod;

  @NonNull
  public final RoundTextView tvItemAssayMethodSign;

  @NonNull
  public final TextView tvItemBuyTime;

  @NonNull
  public final TextView tvItemPayIntegral;

  @NonNull
  public final TextView tvMyAssayBuyLabName;

  @NonNull
  public final TextView tvMyAssayBuyPublishTime;

  @NonNull
  public final TextView tvMyAssayLocationName;

  @NonNull
  public final TextView tvMyBuyNum;

  @NonNull
  public final Medium_TextView tvMyBuyPrice;

  @NonNull
  public final RoundTextView tvMyBuyRank;

  @NonNull
  public final Medium_TextView tvMyBuyTitle;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final RoundTextView tvStatus;

  @NonNull
  public final Medium_TextView tvSupplierPhone;

  private ItemMyAssayBuyBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView btnDownwardArrows,
      @NonNull RoundImageView btnUpwardArrows, @NonNull ConstraintLayout clAssayMethod,
      @NonNull ConstraintLayout clMyAssayBuyLabName, @NonNull ConstraintLayout clMyBuyAssay,
      @NonNull ConstraintLayout clRelease, @NonNull Group groupType4, @NonNull ImageView ivItemPhoneSign,
      @NonNull ImageView ivLabRight, @NonNull RoundImageView ivMyAssayBuyAvatar,
      @NonNull View lineBelowLabName, @NonNull View lineItemMyAssayBuy, @NonNull View lineRelease,
      @NonNull LinearLayout llAssayMethod, @NonNull LinearLayout llUpwardArrows,
      @NonNull RecyclerView rlProImages, @NonNull RecyclerView rlyMyBuyChemistryData,
      @NonNull TextView rvUnlockNum, @NonNull RoundTextView tvDelete, @NonNull TextView tvDes,
      @NonNull TextView tvDesStatus, @NonNull RoundTextView tvEdit, @NonNull RoundTextView tvGoDetail,
      @NonNull TextView tvItemAssayMethod, @NonNull RoundTextView tvItemAssayMethodSign,
      @NonNull TextView tvItemBuyTime, @NonNull TextView tvItemPayIntegral,
      @NonNull TextView tvMyAssayBuyLabName, @NonNull TextView tvMyAssayBuyPublishTime,
      @NonNull TextView tvMyAssayLocationName, @NonNull TextView tvMyBuyNum,
      @NonNull Medium_TextView tvMyBuyPrice, @NonNull RoundTextView tvMyBuyRank,
      @NonNull Medium_TextView tvMyBuyTitle, @NonNull TextView tvNoMore,
      @NonNull TextView tvReleaseTime, @NonNull RoundTextView tvStatus,
      @NonNull Medium_TextView tvSupplierPhone) {
    this.rootView = rootView;
    this.btnDownwardArrows = btnDownwardArrows;
    this.btnUpwardArrows = btnUpwardArrows;
    this.clAssayMethod = clAssayMethod;
    this.clMyAssayBuyLabName = clMyAssayBuyLabName;
    this.clMyBuyAssay = clMyBuyAssay;
    this.clRelease = clRelease;
    this.groupType4 = groupType4;
    this.ivItemPhoneSign = ivItemPhoneSign;
    this.ivLabRight = ivLabRight;
    this.ivMyAssayBuyAvatar = ivMyAssayBuyAvatar;
    this.lineBelowLabName = lineBelowLabName;
    this.lineItemMyAssayBuy = lineItemMyAssayBuy;
    this.lineRelease = lineRelease;
    this.llAssayMethod = llAssayMethod;
    this.llUpwardArrows = llUpwardArrows;
    this.rlProImages = rlProImages;
    this.rlyMyBuyChemistryData = rlyMyBuyChemistryData;
    this.rvUnlockNum = rvUnlockNum;
    this.tvDelete = tvDelete;
    this.tvDes = tvDes;
    this.tvDesStatus = tvDesStatus;
    this.tvEdit = tvEdit;
    this.tvGoDetail = tvGoDetail;
    this.tvItemAssayMethod = tvItemAssayMethod;
    this.tvItemAssayMethodSign = tvItemAssayMethodSign;
    this.tvItemBuyTime = tvItemBuyTime;
    this.tvItemPayIntegral = tvItemPayIntegral;
    this.tvMyAssayBuyLabName = tvMyAssayBuyLabName;
    this.tvMyAssayBuyPublishTime = tvMyAssayBuyPublishTime;
    this.tvMyAssayLocationName = tvMyAssayLocationName;
    this.tvMyBuyNum = tvMyBuyNum;
    this.tvMyBuyPrice = tvMyBuyPrice;
    this.tvMyBuyRank = tvMyBuyRank;
    this.tvMyBuyTitle = tvMyBuyTitle;
    this.tvNoMore = tvNoMore;
    this.tvReleaseTime = tvReleaseTime;
    this.tvStatus = tvStatus;
    this.tvSupplierPhone = tvSupplierPhone;
  }

  /**
   * Returns the same root that was passed to bind or created by inflate. Repeated calls give the
   * identical instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. LayoutInflater then has no parent to build layout params
   * from, so the layout_* attributes on the layout's root element are not applied to the returned
   * root.
   */
  @NonNull
  public static ItemMyAssayBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. When it is false, parent may be null, and a non-null parent is used only to resolve the
   * root's layout params.
   */
  @NonNull
  public static ItemMyAssayBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asks to attach. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind needs the
    // layout's own root. Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.item_my_assay_buy, parent, false);
    // The view is added to the parent before binding. If bind then throws for a missing id, the
    // inflated view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share the same checks, so a layout that lacks an id fails the same way
    // whether it was inflated here or passed to bind by the caller.
    return bind(root);
  }

  /**
   * Works on any root whose subtree holds every listed id. The lookups do not depend on the layout
   * resource, but the final cast requires the root itself to be a ConstraintLayout.
   */
  @NonNull
  public static ItemMyAssayBuyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block works as a single exit for failures. Each null check breaks out with id
    // still holding the id that failed, and success leaves the block only through the return at
    // its end.
    missingId: {
      // id is reassigned before each lookup. This is what lets the code after the block report
      // exactly the id that failed. If two views are missing, only the first in this order is
      // reported.
      id = R.id.btn_downward_arrows;
      // ViewBindings.findChildViewById searches the views below the root and returns null rather
      // than throwing when the id is not found. That null is why every lookup is followed by its
      // own check.
      RoundImageView btnDownwardArrows = ViewBindings.findChildViewById(rootView, id);
      if (btnDownwardArrows == null) {
        break missingId;
      }

      id = R.id.btn_upward_arrows;
      RoundImageView btnUpwardArrows = ViewBindings.findChildViewById(rootView, id);
      if (btnUpwardArrows == null) {
        break missingId;
      }

      id = R.id.cl_assay_method;
      ConstraintLayout clAssayMethod = ViewBindings.findChildViewById(rootView, id);
      if (clAssayMethod == null) {
        break missingId;
      }

      id = R.id.cl_my_assay_buy_lab_name;
      ConstraintLayout clMyAssayBuyLabName = ViewBindings.findChildViewById(rootView, id);
      if (clMyAssayBuyLabName == null) {
        break missingId;
      }

      id = R.id.cl_my_buy_assay;
      ConstraintLayout clMyBuyAssay = ViewBindings.findChildViewById(rootView, id);
      if (clMyBuyAssay == null) {
        break missingId;
      }

      id = R.id.cl_release;
      ConstraintLayout clRelease = ViewBindings.findChildViewById(rootView, id);
      if (clRelease == null) {
        break missingId;
      }

      // The Group is looked up and null-checked in the same way as the visible views, so a layout
      // without group_type_4 fails binding even though the Group draws nothing.
      id = R.id.group_type_4;
      Group groupType4 = ViewBindings.findChildViewById(rootView, id);
      if (groupType4 == null) {
        break missingId;
      }

      id = R.id.iv_item_phone_sign;
      ImageView ivItemPhoneSign = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPhoneSign == null) {
        break missingId;
      }

      id = R.id.iv_lab_right;
      ImageView ivLabRight = ViewBindings.findChildViewById(rootView, id);
      if (ivLabRight == null) {
        break missingId;
      }

      id = R.id.iv_my_assay_buy_avatar;
      RoundImageView ivMyAssayBuyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAssayBuyAvatar == null) {
        break missingId;
      }

      id = R.id.line_below_lab_name;
      View lineBelowLabName = ViewBindings.findChildViewById(rootView, id);
      if (lineBelowLabName == null) {
        break missingId;
      }

      id = R.id.line_item_my_assay_buy;
      View lineItemMyAssayBuy = ViewBindings.findChildViewById(rootView, id);
      if (lineItemMyAssayBuy == null) {
        break missingId;
      }

      id = R.id.line_release;
      View lineRelease = ViewBindings.findChildViewById(rootView, id);
      if (lineRelease == null) {
        break missingId;
      }

      id = R.id.ll_assay_method;
      LinearLayout llAssayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llAssayMethod == null) {
        break missingId;
      }

      id = R.id.ll_upward_arrows;
      LinearLayout llUpwardArrows = ViewBindings.findChildViewById(rootView, id);
      if (llUpwardArrows == null) {
        break missingId;
      }

      id = R.id.rl_pro_images;
      RecyclerView rlProImages = ViewBindings.findChildViewById(rootView, id);
      if (rlProImages == null) {
        break missingId;
      }

      id = R.id.rly_my_buy_chemistry_data;
      RecyclerView rlyMyBuyChemistryData = ViewBindings.findChildViewById(rootView, id);
      if (rlyMyBuyChemistryData == null) {
        break missingId;
      }

      id = R.id.rv_unlock_num;
      TextView rvUnlockNum = ViewBindings.findChildViewById(rootView, id);
      if (rvUnlockNum == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      RoundTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_des_status;
      TextView tvDesStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDesStatus == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      RoundTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_go_detail;
      RoundTextView tvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetail == null) {
        break missingId;
      }

      id = R.id.tv_item_assay_method;
      TextView tvItemAssayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssayMethod == null) {
        break missingId;
      }

      id = R.id.tv_item_assay_method_sign;
      RoundTextView tvItemAssayMethodSign = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssayMethodSign == null) {
        break missingId;
      }

      id = R.id.tv_item_buy_time;
      TextView tvItemBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_item_pay_integral;
      TextView tvItemPayIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPayIntegral == null) {
        break missingId;
      }

      id = R.id.tv_my_assay_buy_lab_name;
      TextView tvMyAssayBuyLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAssayBuyLabName == null) {
        break missingId;
      }

      id = R.id.tv_my_assay_buy_publish_time;
      TextView tvMyAssayBuyPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAssayBuyPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_my_assay_location_name;
      TextView tvMyAssayLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAssayLocationName == null) {
        break missingId;
      }

      id = R.id.tv_my_buy_num;
      TextView tvMyBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_my_buy_price;
      Medium_TextView tvMyBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_my_buy_rank;
      RoundTextView tvMyBuyRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBuyRank == null) {
        break missingId;
      }

      id = R.id.tv_my_buy_title;
      Medium_TextView tvMyBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RoundTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_supplier_phone;
      Medium_TextView tvSupplierPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierPhone == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemMyAssayBuyBinding((ConstraintLayout) rootView, btnDownwardArrows,
          btnUpwardArrows, clAssayMethod, clMyAssayBuyLabName, clMyBuyAssay, clRelease,
          groupType4, ivItemPhoneSign, ivLabRight, ivMyAssayBuyAvatar, lineBelowLabName,
          lineItemMyAssayBuy, lineRelease, llAssayMethod, llUpwardArrows, rlProImages,
          rlyMyBuyChemistryData, rvUnlockNum, tvDelete, tvDes, tvDesStatus, tvEdit, tvGoDetail,
          tvItemAssayMethod, tvItemAssayMethodSign, tvItemBuyTime, tvItemPayIntegral,
          tvMyAssayBuyLabName, tvMyAssayBuyPublishTime, tvMyAssayLocationName, tvMyBuyNum,
          tvMyBuyPrice, tvMyBuyRank, tvMyBuyTitle, tvNoMore, tvReleaseTime, tvStatus,
          tvSupplierPhone);
    }
    // Reached only by a break, so id is the first id that was not found. getResourceName returns
    // the full "package:type/entry" form. For example, a missing tv_des yields a name ending in
    // id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a layout that lacks a required view, so callers see the same
    // exception type for every missing id. The message includes the resolved name rather than the
    // raw integer so the failing view can be identified.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
