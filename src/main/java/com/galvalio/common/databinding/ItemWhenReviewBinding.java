/*
 * Binds the item_when_review layout, a RelativeLayout root with three ImageViews, a LinearLayout,
 * four TextViews and a plain View. bind looks up the nine children in a fixed order, stopping at
 * the first one absent, and only then builds the binding through the private constructor. inflate
 * builds the tree from the layout and hands it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class ItemWhenReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final ImageView ivCheckType;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvCheckName;

  @NonNull
  public final TextView tvCheckPeople;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * Typed as View, so any view class with the v_line ID satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Takes the root and the nine children; code outside the class cannot reach it, so every
   * instance has passed all nine checks in bind.
   */
  private ItemWhenReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivCheckStatus, @NonNull ImageView ivCheckType,
      @NonNull LinearLayout llData, @NonNull TextView tvCheckName,
      @NonNull TextView tvCheckPeople, @NonNull TextView tvCheckTime,
      @NonNull TextView tvCreateTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCheckStatus = ivCheckStatus;
    this.ivCheckType = ivCheckType;
    this.llData = llData;
    this.tvCheckName = tvCheckName;
    this.tvCheckPeople = tvCheckPeople;
    this.tvCheckTime = tvCheckTime;
    this.tvCreateTime = tvCreateTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhenReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhenReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_when_review, parent, false);
    // Adding happens after inflation so that the same inflated root is both attached and bound;
    // with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhenReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each step sets id before searching, so when a check breaks out, id names the failing view:
    // if tv_check_time is missing, the first six lookups have succeeded and the exception names
    // tv_check_time while tv_create_time and v_line are never searched.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_check_status;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.iv_check_type;
      ImageView ivCheckType = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckType == null) {
        break missingId;
      }

      id = R.id.ll_data;
      // A null result here means ll_data is absent and sends control past the return to the throw.
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_check_name;
      TextView tvCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckName == null) {
        break missingId;
      }

      id = R.id.tv_check_people;
      TextView tvCheckPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPeople == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // RelativeLayout.
      return new ItemWhenReviewBinding((RelativeLayout) rootView, ivCheck, ivCheckStatus,
          ivCheckType, llData, tvCheckName, tvCheckPeople, tvCheckTime, tvCreateTime, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
