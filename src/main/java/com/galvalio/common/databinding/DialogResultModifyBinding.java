/*
 * Binds the view tree of the dialog_result_modify layout, rooted in a LinearLayout, to seventeen
 * typed public fields: an ImageView, four LinearLayouts, a RelativeLayout, three RecyclerViews, a
 * CustomScrollView and seven TextViews. Both inflate overloads end in bind, which finds every
 * child by id in the order of the constructor's parameters. The private constructor runs only
 * after all seventeen lookups return non-null. The first failed lookup ends binding with a
 * NullPointerException naming that id, so a partly filled binding is never created. Apart from
 * these final fields the object keeps no state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.utils.CustomScrollView;

/**
 * DataBinding binder for the <code>dialog_result_modify.xml</code> layout file.
 */
public final class DialogResultModifyBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, whose return type is narrowed to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llF;

  @NonNull
  public final LinearLayout llS;

  @NonNull
  public final LinearLayout llT;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final RecyclerView rvResultChengfen;

  @NonNull
  public final RecyclerView rvSeekbar;

  /**
   * bind assigns the view it finds to this type, so the element with id sv_f must be a
   * CustomScrollView; any other class makes that assignment throw ClassCastException.
   */
  @NonNull
  public final CustomScrollView svF;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommendPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private DialogResultModifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBody, @NonNull LinearLayout llF, @NonNull LinearLayout llS,
      @NonNull LinearLayout llT, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvFormula,
      @NonNull RecyclerView rvResultChengfen, @NonNull RecyclerView rvSeekbar,
      @NonNull CustomScrollView svF, @NonNull TextView tvAgain, @NonNull TextView tvCancel,
      @NonNull TextView tvConfig, @NonNull TextView tvPrice, @NonNull TextView tvRecommendPrice,
      @NonNull TextView tvSave, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBody = llBody;
    this.llF = llF;
    this.llS = llS;
    this.llT = llT;
    this.rlTop = rlTop;
    this.rvFormula = rvFormula;
    this.rvResultChengfen = rvResultChengfen;
    this.rvSeekbar = rvSeekbar;
    this.svF = svF;
    this.tvAgain = tvAgain;
    this.tvCancel = tvCancel;
    this.tvConfig = tvConfig;
    this.tvPrice = tvPrice;
    this.tvRecommendPrice = tvRecommendPrice;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResultModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflater has no container from which to build
    // LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind needs.
    // Attaching, when requested, is the separate addView call, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_result_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultModifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup. For example, if rl_top is missing, id equals
      // R.id.rl_top when the block is left, and the five views found before it are dropped.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_f;
      LinearLayout llF = ViewBindings.findChildViewById(rootView, id);
      if (llF == null) {
        break missingId;
      }

      id = R.id.ll_s;
      LinearLayout llS = ViewBindings.findChildViewById(rootView, id);
      if (llS == null) {
        break missingId;
      }

      id = R.id.ll_t;
      LinearLayout llT = ViewBindings.findChildViewById(rootView, id);
      if (llT == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_formula;
      RecyclerView rvFormula = ViewBindings.findChildViewById(rootView, id);
      if (rvFormula == null) {
        break missingId;
      }

      id = R.id.rv_result_chengfen;
      RecyclerView rvResultChengfen = ViewBindings.findChildViewById(rootView, id);
      if (rvResultChengfen == null) {
        break missingId;
      }

      id = R.id.rv_seekbar;
      RecyclerView rvSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rvSeekbar == null) {
        break missingId;
      }

      id = R.id.sv_f;
      CustomScrollView svF = ViewBindings.findChildViewById(rootView, id);
      if (svF == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_recommend_price;
      TextView tvRecommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new DialogResultModifyBinding((LinearLayout) rootView, ivBack, llBody, llF, llS, llT,
          rlTop, rvFormula, rvResultChengfen, rvSeekbar, svF, tvAgain, tvCancel, tvConfig, tvPrice,
          tvRecommendPrice, tvSave, tvShare);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
