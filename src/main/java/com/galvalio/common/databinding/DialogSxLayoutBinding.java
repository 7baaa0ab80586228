/*
 * Binds the dialog_sx_layout layout, a ConstraintLayout root with two CustomGridViews and twelve
 * other views, exposing each as a typed field. The inflate overloads create the tree and hand the
 * root to bind. bind resolves all fourteen ids in a fixed order, builds the binding only when none
 * is missing, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.view.CustomGridView;

public final class DialogSxLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * CustomGridView is a project view class. A view with this id must be of that type, or the
   * lookup's inferred cast throws ClassCastException.
   */
  public final CustomGridView gvAddressData;

  public final CustomGridView gvHyData;

  public final ImageView ivAddressHide;

  public final ImageView ivClose;

  public final ImageView ivHyHide;

  /**
   * Declared as a RelativeLayout, so the view with id ll_address in the layout must be a
   * RelativeLayout, whatever its name's prefix.
   */
  public final RelativeLayout llAddress;

  public final LinearLayout llBottomBtn;

  public final RelativeLayout llHy;

  public final RelativeLayout rlTitle;

  public final TextView tvAddressTitle;

  public final TextView tvHyTitle;

  public final TextView tvOk;

  public final TextView tvReset;

  public final TextView tvTitle;

  /**
   * Private: only bind creates instances, so all fifteen fields are non-null once constructed.
   */
  private DialogSxLayoutBinding(ConstraintLayout rootView, CustomGridView gvAddressData,
      CustomGridView gvHyData, ImageView ivAddressHide, ImageView ivClose, ImageView ivHyHide,
      RelativeLayout llAddress, LinearLayout llBottomBtn, RelativeLayout llHy,
      RelativeLayout rlTitle, TextView tvAddressTitle, TextView tvHyTitle, TextView tvOk,
      TextView tvReset, TextView tvTitle) {
    this.rootView = rootView;
    this.gvAddressData = gvAddressData;
    this.gvHyData = gvHyData;
    this.ivAddressHide = ivAddressHide;
    this.ivClose = ivClose;
    this.ivHyHide = ivHyHide;
    this.llAddress = llAddress;
    this.llBottomBtn = llBottomBtn;
    this.llHy = llHy;
    this.rlTitle = rlTitle;
    this.tvAddressTitle = tvAddressTitle;
    this.tvHyTitle = tvHyTitle;
    this.tvOk = tvOk;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSxLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSxLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the layout root rather than parent. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_sx_layout, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed bind still leaves the root in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups run in field-name order, from gv_address_data to tv_title. With ll_hy and
   * tv_ok both absent, only ll_hy (eighth) is reported, since tv_ok (twelfth) is never reached.
   */
  public static DialogSxLayoutBinding bind(View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.gv_address_data;
      CustomGridView gvAddressData = ViewBindings.findChildViewById(rootView, id);
      if (gvAddressData == null) {
        break missingId;
      }

      id = R.id.gv_hy_data;
      CustomGridView gvHyData = ViewBindings.findChildViewById(rootView, id);
      if (gvHyData == null) {
        break missingId;
      }

      id = R.id.iv_address_hide;
      ImageView ivAddressHide = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressHide == null) {
        break missingId;
      }

      // iv_close is also looked up by other bindings. Because the search is made under this root
      // only, a view with the same id in another layout does not affect the result.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_hy_hide;
      ImageView ivHyHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHyHide == null) {
        break missingId;
      }

      id = R.id.ll_address;
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_hy;
      RelativeLayout llHy = ViewBindings.findChildViewById(rootView, id);
      if (llHy == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_hy_title;
      TextView tvHyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHyTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all fourteen children were found.
      return new DialogSxLayoutBinding((ConstraintLayout) rootView, gvAddressData, gvHyData,
          ivAddressHide, ivClose, ivHyHide, llAddress, llBottomBtn, llHy, rlTitle, tvAddressTitle,
          tvHyTitle, tvOk, tvReset, tvTitle);
    }
    // The message uses the full resource name, such as "package:id/tv_ok", not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
