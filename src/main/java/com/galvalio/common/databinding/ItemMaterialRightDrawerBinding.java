/*
 * Holds direct references to the views of the material right-drawer item layout. inflate builds
 * the tree and bind looks up each required child by id before calling the private constructor,
 * throwing on the first one that is absent. clContent is not a looked-up child but the root
 * itself, so it and getRoot return the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.widget.AutoSplitTextView;

public final class ItemMaterialRightDrawerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  /**
   * Same object as rootView, set in bind from the root by cast rather than by id lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivCloseTops;

  @NonNull
  public final ImageView ivOpenTops;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ConstraintLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rvWare;

  /**
   * Typed as CheckBox, so it offers checked state and change listeners as well as text.
   */
  @NonNull
  public final CheckBox tv;

  @NonNull
  public final AutoSplitTextView tvMainContent;

  @NonNull
  public final TextView tvMainContentOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsOne;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which passes the root twice: once as rootView and
   * once as clContent.
   */
  private ItemMaterialRightDrawerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCheck, @NonNull ConstraintLayout clContent, @NonNull ImageView ivCloseTops,
      @NonNull ImageView ivOpenTops, @NonNull ImageView ivTips, @NonNull ConstraintLayout llFirst,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llTips, @NonNull RecyclerView rvWare,
      @NonNull CheckBox tv, @NonNull AutoSplitTextView tvMainContent,
      @NonNull TextView tvMainContentOpen, @NonNull TextView tvPrice, @NonNull TextView tvTips,
      @NonNull TextView tvTipsOne, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.clContent = clContent;
    this.ivCloseTops = ivCloseTops;
    this.ivOpenTops = ivOpenTops;
    this.ivTips = ivTips;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llTips = llTips;
    this.rvWare = rvWare;
    this.tv = tv;
    this.tvMainContent = tvMainContent;
    this.tvMainContentOpen = tvMainContentOpen;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTipsOne = tvTipsOne;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to parent afterwards when asked. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_material_right_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root. It is cast twice, first for clContent just after cb_check is
   * found and again in the constructor call.
   */
  @NonNull
  public static ItemMaterialRightDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root cannot be found by its own id
      // and is taken by cast instead. A root of another class throws ClassCastException here,
      // after cb_check has already been found.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.iv_close_tops;
      ImageView ivCloseTops = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTops == null) {
        break missingId;
      }

      id = R.id.iv_open_tops;
      ImageView ivOpenTops = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenTops == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_first;
      ConstraintLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.rv_ware;
      RecyclerView rvWare = ViewBindings.findChildViewById(rootView, id);
      if (rvWare == null) {
        break missingId;
      }

      // The view with id tv must be a CheckBox. A view of another class fails the cast on
      // assignment with ClassCastException instead of reaching the missing-id path.
      id = R.id.tv;
      CheckBox tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_main_content;
      AutoSplitTextView tvMainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContent == null) {
        break missingId;
      }

      id = R.id.tv_main_content_open;
      TextView tvMainContentOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvMainContentOpen == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_one;
      TextView tvTipsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsOne == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reaching this point means all fifteen looked-up children were found; together with
      // clContent, every field is set.
      return new ItemMaterialRightDrawerBinding((ConstraintLayout) rootView, cbCheck, clContent,
          ivCloseTops, ivOpenTops, ivTips, llFirst, llSecond, llTips, rvWare, tv, tvMainContent,
          tvMainContentOpen, tvPrice, tvTips, tvTipsOne, tvUnit);
    }
    // id holds the last value set before the break, so the message names the first missing view in
    // lookup order; a missing tv_unit gives a name ending in :id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
