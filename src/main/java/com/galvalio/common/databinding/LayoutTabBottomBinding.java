/*
 * Binds the bottom tab layout: a RelativeLayout root holding an icon ImageView, a LinearLayout, a
 * message-tip TextView and a title TextView. inflate loads the layout, adds it to a parent only
 * when asked, and delegates to bind. bind resolves the four children one after another and builds
 * the object only when every lookup succeeds. Otherwise it throws a NullPointerException with the
 * resource name of the first child it could not find.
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

/** Generated class from R.layout.layout_tab_bottom. Do not modify! */
public final class LayoutTabBottomBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout; a root of another type throws a
   * ClassCastException there.
   */
  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivTabIcon;

  @NonNull public final LinearLayout llTap;

  @NonNull public final TextView rtvMsgTip;

  @NonNull public final TextView tvTabTitle;

  private LayoutTabBottomBinding(
      @NonNull RelativeLayout rootView,
      @NonNull ImageView ivTabIcon,
      @NonNull LinearLayout llTap,
      @NonNull TextView rtvMsgTip,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that parent only supplies layout params; addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.layout_tab_bottom, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id for the error.
    int id;
    // Lookups run in the order iv_tab_icon, ll_tap, rtv_msg_tip, tv_tab_title, and the first null
    // result breaks out.
    missingId: {
      id = R.id.iv_tab_icon;
      ImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      TextView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      return new LayoutTabBottomBinding((RelativeLayout) rootView, ivTabIcon, llTap, rtvMsgTip,
          tvTabTitle);
    }
    // Only the first absent child is reported. Example: if ll_tap and tv_tab_title are both
    // missing, id is R.id.ll_tap here, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
