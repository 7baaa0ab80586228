/*
 * Holds typed references to the views of the "my assay" list item layout, so an adapter or screen
 * can fill them without its own lookups. inflate builds the tree from R.layout.item_my_assay,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each required child
 * by id, one after another, and builds the immutable binding only when every lookup succeeds. A
 * root that is not a ConstraintLayout, or any absent id, stops binding with an exception instead
 * of producing a partial object.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Instances can only come from bind, directly or through inflate, so every field is non-null once
 * a caller holds one.
 */
public final class ItemMyAssayBinding implements ViewBinding {
  /**
   * Same object that bind casts from the view it receives; exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundConstraintLayout clItemMyAssay;

  @NonNull
  public final RoundConstraintLayout clItemMyAssayIngredientBg;

  /**
   * The five round image views are separate fields, not a list; code that fills them by position
   * has to map index to field itself.
   */
  @NonNull
  public final RoundImageView ivMyAssayFive;

  @NonNull
  public final RoundImageView ivMyAssayFour;

  @NonNull
  public final RoundImageView ivMyAssayOne;

  @NonNull
  public final RoundImageView ivMyAssayThree;

  @NonNull
  public final RoundImageView ivMyAssayTwo;

  @NonNull
  public final View lineItemMyAssay;

  @NonNull
  public final LinearLayout llItemMyAssayHeadPortrait;

  @NonNull
  public final LinearLayout llItemMyAssayMethod;

  /**
   * The binding only finds this list; it sets no adapter or layout manager, so the caller must
   * attach both before it shows rows.
   */
  @NonNull
  public final RecyclerView rlyItemMyAssayChemistryData;

  @NonNull
  public final TextView tvItemAssaySupplierPhone;

  @NonNull
  public final TextView tvItemMyAssayLocationName;

  @NonNull
  public final TextView tvItemMyAssayMethod;

  @NonNull
  public final RoundTextView tvItemMyAssayMethodSign;

  @NonNull
  public final TextView tvItemMyAssayNum;

  @NonNull
  public final TextView tvItemMyAssayPrice;

  @NonNull
  public final TextView tvItemMyAssayPublishTime;

  @NonNull
  public final RoundTextView tvItemMyAssayRank;

  @NonNull
  public final TextView tvItemMyAssayTitle;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Only bind calls this. Positional arguments of repeated types, such as TextView and
   * RoundImageView, mean a reordering at the call site compiles but swaps which view each field
   * holds.
   */
  private ItemMyAssayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clItemMyAssay,
      @NonNull RoundConstraintLayout clItemMyAssayIngredientBg,
      @NonNull RoundImageView ivMyAssayFive, @NonNull RoundImageView ivMyAssayFour,
      @NonNull RoundImageView ivMyAssayOne, @NonNull RoundImageView ivMyAssayThree,
      @NonNull RoundImageView ivMyAssayTwo, @NonNull View lineItemMyAssay,
      @NonNull LinearLayout llItemMyAssayHeadPortrait, @NonNull LinearLayout llItemMyAssayMethod,
      @NonNull RecyclerView rlyItemMyAssayChemistryData,
      @NonNull TextView tvItemAssaySupplierPhone, @NonNull TextView tvItemMyAssayLocationName,
      @NonNull TextView tvItemMyAssayMethod, @NonNull RoundTextView tvItemMyAssayMethodSign,
      @NonNull TextView tvItemMyAssayNum, @NonNull TextView tvItemMyAssayPrice,
      @NonNull TextView tvItemMyAssayPublishTime, @NonNull RoundTextView tvItemMyAssayRank,
      @NonNull TextView tvItemMyAssayTitle, @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.clItemMyAssay = clItemMyAssay;
    this.clItemMyAssayIngredientBg = clItemMyAssayIngredientBg;
    this.ivMyAssayFive = ivMyAssayFive;
    this.ivMyAssayFour = ivMyAssayFour;
    this.ivMyAssayOne = ivMyAssayOne;
    this.ivMyAssayThree = ivMyAssayThree;
    this.ivMyAssayTwo = ivMyAssayTwo;
    this.lineItemMyAssay = lineItemMyAssay;
    this.llItemMyAssayHeadPortrait = llItemMyAssayHeadPortrait;
    this.llItemMyAssayMethod = llItemMyAssayMethod;
    this.rlyItemMyAssayChemistryData = rlyItemMyAssayChemistryData;
    this.tvItemAssaySupplierPhone = tvItemAssaySupplierPhone;
    this.tvItemMyAssayLocationName = tvItemMyAssayLocationName;
    this.tvItemMyAssayMethod = tvItemMyAssayMethod;
    this.tvItemMyAssayMethodSign = tvItemMyAssayMethodSign;
    this.tvItemMyAssayNum = tvItemMyAssayNum;
    this.tvItemMyAssayPrice = tvItemMyAssayPrice;
    this.tvItemMyAssayPublishTime = tvItemMyAssayPublishTime;
    this.tvItemMyAssayRank = tvItemMyAssayRank;
    this.tvItemMyAssayTitle = tvItemMyAssayTitle;
    this.tvNoMore = tvNoMore;
  }

  /**
   * Returns the view that was passed to bind, typed as the layout class it was cast to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the XML root are not resolved, so a caller adding
   * this view to a list later should expect default params.
   */
  @NonNull
  public static ItemMyAssayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails when addView is called, so parent is required
   * whenever attaching.
   */
  @NonNull
  public static ItemMyAssayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the item's own root, which bind needs,
    // while the parent, if given, still provides matching layout params.
    View root = inflater.inflate(R.layout.item_my_assay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing child surfaces only after the view has
    // already been attached.
    return bind(root);
  }

  @NonNull
  public static ItemMyAssayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each failed lookup leaves the block with id set to the id just tried, so the error path
    // below can name it.
    missingId: {
      // Lookups run in the order shown, so if several ids are missing only the first is reported,
      // for example cl_item_my_assay before any of the image views.
      id = R.id.cl_item_my_assay;
      RoundConstraintLayout clItemMyAssay = ViewBindings.findChildViewById(rootView, id);
      if (clItemMyAssay == null) {
        break missingId;
      }

      id = R.id.cl_item_my_assay_ingredient_bg;
      RoundConstraintLayout clItemMyAssayIngredientBg = ViewBindings.findChildViewById(rootView, id);
      if (clItemMyAssayIngredientBg == null) {
        break missingId;
      }

      id = R.id.iv_my_assay_five;
      RoundImageView ivMyAssayFive = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAssayFive == null) {
        break missingId;
      }

      id = R.id.iv_my_assay_four;
      RoundImageView ivMyAssayFour = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAssayFour == null) {
        break missingId;
      }

      id = R.id.iv_my_assay_one;
      RoundImageView ivMyAssayOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAssayOne == null) {
        break missingId;
      }

      id = R.id.iv_my_assay_three;
      RoundImageView ivMyAssayThree = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAssayThree == null) {
        break missingId;
      }

      id = R.id.iv_my_assay_two;
      RoundImageView ivMyAssayTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMyAssayTwo == null) {
        break missingId;
      }

      // Bound as a plain View because nothing type-specific is needed from it.
      id = R.id.line_item_my_assay;
      View lineItemMyAssay = ViewBindings.findChildViewById(rootView, id);
      if (lineItemMyAssay == null) {
        break missingId;
      }

      id = R.id.ll_item_my_assay_head_portrait;
      LinearLayout llItemMyAssayHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llItemMyAssayHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_item_my_assay_method;
      LinearLayout llItemMyAssayMethod = ViewBindings.findChildViewById(rootView, id);
      if (llItemMyAssayMethod == null) {
        break missingId;
      }

      id = R.id.rly_item_my_assay_chemistry_data;
      RecyclerView rlyItemMyAssayChemistryData = ViewBindings.findChildViewById(rootView, id);
      if (rlyItemMyAssayChemistryData == null) {
        break missingId;
      }

      id = R.id.tv_item_assay_supplier_phone;
      TextView tvItemAssaySupplierPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssaySupplierPhone == null) {
        break missingId;
      }

      id = R.id.tv_item_my_assay_location_name;
      TextView tvItemMyAssayLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyAssayLocationName == null) {
        break missingId;
      }

      id = R.id.tv_item_my_assay_method;
      TextView tvItemMyAssayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyAssayMethod == null) {
        break missingId;
      }

      id = R.id.tv_item_my_assay_method_sign;
      RoundTextView tvItemMyAssayMethodSign = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyAssayMethodSign == null) {
        break missingId;
      }

      id = R.id.tv_item_my_assay_num;
      TextView tvItemMyAssayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyAssayNum == null) {
        break missingId;
      }

      id = R.id.tv_item_my_assay_price;
      TextView tvItemMyAssayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyAssayPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_my_assay_publish_time;
      TextView tvItemMyAssayPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyAssayPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_item_my_assay_rank;
      RoundTextView tvItemMyAssayRank = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyAssayRank == null) {
        break missingId;
      }

      id = R.id.tv_item_my_assay_title;
      TextView tvItemMyAssayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyAssayTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      // The root is cast here rather than checked first, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point, after all the lookups have succeeded.
      return new ItemMyAssayBinding((ConstraintLayout) rootView, clItemMyAssay,
          clItemMyAssayIngredientBg, ivMyAssayFive, ivMyAssayFour, ivMyAssayOne, ivMyAssayThree,
          ivMyAssayTwo, lineItemMyAssay, llItemMyAssayHeadPortrait, llItemMyAssayMethod,
          rlyItemMyAssayChemistryData, tvItemAssaySupplierPhone, tvItemMyAssayLocationName,
          tvItemMyAssayMethod, tvItemMyAssayMethodSign, tvItemMyAssayNum, tvItemMyAssayPrice,
          tvItemMyAssayPublishTime, tvItemMyAssayRank, tvItemMyAssayTitle, tvNoMore);
    }
    // getResourceName gives the package-qualified name of the failed id: if tv_no_more is absent,
    // the message ends with ":id/tv_no_more". An id with no resource entry would make this call
    // throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException keeps the failure in line with the non-null annotations on
    // every field; callers cannot catch a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
