/*
 * Binds the titlebar_layout resource: a LinearLayout root containing three ImageViews, three
 * TextViews and a FrameLayout, each found by id. bind looks up the seven descendants in a fixed
 * order, then takes the root itself as rlHeaderLayout, and constructs the binding only after all
 * of them succeed. Both inflate variants create the root and hand it to bind; the class holds no
 * state beyond these final references.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class TitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView publicIvLeft;

  @NonNull
  public final ImageView publicIvRight;

  @NonNull
  public final ImageView publicIvTitle;

  @NonNull
  public final FrameLayout publicTitleLayout;

  @NonNull
  public final TextView publicTvLeft;

  @NonNull
  public final TextView publicTvRight;

  @NonNull
  public final TextView publicTvTitle;

  /**
   * Same object as rootView, but public, while rootView is reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout rlHeaderLayout;

  private TitlebarLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView publicIvLeft,
      @NonNull ImageView publicIvRight, @NonNull ImageView publicIvTitle,
      @NonNull FrameLayout publicTitleLayout, @NonNull TextView publicTvLeft,
      @NonNull TextView publicTvRight, @NonNull TextView publicTvTitle,
      @NonNull LinearLayout rlHeaderLayout) {
    this.rootView = rootView;
    this.publicIvLeft = publicIvLeft;
    this.publicIvRight = publicIvRight;
    this.publicIvTitle = publicIvTitle;
    this.publicTitleLayout = publicTitleLayout;
    this.publicTvLeft = publicTvLeft;
    this.publicTvRight = publicTvRight;
    this.publicTvTitle = publicTvTitle;
    this.rlHeaderLayout = rlHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView
   * after inflation.
   */
  @NonNull
  public static TitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.titlebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarLayoutBinding bind(@NonNull View rootView) {
    // The labeled block runs the lookups in order, from public_iv_left through public_tv_title;
    // each records its id first, so a null result breaks out with id naming that view. For
    // example, if public_title_layout is missing, the three image lookups succeed, the fourth
    // fails, and the text views are never searched.
    int id;
    missingId: {
      id = R.id.public_iv_left;
      ImageView publicIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (publicIvLeft == null) {
        break missingId;
      }

      id = R.id.public_iv_right;
      ImageView publicIvRight = ViewBindings.findChildViewById(rootView, id);
      if (publicIvRight == null) {
        break missingId;
      }

      id = R.id.public_iv_title;
      ImageView publicIvTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicIvTitle == null) {
        break missingId;
      }

      id = R.id.public_title_layout;
      FrameLayout publicTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicTitleLayout == null) {
        break missingId;
      }

      id = R.id.public_tv_left;
      TextView publicTvLeft = ViewBindings.findChildViewById(rootView, id);
      if (publicTvLeft == null) {
        break missingId;
      }

      id = R.id.public_tv_right;
      TextView publicTvRight = ViewBindings.findChildViewById(rootView, id);
      if (publicTvRight == null) {
        break missingId;
      }

      id = R.id.public_tv_title;
      TextView publicTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (publicTvTitle == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      LinearLayout rlHeaderLayout = (LinearLayout) rootView;

      return new TitlebarLayoutBinding((LinearLayout) rootView, publicIvLeft, publicIvRight,
          publicIvTitle, publicTitleLayout, publicTvLeft, publicTvRight, publicTvTitle,
          rlHeaderLayout);
    }
    // getResourceName turns the stored int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
