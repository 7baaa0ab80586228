/*
 * Binds the footer_null layout, whose root ConstraintLayout is the only view exposed; no child
 * views are looked up, so bind cannot fail on a missing id.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.laboratory.R;

public final class FooterNullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FooterNullBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the ConstraintLayout as the returned root
    // for bind.
    View root = inflater.inflate(R.layout.footer_null, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNullBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, so without this check a holder whose getRoot returns
    // null could be built; a non-null root of another type still throws a ClassCastException
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterNullBinding((ConstraintLayout) rootView);
  }
}
