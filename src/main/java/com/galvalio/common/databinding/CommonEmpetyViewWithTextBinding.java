/*
 * Binds common_empety_view_with_text, whose LinearLayout root contains a TextView exposed as
 * emptyViewTips. bind looks up that one child by id and reuses the root itself as llEmptyView, so
 * getRoot and llEmptyView return the same object.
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

public final class CommonEmpetyViewWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyViewTips;

  /**
   * Holds the same reference as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  private CommonEmpetyViewWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyViewTips, @NonNull LinearLayout llEmptyView) {
    this.rootView = rootView;
    this.emptyViewTips = emptyViewTips;
    this.llEmptyView = llEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonEmpetyViewWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonEmpetyViewWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_empety_view_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonEmpetyViewWithTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // empty_view_tips is the only view searched for, so its absence is the one case in which
      // this bind reports a missing view.
      id = R.id.empty_view_tips;
      TextView emptyViewTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTips == null) {
        break missingId;
      }

      // No id lookup here: the child search would not match the root's own id, so the root is cast
      // directly, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llEmptyView = (LinearLayout) rootView;

      return new CommonEmpetyViewWithTextBinding((LinearLayout) rootView, emptyViewTips,
          llEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
