/*
 * Gives typed, non-null references to the views of the include_share_pro_detail layout, including
 * RoundImageView and RoundTextView instances from the roundcorners library. Either inflate
 * overload inflates the layout without attaching it and passes the root to bind. bind looks up all
 * seventeen children by id in a fixed order, casts the root to ConstraintLayout, and calls the
 * private constructor only when every lookup has succeeded. A single absent view makes bind throw,
 * naming the first one it missed, so a caller never receives a partially filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.example.laboratory.view.AutoGridView;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

public final class IncludeShareProDetailBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a ConstraintLayout. It is not looked up as a child,
   * and no public field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoGridView cgvHxDataa;

  @NonNull
  public final RoundImageView ivAvatarr;

  @NonNull
  public final LinearLayout llProdAmountt;

  @NonNull
  public final Medium_TextView rvDotRight;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final Medium_TextView tvGysPhonee;

  @NonNull
  public final TextView tvHxDataTipp;

  @NonNull
  public final RoundTextView tvHyFfLeftt;

  @NonNull
  public final TextView tvHyFff;

  @NonNull
  public final TextView tvNamee;

  @NonNull
  public final Medium_TextView tvPricee;

  @NonNull
  public final TextView tvProdAmountt;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vDotTwo;

  @NonNull
  public final Medium_TextView vDotTwoRight;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * Only bind calls this, with arguments already checked for null. Several parameters share the
   * TextView, View or Medium_TextView type, so a reordered argument list would compile and
   * silently bind fields to the wrong views.
   */
  private IncludeShareProDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoGridView cgvHxDataa, @NonNull RoundImageView ivAvatarr,
      @NonNull LinearLayout llProdAmountt, @NonNull Medium_TextView rvDotRight,
      @NonNull TextView tvDes, @NonNull Medium_TextView tvGysPhonee,
      @NonNull TextView tvHxDataTipp, @NonNull RoundTextView tvHyFfLeftt,
      @NonNull TextView tvHyFff, @NonNull TextView tvNamee, @NonNull Medium_TextView tvPricee,
      @NonNull TextView tvProdAmountt, @NonNull View vDot, @NonNull View vDotTwo,
      @NonNull Medium_TextView vDotTwoRight, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.cgvHxDataa = cgvHxDataa;
    this.ivAvatarr = ivAvatarr;
    this.llProdAmountt = llProdAmountt;
    this.rvDotRight = rvDotRight;
    this.tvDes = tvDes;
    this.tvGysPhonee = tvGysPhonee;
    this.tvHxDataTipp = tvHxDataTipp;
    this.tvHyFfLeftt = tvHyFfLeftt;
    this.tvHyFff = tvHyFff;
    this.tvNamee = tvNamee;
    this.tvPricee = tvPricee;
    this.tvProdAmountt = tvProdAmountt;
    this.vDot = vDot;
    this.vDotTwo = vDotTwo;
    this.vDotTwoRight = vDotTwoRight;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned unattached and without layout params
   * generated from a parent.
   */
  @NonNull
  public static IncludeShareProDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareProDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because LayoutInflater would otherwise
    // return the parent and bind would search the wrong view. The parent only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.include_share_pro_detail, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere from include_share_pro_detail. A missing child raises
   * NullPointerException, and a root that is not a ConstraintLayout raises ClassCastException.
   */
  @NonNull
  public static IncludeShareProDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the view that was not
    // found. Lookups run in the order below, which decides which id is reported when several views
    // are absent.
    missingId: {
      id = R.id.cgv_hx_dataa;
      AutoGridView cgvHxDataa = ViewBindings.findChildViewById(rootView, id);
      if (cgvHxDataa == null) {
        break missingId;
      }

      id = R.id.iv_avatarr;
      RoundImageView ivAvatarr = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarr == null) {
        break missingId;
      }

      id = R.id.ll_prod_amountt;
      LinearLayout llProdAmountt = ViewBindings.findChildViewById(rootView, id);
      if (llProdAmountt == null) {
        break missingId;
      }

      id = R.id.rv_dot_right;
      Medium_TextView rvDotRight = ViewBindings.findChildViewById(rootView, id);
      if (rvDotRight == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_gys_phonee;
      Medium_TextView tvGysPhonee = ViewBindings.findChildViewById(rootView, id);
      if (tvGysPhonee == null) {
        break missingId;
      }

      id = R.id.tv_hx_data_tipp;
      TextView tvHxDataTipp = ViewBindings.findChildViewById(rootView, id);
      if (tvHxDataTipp == null) {
        break missingId;
      }

      id = R.id.tv_hy_ff_leftt;
      RoundTextView tvHyFfLeftt = ViewBindings.findChildViewById(rootView, id);
      if (tvHyFfLeftt == null) {
        break missingId;
      }

      id = R.id.tv_hy_fff;
      TextView tvHyFff = ViewBindings.findChildViewById(rootView, id);
      if (tvHyFff == null) {
        break missingId;
      }

      id = R.id.tv_namee;
      TextView tvNamee = ViewBindings.findChildViewById(rootView, id);
      if (tvNamee == null) {
        break missingId;
      }

      id = R.id.tv_pricee;
      Medium_TextView tvPricee = ViewBindings.findChildViewById(rootView, id);
      if (tvPricee == null) {
        break missingId;
      }

      id = R.id.tv_prod_amountt;
      TextView tvProdAmountt = ViewBindings.findChildViewById(rootView, id);
      if (tvProdAmountt == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.v_dot_two;
      View vDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (vDotTwo == null) {
        break missingId;
      }

      id = R.id.v_dot_two_right;
      Medium_TextView vDotTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (vDotTwoRight == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // No child stands for the root in this layout, so the cast to ConstraintLayout happens only
      // here, after all lookups have succeeded.
      return new IncludeShareProDetailBinding((ConstraintLayout) rootView, cgvHxDataa, ivAvatarr,
          llProdAmountt, rvDotRight, tvDes, tvGysPhonee, tvHxDataTipp, tvHyFfLeftt, tvHyFff, tvNamee,
          tvPricee, tvProdAmountt, vDot, vDotTwo, vDotTwoRight, vLine1, vLine2);
    }
    // This is reached only by a break from the block above. The numeric id is turned into its full
    // resource name so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
