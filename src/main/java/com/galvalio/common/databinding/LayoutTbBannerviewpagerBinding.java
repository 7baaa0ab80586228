/*
 * Binds the layout_tb_bannerviewpager layout: a FrameLayout root containing a LinearLayout, a
 * TextView and a ViewPager, each exposed as a final field. The inflate overloads produce the view
 * tree and hand it to bind, which searches for the three children by id. bind also serves trees
 * inflated by other code. Binding succeeds only if all three ids resolve. Otherwise a
 * NullPointerException names the first one not found, and no binding object is made.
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

public final class LayoutTbBannerviewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerIndicators;

  @NonNull
  public final TextView bannerTitle;

  /**
   * Typed as the androidx ViewPager, so bind expects the view under R.id.viewPager to be that
   * class or a subclass.
   */
  @NonNull
  public final ViewPager viewPager;

  private LayoutTbBannerviewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bannerIndicators, @NonNull TextView bannerTitle,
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
  public static LayoutTbBannerviewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving layout params and placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTbBannerviewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false so the returned view is the FrameLayout root. The parent, if any,
    // still shapes the root's layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_tb_bannerviewpager, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTbBannerviewpagerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run in the order bannerIndicators, bannerTitle, viewPager. id is updated before each
    // one, so a break leaves it on the failing view; with bannerTitle absent, the message names
    // bannerTitle.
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

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new LayoutTbBannerviewpagerBinding((FrameLayout) rootView, bannerIndicators,
          bannerTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
