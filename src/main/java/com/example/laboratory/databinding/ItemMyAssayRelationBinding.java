/*
 * Binds the item_my_assay_relation layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up fifteen child views by id and
 * stores them in the final fields of a new instance. The lookups run in a fixed order and stop at
 * the first miss, which is reported by resource name in a NullPointerException, so an instance
 * exists only when every view was found. bind can also be given a tree inflated elsewhere, but its
 * root must be a ConstraintLayout, since bind casts it.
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

public final class ItemMyAssayRelationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot, which narrows ViewBinding's
   * View return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null once bind returns, so callers use the views
   * directly, with no further findViewById calls or null checks.
   */
  @NonNull
  public final RoundTextView btnReplenishElementMsg;

  @NonNull
  public final RoundConstraintLayout clAssayRelationIngredientBg;

  @NonNull
  public final ConstraintLayout clItemMyAssayRelation;

  @NonNull
  public final RoundImageView ivAssayRelationHeadPortrait;

  @NonNull
  public final LinearLayout llAssayRelationMethod;

  /**
   * A nested RecyclerView inside the item; bind sets neither its adapter nor its layout manager,
   * so whoever uses the binding must supply both.
   */
  @NonNull
  public final RecyclerView rlyAssayRelationChemistryData;

  @NonNull
  public final TextView tvAssayRelationLabName;

  @NonNull
  public final TextView tvAssayRelationMethod;

  @NonNull
  public final RoundTextView tvAssayRelationMethodSign;

  @NonNull
  public final TextView tvAssayRelationNum;

  @NonNull
  public final TextView tvAssayRelationPrice;

  @NonNull
  public final TextView tvAssayRelationPublishTime;

  @NonNull
  public final RoundTextView tvAssayRelationRank;

  @NonNull
  public final TextView tvAssayRelationTitel;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Private, so instances come only from bind, which passes views it has already checked; that
   * keeps the non-null guarantee on every field.
   */
  private ItemMyAssayRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnReplenishElementMsg,
      @NonNull RoundConstraintLayout clAssayRelationIngredientBg,
      @NonNull ConstraintLayout clItemMyAssayRelation,
      @NonNull RoundImageView ivAssayRelationHeadPortrait,
      @NonNull LinearLayout llAssayRelationMethod,
      @NonNull RecyclerView rlyAssayRelationChemistryData,
      @NonNull TextView tvAssayRelationLabName, @NonNull TextView tvAssayRelationMethod,
      @NonNull RoundTextView tvAssayRelationMethodSign, @NonNull TextView tvAssayRelationNum,
      @NonNull TextView tvAssayRelationPrice, @NonNull TextView tvAssayRelationPublishTime,
      @NonNull RoundTextView tvAssayRelationRank, @NonNull TextView tvAssayRelationTitel,
      @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.btnReplenishElementMsg = btnReplenishElementMsg;
    this.clAssayRelationIngredientBg = clAssayRelationIngredientBg;
    this.clItemMyAssayRelation = clItemMyAssayRelation;
    this.ivAssayRelationHeadPortrait = ivAssayRelationHeadPortrait;
    this.llAssayRelationMethod = llAssayRelationMethod;
    this.rlyAssayRelationChemistryData = rlyAssayRelationChemistryData;
    this.tvAssayRelationLabName = tvAssayRelationLabName;
    this.tvAssayRelationMethod = tvAssayRelationMethod;
    this.tvAssayRelationMethodSign = tvAssayRelationMethodSign;
    this.tvAssayRelationNum = tvAssayRelationNum;
    this.tvAssayRelationPrice = tvAssayRelationPrice;
    this.tvAssayRelationPublishTime = tvAssayRelationPublishTime;
    this.tvAssayRelationRank = tvAssayRelationRank;
    this.tvAssayRelationTitel = tvAssayRelationTitel;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to become
   * LayoutParams for, and the view is left detached.
   */
  @NonNull
  public static ItemMyAssayRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the root's layout_ attributes become LayoutParams for that
   * parent. attachToRoot stays false, so inflate returns the layout root itself rather than the
   * parent, and attaching is done by hand. When attachToParent is true, parent must be non-null
   * because addView is called on it. Item views handed to a RecyclerView must not already have a
   * parent, so false is the value to use there.
   */
  @NonNull
  public static ItemMyAssayRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_assay_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout. A different root type
   * fails with ClassCastException at the constructor call, after all lookups have succeeded.
   */
  @NonNull
  public static ItemMyAssayRelationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this fixed order. If both the rank view and the title view were missing,
      // tv_assay_relation_rank would be the one reported, since it is checked first.
      id = R.id.btn_replenish_element_msg;
      RoundTextView btnReplenishElementMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenishElementMsg == null) {
        break missingId;
      }

      id = R.id.cl_assay_relation_ingredient_bg;
      RoundConstraintLayout clAssayRelationIngredientBg = ViewBindings.findChildViewById(rootView, id);
      if (clAssayRelationIngredientBg == null) {
        break missingId;
      }

      id = R.id.cl_item_my_assay_relation;
      ConstraintLayout clItemMyAssayRelation = ViewBindings.findChildViewById(rootView, id);
      if (clItemMyAssayRelation == null) {
        break missingId;
      }

      id = R.id.iv_assay_relation_head_portrait;
      RoundImageView ivAssayRelationHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivAssayRelationHeadPortrait == null) {
        break missingId;
      }

      id = R.id.ll_assay_relation_method;
      LinearLayout llAssayRelationMethod = ViewBindings.findChildViewById(rootView, id);
      if (llAssayRelationMethod == null) {
        break missingId;
      }

      id = R.id.rly_assay_relation_chemistry_data;
      RecyclerView rlyAssayRelationChemistryData = ViewBindings.findChildViewById(rootView, id);
      if (rlyAssayRelationChemistryData == null) {
        break missingId;
      }

      id = R.id.tv_assay_relation_lab_name;
      TextView tvAssayRelationLabName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayRelationLabName == null) {
        break missingId;
      }

      id = R.id.tv_assay_relation_method;
      TextView tvAssayRelationMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayRelationMethod == null) {
        break missingId;
      }

      id = R.id.tv_assay_relation_method_sign;
      RoundTextView tvAssayRelationMethodSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayRelationMethodSign == null) {
        break missingId;
      }

      id = R.id.tv_assay_relation_num;
      TextView tvAssayRelationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayRelationNum == null) {
        break missingId;
      }

      id = R.id.tv_assay_relation_price;
      TextView tvAssayRelationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayRelationPrice == null) {
        break missingId;
      }

      id = R.id.tv_assay_relation_publish_time;
      TextView tvAssayRelationPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayRelationPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_assay_relation_rank;
      RoundTextView tvAssayRelationRank = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayRelationRank == null) {
        break missingId;
      }

      id = R.id.tv_assay_relation_titel;
      TextView tvAssayRelationTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayRelationTitel == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast is the one step that
      // still depends on the layout's root tag.
      return new ItemMyAssayRelationBinding((ConstraintLayout) rootView, btnReplenishElementMsg,
          clAssayRelationIngredientBg, clItemMyAssayRelation, ivAssayRelationHeadPortrait,
          llAssayRelationMethod, rlyAssayRelationChemistryData, tvAssayRelationLabName,
          tvAssayRelationMethod, tvAssayRelationMethodSign, tvAssayRelationNum,
          tvAssayRelationPrice, tvAssayRelationPublishTime, tvAssayRelationRank,
          tvAssayRelationTitel, tvNoMore);
    }
    // id still holds the lookup that failed. getResourceName turns it into the package:id/name
    // form, for example one ending in id/tv_no_more if that view was absent, and the exception
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
