/*
 * Inflates or binds the dialog_manger_loading layout and holds its LinearLayout root and six
 * required children, among them an UltraViewPager, a ViewSwitcher and a nested LinearLayout. Both
 * inflate overloads funnel into bind, which checks the children in declaration order. It throws
 * naming the first one it cannot find, so a returned instance always carries non-null fields.
 * Callers use getRoot() as the content view.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class DialogMangerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * A child container found by ll_loading, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UltraViewPager ultraViewpager;

  @NonNull
  public final ViewSwitcher viewswitcher;

  private DialogMangerLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llLoading, @NonNull TextView tvCancel, @NonNull TextView tvTime,
      @NonNull UltraViewPager ultraViewpager, @NonNull ViewSwitcher viewswitcher) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLoading = llLoading;
    this.tvCancel = tvCancel;
    this.tvTime = tvTime;
    this.ultraViewpager = ultraViewpager;
    this.viewswitcher = viewswitcher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMangerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the view is created detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMangerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, so bind always receives the
    // inflated root. Passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_manger_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMangerLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ultra_viewpager;
      // The found view is cast to UltraViewPager on assignment. A different widget class at
      // ultra_viewpager throws ClassCastException instead of breaking out.
      UltraViewPager ultraViewpager = ViewBindings.findChildViewById(rootView, id);
      if (ultraViewpager == null) {
        break missingId;
      }

      id = R.id.viewswitcher;
      ViewSwitcher viewswitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewswitcher == null) {
        break missingId;
      }

      return new DialogMangerLoadingBinding((LinearLayout) rootView, ivBack, llLoading, tvCancel,
          tvTime, ultraViewpager, viewswitcher);
    }
    // Reached only through a break, with id set to the lookup that returned null. If everything up
    // to tv_time was found but ultra_viewpager was not, the message ends with ultra_viewpager's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
