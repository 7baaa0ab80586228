/*
 * Binds the activity_total layout: a RelativeLayout root holding nine child views, namely two
 * ImageViews, a SlidingTabLayout, five TextViews and a ViewPager. Either inflate overload inflates
 * the layout and hands the root to bind. bind resolves every child by id and wraps them in one
 * instance whose public final fields expose them. getRoot returns the top view for the caller to
 * place.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galvalio.common.R;
import com.galvalio.common.widget.tablayout.SlidingTabLayout;

public final class ActivityTotalBinding implements ViewBinding {
  /**
   * The view returned by getRoot. bind casts the inflated root to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntegralSign;

  @NonNull
  public final SlidingTabLayout stlTabLike;

  @NonNull
  public final TextView tvAddIntegral;

  @NonNull
  public final TextView tvIntegralAggregateScoreTitel;

  @NonNull
  public final TextView tvTodayTotal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalExplain;

  @NonNull
  public final ViewPager viewPagerLike;

  /**
   * Private so that instances come only from bind, which has already found every argument before
   * calling it.
   */
  private ActivityTotalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIntegralSign, @NonNull SlidingTabLayout stlTabLike,
      @NonNull TextView tvAddIntegral, @NonNull TextView tvIntegralAggregateScoreTitel,
      @NonNull TextView tvTodayTotal, @NonNull TextView tvTotal, @NonNull TextView tvTotalExplain,
      @NonNull ViewPager viewPagerLike) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivIntegralSign = ivIntegralSign;
    this.stlTabLike = stlTabLike;
    this.tvAddIntegral = tvAddIntegral;
    this.tvIntegralAggregateScoreTitel = tvIntegralAggregateScoreTitel;
    this.tvTodayTotal = tvTodayTotal;
    this.tvTotal = tvTotal;
    this.tvTotalExplain = tvTotalExplain;
    this.viewPagerLike = viewPagerLike;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the inflater use parent to build the root's
    // layout params, while the attach itself is left to the next step.
    View root = inflater.inflate(R.layout.activity_total, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; only a full
    // run of lookups reaches the return.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent the error names the first
      // one here, for example iv_back rather than viewPager_like.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_integral_sign;
      ImageView ivIntegralSign = ViewBindings.findChildViewById(rootView, id);
      if (ivIntegralSign == null) {
        break missingId;
      }

      id = R.id.stl_tab_like;
      SlidingTabLayout stlTabLike = ViewBindings.findChildViewById(rootView, id);
      if (stlTabLike == null) {
        break missingId;
      }

      id = R.id.tv_add_integral;
      TextView tvAddIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvAddIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_aggregate_score_titel;
      TextView tvIntegralAggregateScoreTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralAggregateScoreTitel == null) {
        break missingId;
      }

      id = R.id.tv_today_total;
      TextView tvTodayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTotal == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_explain;
      TextView tvTotalExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalExplain == null) {
        break missingId;
      }

      id = R.id.viewPager_like;
      ViewPager viewPagerLike = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLike == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the passed view is not a RelativeLayout, even when
      // all children were found.
      return new ActivityTotalBinding((RelativeLayout) rootView, ivBack, ivIntegralSign, stlTabLike,
          tvAddIntegral, tvIntegralAggregateScoreTitel, tvTodayTotal, tvTotal, tvTotalExplain,
          viewPagerLike);
    }
    // getResourceName turns the numeric id into its resource name for the message; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
