/*
 * Gives typed access to the views of the activity_my_wallet layout so callers need not look each
 * one up themselves. An instance comes either from inflate, which builds the layout from its
 * resource and can add it to a parent, or from bind, which works on a view tree that already
 * exists. Both paths end in bind, and only bind calls the private constructor. Every field is
 * final and set once, so the binding always points at the tree it was built from.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.laboratory.R;
import com.galvalio.common.widget.tablayout.SlidingTabLayout;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundTextView;

public final class ActivityMyWalletBinding implements ViewBinding {
  /**
   * The outermost view, exposed only through getRoot. bind casts it to ConstraintLayout, so a
   * layout with a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The generic lookup in bind casts to each field's declared type. A view of another class at the
   * same ID therefore fails with a ClassCastException rather than yielding null.
   */
  @NonNull
  public final RoundTextView btnMyWalletExtract;

  @NonNull
  public final ConstraintLayout clMyWalletHint;

  @NonNull
  public final RoundConstraintLayout clMyWalletMoney;

  @NonNull
  public final ImageView ivMyWalletBack;

  @NonNull
  public final RelativeLayout rlMyWalletTitle;

  @NonNull
  public final SlidingTabLayout stlMyWalletTabLike;

  @NonNull
  public final TextView tvMyWalletApproachWeek;

  @NonNull
  public final TextView tvMyWalletApproachWeekHint;

  @NonNull
  public final TextView tvMyWalletIntegralHint;

  @NonNull
  public final TextView tvMyWalletMoney;

  @NonNull
  public final TextView tvMyWalletMoneyHint;

  @NonNull
  public final TextView tvMyWalletToday;

  @NonNull
  public final TextView tvMyWalletTodayHint;

  @NonNull
  public final TextView tvMyWalletYesterday;

  @NonNull
  public final TextView tvMyWalletYesterdayHint;

  @NonNull
  public final ViewPager viewPagerMyWalletLike;

  /**
   * Called only from bind, after every lookup has returned non-null. The argument order must match
   * the order bind passes them, because many parameters are TextViews and a swap would compile but
   * wire the wrong views.
   */
  private ActivityMyWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView btnMyWalletExtract, @NonNull ConstraintLayout clMyWalletHint,
      @NonNull RoundConstraintLayout clMyWalletMoney, @NonNull ImageView ivMyWalletBack,
      @NonNull RelativeLayout rlMyWalletTitle, @NonNull SlidingTabLayout stlMyWalletTabLike,
      @NonNull TextView tvMyWalletApproachWeek, @NonNull TextView tvMyWalletApproachWeekHint,
      @NonNull TextView tvMyWalletIntegralHint, @NonNull TextView tvMyWalletMoney,
      @NonNull TextView tvMyWalletMoneyHint, @NonNull TextView tvMyWalletToday,
      @NonNull TextView tvMyWalletTodayHint, @NonNull TextView tvMyWalletYesterday,
      @NonNull TextView tvMyWalletYesterdayHint, @NonNull ViewPager viewPagerMyWalletLike) {
    this.rootView = rootView;
    this.btnMyWalletExtract = btnMyWalletExtract;
    this.clMyWalletHint = clMyWalletHint;
    this.clMyWalletMoney = clMyWalletMoney;
    this.ivMyWalletBack = ivMyWalletBack;
    this.rlMyWalletTitle = rlMyWalletTitle;
    this.stlMyWalletTabLike = stlMyWalletTabLike;
    this.tvMyWalletApproachWeek = tvMyWalletApproachWeek;
    this.tvMyWalletApproachWeekHint = tvMyWalletApproachWeekHint;
    this.tvMyWalletIntegralHint = tvMyWalletIntegralHint;
    this.tvMyWalletMoney = tvMyWalletMoney;
    this.tvMyWalletMoneyHint = tvMyWalletMoneyHint;
    this.tvMyWalletToday = tvMyWalletToday;
    this.tvMyWalletTodayHint = tvMyWalletTodayHint;
    this.tvMyWalletYesterday = tvMyWalletYesterday;
    this.tvMyWalletYesterdayHint = tvMyWalletYesterdayHint;
    this.viewPagerMyWalletLike = viewPagerMyWalletLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, so showing it shows the whole layout.
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the return value is the layout root and not the parent. The
    // parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // Attaching needs a real parent: with attachToParent true and parent null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required ID fails at inflate time, not at
    // first use.
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found. Only a full pass reaches the return inside it.
    missingId: {
      // id is set before each lookup so the error path below names exactly this view.
      id = R.id.btn_my_wallet_extract;
      RoundTextView btnMyWalletExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWalletExtract == null) {
        break missingId;
      }

      id = R.id.cl_my_wallet_hint;
      ConstraintLayout clMyWalletHint = ViewBindings.findChildViewById(rootView, id);
      if (clMyWalletHint == null) {
        break missingId;
      }

      id = R.id.cl_my_wallet_money;
      RoundConstraintLayout clMyWalletMoney = ViewBindings.findChildViewById(rootView, id);
      if (clMyWalletMoney == null) {
        break missingId;
      }

      id = R.id.iv_my_wallet_back;
      ImageView ivMyWalletBack = ViewBindings.findChildViewById(rootView, id);
      if (ivMyWalletBack == null) {
        break missingId;
      }

      id = R.id.rl_my_wallet_title;
      RelativeLayout rlMyWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWalletTitle == null) {
        break missingId;
      }

      id = R.id.stl_my_wallet_tab_like;
      SlidingTabLayout stlMyWalletTabLike = ViewBindings.findChildViewById(rootView, id);
      if (stlMyWalletTabLike == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_approach_week;
      TextView tvMyWalletApproachWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletApproachWeek == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_approach_week_hint;
      TextView tvMyWalletApproachWeekHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletApproachWeekHint == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_integral_hint;
      TextView tvMyWalletIntegralHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletIntegralHint == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_money;
      TextView tvMyWalletMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_money_hint;
      TextView tvMyWalletMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletMoneyHint == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_today;
      TextView tvMyWalletToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletToday == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_today_hint;
      TextView tvMyWalletTodayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletTodayHint == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_yesterday;
      TextView tvMyWalletYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletYesterday == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_yesterday_hint;
      TextView tvMyWalletYesterdayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletYesterdayHint == null) {
        break missingId;
      }

      // The order of these checks only decides which view is reported when several are missing.
      // For example, if both btn_my_wallet_extract and this pager are absent, only the button is
      // named.
      id = R.id.viewPager_my_wallet_like;
      ViewPager viewPagerMyWalletLike = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMyWalletLike == null) {
        break missingId;
      }

      return new ActivityMyWalletBinding((ConstraintLayout) rootView, btnMyWalletExtract,
          clMyWalletHint, clMyWalletMoney, ivMyWalletBack, rlMyWalletTitle, stlMyWalletTabLike,
          tvMyWalletApproachWeek, tvMyWalletApproachWeekHint, tvMyWalletIntegralHint,
          tvMyWalletMoney, tvMyWalletMoneyHint, tvMyWalletToday, tvMyWalletTodayHint,
          tvMyWalletYesterday, tvMyWalletYesterdayHint, viewPagerMyWalletLike);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. If the ID is unknown
    // to these resources, it throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
