/*
 * Holds typed references to the views of the favorites list item layout, so callers reach each
 * child without their own id lookups. Either inflate method builds the view tree from
 * R.layout.item_layboratory_favorites and hands its root to bind. bind looks up each required
 * child by id in a fixed order and builds a binding only when all of them are found. The first
 * absent id aborts with a NullPointerException naming that id. All fields are final and set once,
 * so a binding always reflects the tree it was bound to.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.example.laboratory.view.CustomScrollView;
import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Each public field is a child found by bind; the instance has no behavior beyond exposing them
 * and the root.
 */
public final class ItemLayboratoryFavoritesBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; it is the same object that is stored in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGridView cgvHxData;

  @NonNull
  public final RoundConstraintLayout clContent;

  @NonNull
  public final RoundConstraintLayout clIngredients;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it and rootView always point
   * to the same layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopTime;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references at once, so hiding it
   * can hide views that are also bound separately here.
   */
  @NonNull
  public final Group groupHyFf;

  @NonNull
  public final CustomScrollView hs;

  @NonNull
  public final ImageView ivRightDel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFavTime;

  @NonNull
  public final TextView tvHyfs;

  @NonNull
  public final RoundTextView tvItemHyFf;

  @NonNull
  public final Medium_TextView tvItemName;

  @NonNull
  public final Medium_TextView tvItemPrice;

  @NonNull
  public final TextView tvTopTime;

  @NonNull
  public final TextView tvUnlockTime;

  @NonNull
  public final View vGv;

  /**
   * Only bind calls this. Many parameters share a type, such as the six TextView arguments, so
   * swapping two in that call would still compile but bind the wrong views.
   */
  private ItemLayboratoryFavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGridView cgvHxData, @NonNull RoundConstraintLayout clContent,
      @NonNull RoundConstraintLayout clIngredients, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTopTime, @NonNull Group groupHyFf, @NonNull CustomScrollView hs,
      @NonNull ImageView ivRightDel, @NonNull TextView tvAmount, @NonNull TextView tvFavTime,
      @NonNull TextView tvHyfs, @NonNull RoundTextView tvItemHyFf,
      @NonNull Medium_TextView tvItemName, @NonNull Medium_TextView tvItemPrice,
      @NonNull TextView tvTopTime, @NonNull TextView tvUnlockTime, @NonNull View vGv) {
    this.rootView = rootView;
    this.cgvHxData = cgvHxData;
    this.clContent = clContent;
    this.clIngredients = clIngredients;
    this.clRoot = clRoot;
    this.clTopTime = clTopTime;
    this.groupHyFf = groupHyFf;
    this.hs = hs;
    this.ivRightDel = ivRightDel;
    this.tvAmount = tvAmount;
    this.tvFavTime = tvFavTime;
    this.tvHyfs = tvHyfs;
    this.tvItemHyFf = tvItemHyFf;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvTopTime = tvTopTime;
    this.tvUnlockTime = tvUnlockTime;
    this.vGv = vGv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the inflater has nothing to build the root's layout params against, so
   * the XML root's layout attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static ItemLayboratoryFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced directly to
   * add the view.
   */
  @NonNull
  public static ItemLayboratoryFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than the parent, which is
    // the view bind needs, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_layboratory_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayboratoryFavoritesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Leaving the block early skips the constructor and reaches the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.cgv_hx_data;
      CustomGridView cgvHxData = ViewBindings.findChildViewById(rootView, id);
      if (cgvHxData == null) {
        break missingId;
      }

      id = R.id.cl_content;
      RoundConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_ingredients;
      RoundConstraintLayout clIngredients = ViewBindings.findChildViewById(rootView, id);
      if (clIngredients == null) {
        break missingId;
      }

      // A cast rather than a lookup: a root that is not a ConstraintLayout fails here with a
      // ClassCastException, not the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_top_time;
      ConstraintLayout clTopTime = ViewBindings.findChildViewById(rootView, id);
      if (clTopTime == null) {
        break missingId;
      }

      id = R.id.group_hy_ff;
      Group groupHyFf = ViewBindings.findChildViewById(rootView, id);
      if (groupHyFf == null) {
        break missingId;
      }

      id = R.id.hs;
      CustomScrollView hs = ViewBindings.findChildViewById(rootView, id);
      if (hs == null) {
        break missingId;
      }

      id = R.id.iv_right_del;
      ImageView ivRightDel = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDel == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_fav_time;
      TextView tvFavTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFavTime == null) {
        break missingId;
      }

      id = R.id.tv_hyfs;
      TextView tvHyfs = ViewBindings.findChildViewById(rootView, id);
      if (tvHyfs == null) {
        break missingId;
      }

      id = R.id.tv_item_hy_ff;
      RoundTextView tvItemHyFf = ViewBindings.findChildViewById(rootView, id);
      if (tvItemHyFf == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      Medium_TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      Medium_TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_top_time;
      TextView tvTopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTime == null) {
        break missingId;
      }

      id = R.id.tv_unlock_time;
      TextView tvUnlockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTime == null) {
        break missingId;
      }

      id = R.id.v_gv;
      View vGv = ViewBindings.findChildViewById(rootView, id);
      if (vGv == null) {
        break missingId;
      }

      return new ItemLayboratoryFavoritesBinding((ConstraintLayout) rootView, cgvHxData, clContent,
          clIngredients, clRoot, clTopTime, groupHyFf, hs, ivRightDel, tvAmount, tvFavTime, tvHyfs,
          tvItemHyFf, tvItemName, tvItemPrice, tvTopTime, tvUnlockTime, vGv);
    }
    // For example, if tv_amount is absent, id holds R.id.tv_amount and getResourceName returns the
    // package-qualified form ending in ":id/tv_amount", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
