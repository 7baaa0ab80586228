/*
 * Binds the dialog_splash layout, whose ConstraintLayout root also serves as the clSplashCustom
 * field, together with two ImageViews and two text views. inflate produces the tree and passes its
 * root to bind. bind casts the root, looks up four children by id and constructs the binding only
 * when all of them are present. A missing child raises a NullPointerException with its resource
 * name.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.kproduce.roundcorners.RoundTextView;

public final class DialogSplashBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind assigns the root itself here, so getRoot() and this
   * field are interchangeable.
   */
  public final ConstraintLayout clSplashCustom;

  public final ImageView ivSplashBg;

  public final ImageView ivSplashContentBg;

  public final TextView tvDetail;

  public final RoundTextView tvSkip;

  private DialogSplashBinding(ConstraintLayout rootView, ConstraintLayout clSplashCustom,
      ImageView ivSplashBg, ImageView ivSplashContentBg, TextView tvDetail, RoundTextView tvSkip) {
    this.rootView = rootView;
    this.clSplashCustom = clSplashCustom;
    this.ivSplashBg = ivSplashBg;
    this.ivSplashContentBg = ivSplashContentBg;
    this.tvDetail = tvDetail;
    this.tvSkip = tvSkip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogSplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for LayoutParams here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSplashBinding bind(View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // No lookup is needed for clSplashCustom. Because this cast runs first, a root of another
      // type throws ClassCastException before any missing-child check.
      ConstraintLayout clSplashCustom = (ConstraintLayout) rootView;

      id = R.id.iv_splash_bg;
      ImageView ivSplashBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashBg == null) {
        break missingId;
      }

      id = R.id.iv_splash_content_bg;
      ImageView ivSplashContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashContentBg == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      // The lookup's generic return type is inferred from the variable. If a view with id tv_skip
      // exists but is not a RoundTextView, the assignment throws ClassCastException rather than
      // reaching the null check.
      RoundTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // rootView is cast again to fill the separate root field, so both fields refer to one view.
      return new DialogSplashBinding((ConstraintLayout) rootView, clSplashCustom, ivSplashBg,
          ivSplashContentBg, tvDetail, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
