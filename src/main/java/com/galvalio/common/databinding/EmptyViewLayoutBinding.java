/*
 * Binds the empty_view_layout layout: an ImageView and a TextView found by id, plus the
 * LinearLayout root, which also fills the llEmptyView field. inflate loads the layout and passes
 * it to bind. bind checks the two children in order and reuses the root for the third field. It
 * then builds the binding, or throws naming the missing id.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class EmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyViewIcon;

  @NonNull
  public final TextView emptyViewTips;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout llEmptyView;

  private EmptyViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emptyViewIcon, @NonNull TextView emptyViewTips,
      @NonNull LinearLayout llEmptyView) {
    this.rootView = rootView;
    this.emptyViewIcon = emptyViewIcon;
    this.emptyViewTips = emptyViewTips;
    this.llEmptyView = llEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout parameters only; addView below does the attaching.
    View root = inflater.inflate(R.layout.empty_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Only two ids are checked, so only empty_view_icon or empty_view_tips can appear in the
    // exception message.
    missingId: {
      id = R.id.empty_view_icon;
      ImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIcon == null) {
        break missingId;
      }

      id = R.id.empty_view_tips;
      TextView emptyViewTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTips == null) {
        break missingId;
      }

      // The root itself fills llEmptyView without a lookup, so no id is checked for it and it can
      // never trigger the missing-view exception; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout llEmptyView = (LinearLayout) rootView;

      return new EmptyViewLayoutBinding((LinearLayout) rootView, emptyViewIcon, emptyViewTips,
          llEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
