/*
 * Wraps the enhance_tab_layout view tree: a FrameLayout root with one required TabLayout child,
 * which bind looks up and stores after inflate creates the tree. A missing TabLayout makes bind
 * throw a NullPointerException naming its id.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.google.android.material.tabs.TabLayout;

public final class EnhanceTabLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TabLayout enhanceTabViews;

  private EnhanceTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TabLayout enhanceTabViews) {
    this.rootView = rootView;
    this.enhanceTabViews = enhanceTabViews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false keeps the FrameLayout as the returned root, which
    // bind then casts; an attach request with a null parent throws.
    View root = inflater.inflate(R.layout.enhance_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhanceTabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here can only mean enhance_tab_views was not found below
    // rootView, so id names it in the exception.
    missingId: {
      id = R.id.enhance_tab_views;
      TabLayout enhanceTabViews = ViewBindings.findChildViewById(rootView, id);
      if (enhanceTabViews == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a FrameLayout.
      return new EnhanceTabLayoutBinding((FrameLayout) rootView, enhanceTabViews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
