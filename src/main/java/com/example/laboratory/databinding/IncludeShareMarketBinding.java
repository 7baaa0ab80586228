/*
 * Gives typed, non-null references to the views of the include_share_market layout, so callers
 * avoid repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also be called directly on a root already inflated from this layout. bind looks up
 * every required child by id in a fixed order and only then calls the private constructor, so no
 * instance ever holds a missing view. The references never change after construction, and the
 * layout root is stored twice: as rootView and as clContent.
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
import com.example.laboratory.view.AutoGridView;
import com.galvalio.common.view.Medium_TextView;

public final class IncludeShareMarketBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoGridView cgvHxDataa;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching among its
   * children, so any change made through either reference affects one view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * groupHx, groupProcurement and groupWl are ConstraintLayout Group helpers, and a visibility set
   * on a Group applies to every view it references in the layout, which lets a caller show or hide
   * a whole section with one call.
   */
  @NonNull
  public final Group groupHx;

  @NonNull
  public final Group groupProcurement;

  @NonNull
  public final Group groupWl;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final Medium_TextView rvDot2Right;

  @NonNull
  public final Medium_TextView rvDotRight;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final Medium_TextView tvPhonee;

  @NonNull
  public final TextView tvPhysicalIndicators;

  @NonNull
  public final Medium_TextView tvPricee;

  @NonNull
  public final TextView tvProcurementRequirements;

  @NonNull
  public final TextView tvProdAmountt;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vDot2;

  @NonNull
  public final View vDot3;

  @NonNull
  public final Medium_TextView vDot3Right;

  @NonNull
  public final View vDotTwo;

  @NonNull
  public final Medium_TextView vDotTwoRight;

  /**
   * Only bind calls this, and only after checking each argument for null. The argument order must
   * match the call in bind, because many parameters share a type and a swapped pair would still
   * compile.
   */
  private IncludeShareMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoGridView cgvHxDataa, @NonNull ConstraintLayout clContent,
      @NonNull Group groupHx, @NonNull Group groupProcurement, @NonNull Group groupWl,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull Medium_TextView rvDot2Right,
      @NonNull Medium_TextView rvDotRight, @NonNull TextView tvDes,
      @NonNull Medium_TextView tvPhonee, @NonNull TextView tvPhysicalIndicators,
      @NonNull Medium_TextView tvPricee, @NonNull TextView tvProcurementRequirements,
      @NonNull TextView tvProdAmountt, @NonNull View vDot, @NonNull View vDot2, @NonNull View vDot3,
      @NonNull Medium_TextView vDot3Right, @NonNull View vDotTwo,
      @NonNull Medium_TextView vDotTwoRight) {
    this.rootView = rootView;
    this.cgvHxDataa = cgvHxDataa;
    this.clContent = clContent;
    this.groupHx = groupHx;
    this.groupProcurement = groupProcurement;
    this.groupWl = groupWl;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rvDot2Right = rvDot2Right;
    this.rvDotRight = rvDotRight;
    this.tvDes = tvDes;
    this.tvPhonee = tvPhonee;
    this.tvPhysicalIndicators = tvPhysicalIndicators;
    this.tvPricee = tvPricee;
    this.tvProcurementRequirements = tvProcurementRequirements;
    this.tvProdAmountt = tvProdAmountt;
    this.vDot = vDot;
    this.vDot2 = vDot2;
    this.vDot3 = vDot3;
    this.vDot3Right = vDot3Right;
    this.vDotTwo = vDotTwo;
    this.vDotTwoRight = vDotTwoRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the returned root is not added anywhere and has no
   * layout params generated from a parent ViewGroup.
   */
  @NonNull
  public static IncludeShareMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because LayoutInflater returns the parent rather than the
    // layout root when it attaches. The parent, when given, only supplies layout params, and bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.include_share_market, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root already inflated from include_share_market, and fails with an exception
   * rather than returning a binding with null fields.
   */
  @NonNull
  public static IncludeShareMarketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, and
    // only a complete set of views reaches the return inside it. If both iv_1 and tv_des are
    // absent, iv_1 is reported because it is checked first.
    missingId: {
      id = R.id.cgv_hx_dataa;
      AutoGridView cgvHxDataa = ViewBindings.findChildViewById(rootView, id);
      if (cgvHxDataa == null) {
        break missingId;
      }

      // The root itself serves as clContent, so it must be a ConstraintLayout or this cast throws
      // ClassCastException. The cast is reached only after cgv_hx_dataa has been found.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.group_hx;
      Group groupHx = ViewBindings.findChildViewById(rootView, id);
      if (groupHx == null) {
        break missingId;
      }

      id = R.id.group_procurement;
      Group groupProcurement = ViewBindings.findChildViewById(rootView, id);
      if (groupProcurement == null) {
        break missingId;
      }

      id = R.id.group_wl;
      Group groupWl = ViewBindings.findChildViewById(rootView, id);
      if (groupWl == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.rv_dot2_right;
      Medium_TextView rvDot2Right = ViewBindings.findChildViewById(rootView, id);
      if (rvDot2Right == null) {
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

      id = R.id.tv_phonee;
      Medium_TextView tvPhonee = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonee == null) {
        break missingId;
      }

      id = R.id.tv_physical_indicators;
      TextView tvPhysicalIndicators = ViewBindings.findChildViewById(rootView, id);
      if (tvPhysicalIndicators == null) {
        break missingId;
      }

      id = R.id.tv_pricee;
      Medium_TextView tvPricee = ViewBindings.findChildViewById(rootView, id);
      if (tvPricee == null) {
        break missingId;
      }

      id = R.id.tv_procurement_requirements;
      TextView tvProcurementRequirements = ViewBindings.findChildViewById(rootView, id);
      if (tvProcurementRequirements == null) {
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

      id = R.id.v_dot2;
      View vDot2 = ViewBindings.findChildViewById(rootView, id);
      if (vDot2 == null) {
        break missingId;
      }

      id = R.id.v_dot3;
      View vDot3 = ViewBindings.findChildViewById(rootView, id);
      if (vDot3 == null) {
        break missingId;
      }

      id = R.id.v_dot3_right;
      Medium_TextView vDot3Right = ViewBindings.findChildViewById(rootView, id);
      if (vDot3Right == null) {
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

      // The root is cast again for the rootView parameter, so the same object is passed here as
      // clContent.
      return new IncludeShareMarketBinding((ConstraintLayout) rootView, cgvHxDataa, clContent,
          groupHx, groupProcurement, groupWl, iv1, iv2, rvDot2Right, rvDotRight, tvDes, tvPhonee,
          tvPhysicalIndicators, tvPricee, tvProcurementRequirements, tvProdAmountt, vDot, vDot2,
          vDot3, vDot3Right, vDotTwo, vDotTwoRight);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name, so the exception message names the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
