/*
 * Wraps the banner view-pager layout, whose root is a FrameLayout, and exposes its indicator row,
 * title text and ViewPager as fields. Callers either inflate the layout, which then hands the new
 * root to bind, or call bind on a view they already hold. Both paths end in the private
 * constructor. bind throws a NullPointerException naming the first required child it cannot find,
 * so a returned object has every field set.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.galvalio.common.R;

/** Generated class from R.layout.layout_bannerviewpager. Do not modify! */
public final class LayoutBannerviewpagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull private final FrameLayout rootView;

  @NonNull public final LinearLayout bannerIndicators;

  @NonNull public final TextView bannerTitle;

  @NonNull public final ViewPager viewPager;

  private LayoutBannerviewpagerBinding(
      @NonNull FrameLayout rootView,
      @NonNull LinearLayout bannerIndicators,
      @NonNull TextView bannerTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerIndicators = bannerIndicators;
    this.bannerTitle = bannerTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerviewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so no layout params from a container are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerviewpagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // it without adding the view; attaching happens just below, and only when asked.
    View root = inflater.inflate(R.layout.layout_bannerviewpager, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerviewpagerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id for the error.
    int id;
    // On a miss, control lands after this block with id still holding the child that failed.
    missingId: {
      id = R.id.bannerIndicators;
      LinearLayout bannerIndicators = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicators == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutBannerviewpagerBinding((FrameLayout) rootView, bannerIndicators, bannerTitle,
          viewPager);
    }
    // Example: if bannerIndicators is found but bannerTitle is not, id is R.id.bannerTitle here,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
