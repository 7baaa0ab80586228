/*
 * Holds typed references to the views of the fragment_ranking_list layout that bind looks up, so
 * callers can reach them without their own findViewById calls. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. It looks up each id under the root and
 * stops at the first view it cannot find; otherwise it passes all of them to the constructor in
 * one call. The included header is stored as its own HeaderRankListBinding, built by that class's
 * bind on the included view. Every field is final and set once, so a binding always describes the
 * one view tree it was built from.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so code that holds only the interface can still reach the root view
 * through getRoot.
 */
public final class FragmentRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopOne;

  @NonNull
  public final ConstraintLayout clTopThree;

  @NonNull
  public final ConstraintLayout clTopTwo;

  /**
   * This is a nested binding rather than a View. Its own fields reach the header's children, and
   * its getRoot returns the included view itself.
   */
  @NonNull
  public final HeaderRankListBinding includedHeeader;

  @NonNull
  public final RoundImageView ivAvatarOne;

  @NonNull
  public final RoundImageView ivAvatarThree;

  @NonNull
  public final RoundImageView ivAvatarTwo;

  @NonNull
  public final ImageView ivBotBg;

  @NonNull
  public final ImageView ivOneKk;

  @NonNull
  public final ImageView ivThreeKk;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivTwoKk;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final RoundTextView tvOneActivation;

  @NonNull
  public final Medium_TextView tvOneName;

  @NonNull
  public final RoundTextView tvThreeActivation;

  @NonNull
  public final Medium_TextView tvThreeName;

  @NonNull
  public final RoundTextView tvTwoActivation;

  @NonNull
  public final Medium_TextView tvTwoName;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * none of these arguments is null.
   */
  private FragmentRankingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopOne, @NonNull ConstraintLayout clTopThree,
      @NonNull ConstraintLayout clTopTwo, @NonNull HeaderRankListBinding includedHeeader,
      @NonNull RoundImageView ivAvatarOne, @NonNull RoundImageView ivAvatarThree,
      @NonNull RoundImageView ivAvatarTwo, @NonNull ImageView ivBotBg, @NonNull ImageView ivOneKk,
      @NonNull ImageView ivThreeKk, @NonNull ImageView ivTopBg, @NonNull ImageView ivTwoKk,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout srlLayout,
      @NonNull RoundTextView tvOneActivation, @NonNull Medium_TextView tvOneName,
      @NonNull RoundTextView tvThreeActivation, @NonNull Medium_TextView tvThreeName,
      @NonNull RoundTextView tvTwoActivation, @NonNull Medium_TextView tvTwoName) {
    this.rootView = rootView;
    this.clTopOne = clTopOne;
    this.clTopThree = clTopThree;
    this.clTopTwo = clTopTwo;
    this.includedHeeader = includedHeeader;
    this.ivAvatarOne = ivAvatarOne;
    this.ivAvatarThree = ivAvatarThree;
    this.ivAvatarTwo = ivAvatarTwo;
    this.ivBotBg = ivBotBg;
    this.ivOneKk = ivOneKk;
    this.ivThreeKk = ivThreeKk;
    this.ivTopBg = ivTopBg;
    this.ivTwoKk = ivTwoKk;
    this.recyclerview = recyclerview;
    this.srlLayout = srlLayout;
    this.tvOneActivation = tvOneActivation;
    this.tvOneName = tvOneName;
    this.tvThreeActivation = tvThreeActivation;
    this.tvThreeName = tvThreeName;
    this.tvTwoActivation = tvTwoActivation;
    this.tvTwoName = tvTwoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks to attach. This way inflate
    // returns the layout's own root rather than the parent, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_ranking_list, parent, false);
    // If attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The checks run in the order written. If several views are absent, only the first is
    // reported; for example, with both cl_top_two and tv_two_name gone, the message names
    // cl_top_two.
    missingId: {
      id = R.id.cl_top_one;
      // findChildViewById searches the views below rootView and returns null when none has the id,
      // which is what each null check relies on.
      ConstraintLayout clTopOne = ViewBindings.findChildViewById(rootView, id);
      if (clTopOne == null) {
        break missingId;
      }

      id = R.id.cl_top_three;
      ConstraintLayout clTopThree = ViewBindings.findChildViewById(rootView, id);
      if (clTopThree == null) {
        break missingId;
      }

      id = R.id.cl_top_two;
      ConstraintLayout clTopTwo = ViewBindings.findChildViewById(rootView, id);
      if (clTopTwo == null) {
        break missingId;
      }

      id = R.id.included_heeader;
      // Looked up as a plain View, because the included layout's own views are bound separately
      // below.
      View includedHeeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeeader == null) {
        break missingId;
      }
      // A view missing inside the header throws from HeaderRankListBinding.bind with that inner
      // id, not through this block's break.
      HeaderRankListBinding binding_includedHeeader = HeaderRankListBinding.bind(includedHeeader);

      id = R.id.iv_avatar_one;
      RoundImageView ivAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOne == null) {
        break missingId;
      }

      id = R.id.iv_avatar_three;
      RoundImageView ivAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThree == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      RoundImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      id = R.id.iv_bot_bg;
      ImageView ivBotBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBotBg == null) {
        break missingId;
      }

      id = R.id.iv_one_kk;
      ImageView ivOneKk = ViewBindings.findChildViewById(rootView, id);
      if (ivOneKk == null) {
        break missingId;
      }

      id = R.id.iv_three_kk;
      ImageView ivThreeKk = ViewBindings.findChildViewById(rootView, id);
      if (ivThreeKk == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_two_kk;
      ImageView ivTwoKk = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoKk == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_one_activation;
      RoundTextView tvOneActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvOneActivation == null) {
        break missingId;
      }

      id = R.id.tv_one_name;
      Medium_TextView tvOneName = ViewBindings.findChildViewById(rootView, id);
      if (tvOneName == null) {
        break missingId;
      }

      id = R.id.tv_three_activation;
      RoundTextView tvThreeActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeActivation == null) {
        break missingId;
      }

      id = R.id.tv_three_name;
      Medium_TextView tvThreeName = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeName == null) {
        break missingId;
      }

      id = R.id.tv_two_activation;
      RoundTextView tvTwoActivation = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoActivation == null) {
        break missingId;
      }

      id = R.id.tv_two_name;
      Medium_TextView tvTwoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentRankingListBinding((ConstraintLayout) rootView, clTopOne, clTopThree,
          clTopTwo, binding_includedHeeader, ivAvatarOne, ivAvatarThree, ivAvatarTwo, ivBotBg,
          ivOneKk, ivThreeKk, ivTopBg, ivTwoKk, recyclerview, srlLayout, tvOneActivation, tvOneName,
          tvThreeActivation, tvThreeName, tvTwoActivation, tvTwoName);
    }
    // Reached only through a break. getResourceName turns the stored int id into a name of the
    // form package:type/entry; for example, if iv_avatar_one is absent, the message ends in
    // id/iv_avatar_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
