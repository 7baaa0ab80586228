/*
 * Wraps the single-view item_pile layout, whose root is a CircleImageView with no child views to
 * bind. inflate creates the layout and passes it to bind, which only checks for null and casts the
 * root.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvalio.common.R;
import com.galvalio.common.widget.roundview.CircleImageView;

public final class ItemPileBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  private ItemPileBinding(@NonNull CircleImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPileBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of producing a binding. A non-null
    // root of another type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPileBinding((CircleImageView) rootView);
  }
}
