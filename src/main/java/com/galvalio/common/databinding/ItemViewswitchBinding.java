/*
 * Binds the item_viewswitch layout: a LinearLayout root that is also exposed as viewswitcherLl,
 * plus two TextViews found by ID. inflate creates the view tree and hands it to bind, which either
 * returns a binding holding all three references or throws with the name of the first missing ID.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class ItemViewswitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewswitcherLl;

  @NonNull
  public final TextView viewswitcherTvOne;

  @NonNull
  public final TextView viewswitcherTvTwo;

  /**
   * viewswitcherLl and rootView end up as the same object, since bind passes the root for both.
   */
  private ItemViewswitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewswitcherLl, @NonNull TextView viewswitcherTvOne,
      @NonNull TextView viewswitcherTvTwo) {
    this.rootView = rootView;
    this.viewswitcherLl = viewswitcherLl;
    this.viewswitcherTvOne = viewswitcherTvOne;
    this.viewswitcherTvTwo = viewswitcherTvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewswitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewswitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_viewswitch, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewswitchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // No lookup is needed for this field: the root is cast directly, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      LinearLayout viewswitcherLl = (LinearLayout) rootView;

      id = R.id.viewswitcher_tv_one;
      TextView viewswitcherTvOne = ViewBindings.findChildViewById(rootView, id);
      if (viewswitcherTvOne == null) {
        break missingId;
      }

      id = R.id.viewswitcher_tv_two;
      TextView viewswitcherTvTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewswitcherTvTwo == null) {
        break missingId;
      }

      return new ItemViewswitchBinding((LinearLayout) rootView, viewswitcherLl, viewswitcherTvOne,
          viewswitcherTvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
