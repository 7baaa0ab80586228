/*
 * Wraps the item_assay_centre layout so callers reach its child views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which is also the entry point for a root that already exists. bind fetches every child by
 * ID and calls the private constructor only when all of them are present. Each binding holds fixed
 * references to one view tree and shares no state with other instances.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.CustomGridView;

public final class ItemAssayCentreBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomGridView, so if the layout puts another view type under cgv_lab_element, bind
   * fails with ClassCastException at the assignment rather than with the missing-view message.
   */
  @NonNull
  public final CustomGridView cgvLabElement;

  @NonNull
  public final ConstraintLayout clAssayCentreContent;

  @NonNull
  public final ConstraintLayout clAssayCentreLeft;

  @NonNull
  public final ConstraintLayout clAssayCentreRight;

  @NonNull
  public final ConstraintLayout clLabPhone;

  @NonNull
  public final ImageView iconLocationSign;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivLabLeftCollect;

  @NonNull
  public final ImageView ivLabLeftHeadPortrait;

  @NonNull
  public final ImageView ivLabLeftPhone;

  @NonNull
  public final ImageView ivLabLeftPhoneLock;

  @NonNull
  public final ImageView ivLabRightHeadPortrait;

  @NonNull
  public final TextView tvAssayCentreTime;

  @NonNull
  public final TextView tvAssayMethod;

  @NonNull
  public final TextView tvLabLeftElementTitle;

  @NonNull
  public final TextView tvLabLeftName;

  @NonNull
  public final TextView tvLabLeftNum;

  @NonNull
  public final TextView tvLabLeftPrice;

  @NonNull
  public final TextView tvLabRightElementName;

  @NonNull
  public final TextView tvLabRightName;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Arguments are positional, and eight are ImageView and nine are TextView, so swapping two of
   * the same type still compiles but binds the wrong view; keep this order in step with the call
   * at the end of bind.
   */
  private ItemAssayCentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGridView cgvLabElement, @NonNull ConstraintLayout clAssayCentreContent,
      @NonNull ConstraintLayout clAssayCentreLeft, @NonNull ConstraintLayout clAssayCentreRight,
      @NonNull ConstraintLayout clLabPhone, @NonNull ImageView iconLocationSign,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivLabLeftCollect,
      @NonNull ImageView ivLabLeftHeadPortrait, @NonNull ImageView ivLabLeftPhone,
      @NonNull ImageView ivLabLeftPhoneLock, @NonNull ImageView ivLabRightHeadPortrait,
      @NonNull TextView tvAssayCentreTime, @NonNull TextView tvAssayMethod,
      @NonNull TextView tvLabLeftElementTitle, @NonNull TextView tvLabLeftName,
      @NonNull TextView tvLabLeftNum, @NonNull TextView tvLabLeftPrice,
      @NonNull TextView tvLabRightElementName, @NonNull TextView tvLabRightName,
      @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.cgvLabElement = cgvLabElement;
    this.clAssayCentreContent = clAssayCentreContent;
    this.clAssayCentreLeft = clAssayCentreLeft;
    this.clAssayCentreRight = clAssayCentreRight;
    this.clLabPhone = clLabPhone;
    this.iconLocationSign = iconLocationSign;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivLabLeftCollect = ivLabLeftCollect;
    this.ivLabLeftHeadPortrait = ivLabLeftHeadPortrait;
    this.ivLabLeftPhone = ivLabLeftPhone;
    this.ivLabLeftPhoneLock = ivLabLeftPhoneLock;
    this.ivLabRightHeadPortrait = ivLabRightHeadPortrait;
    this.tvAssayCentreTime = tvAssayCentreTime;
    this.tvAssayMethod = tvAssayMethod;
    this.tvLabLeftElementTitle = tvLabLeftElementTitle;
    this.tvLabLeftName = tvLabLeftName;
    this.tvLabLeftNum = tvLabLeftNum;
    this.tvLabLeftPrice = tvLabLeftPrice;
    this.tvLabRightElementName = tvLabRightElementName;
    this.tvLabRightName = tvLabRightName;
    this.tvLocationName = tvLocationName;
  }

  /**
   * Returns the exact view bind received, so whatever callers attach or reuse here is the tree the
   * fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * size attributes take effect only once some parent supplies params when the view is added.
   */
  @NonNull
  public static ItemAssayCentreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * a null parent is fine when it is false.
   */
  @NonNull
  public static ItemAssayCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent, and the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.item_assay_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with all twenty-two child IDs below. A ViewGroup root of
   * another type passes every lookup and then fails the cast on return with ClassCastException.
   */
  @NonNull
  public static ItemAssayCentreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that failed;
    // success returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.cgv_lab_element;
      CustomGridView cgvLabElement = ViewBindings.findChildViewById(rootView, id);
      if (cgvLabElement == null) {
        break missingId;
      }

      id = R.id.cl_assay_centre_content;
      ConstraintLayout clAssayCentreContent = ViewBindings.findChildViewById(rootView, id);
      if (clAssayCentreContent == null) {
        break missingId;
      }

      id = R.id.cl_assay_centre_left;
      ConstraintLayout clAssayCentreLeft = ViewBindings.findChildViewById(rootView, id);
      if (clAssayCentreLeft == null) {
        break missingId;
      }

      id = R.id.cl_assay_centre_right;
      ConstraintLayout clAssayCentreRight = ViewBindings.findChildViewById(rootView, id);
      if (clAssayCentreRight == null) {
        break missingId;
      }

      id = R.id.cl_lab_phone;
      ConstraintLayout clLabPhone = ViewBindings.findChildViewById(rootView, id);
      if (clLabPhone == null) {
        break missingId;
      }

      id = R.id.icon_location_sign;
      ImageView iconLocationSign = ViewBindings.findChildViewById(rootView, id);
      if (iconLocationSign == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_lab_left_collect;
      ImageView ivLabLeftCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivLabLeftCollect == null) {
        break missingId;
      }

      id = R.id.iv_lab_left_headPortrait;
      ImageView ivLabLeftHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivLabLeftHeadPortrait == null) {
        break missingId;
      }

      id = R.id.iv_lab_left_phone;
      ImageView ivLabLeftPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLabLeftPhone == null) {
        break missingId;
      }

      id = R.id.iv_lab_left_phone_lock;
      ImageView ivLabLeftPhoneLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLabLeftPhoneLock == null) {
        break missingId;
      }

      id = R.id.iv_lab_right_headPortrait;
      ImageView ivLabRightHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivLabRightHeadPortrait == null) {
        break missingId;
      }

      id = R.id.tv_assay_centre_time;
      TextView tvAssayCentreTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayCentreTime == null) {
        break missingId;
      }

      id = R.id.tv_assay_method;
      TextView tvAssayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayMethod == null) {
        break missingId;
      }

      id = R.id.tv_lab_left_element_title;
      TextView tvLabLeftElementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabLeftElementTitle == null) {
        break missingId;
      }

      id = R.id.tv_lab_left_name;
      TextView tvLabLeftName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabLeftName == null) {
        break missingId;
      }

      id = R.id.tv_lab_left_num;
      TextView tvLabLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLabLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_lab_left_price;
      TextView tvLabLeftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLabLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_lab_right_element_name;
      TextView tvLabRightElementName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabRightElementName == null) {
        break missingId;
      }

      id = R.id.tv_lab_right_name;
      TextView tvLabRightName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabRightName == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the argument order must match the
      // constructor's parameters.
      return new ItemAssayCentreBinding((ConstraintLayout) rootView, cgvLabElement,
          clAssayCentreContent, clAssayCentreLeft, clAssayCentreRight, clLabPhone,
          iconLocationSign, iv1, iv2, ivLabLeftCollect, ivLabLeftHeadPortrait, ivLabLeftPhone,
          ivLabLeftPhoneLock, ivLabRightHeadPortrait, tvAssayCentreTime, tvAssayMethod,
          tvLabLeftElementTitle, tvLabLeftName, tvLabLeftNum, tvLabLeftPrice, tvLabRightElementName,
          tvLabRightName, tvLocationName);
    }
    // Example: if every view up to tv_assay_method is found but tv_lab_left_element_title is
    // absent, id holds R.id.tv_lab_left_element_title and the message ends with that name in
    // package:id/entry form. Views after it are never checked, so more may be missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate overload declares or catches it; it reaches their callers
    // unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
