/*
 * Binds the pop_laboratory_guid resource, a layout made of a single ImageView with no children.
 * inflate produces that view, and bind exposes it both as the root and as ivGuide, which are one
 * object.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvalio.common.R;

public final class PopLaboratoryGuidBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGuide;

  private PopLaboratoryGuidBinding(@NonNull ImageView rootView, @NonNull ImageView ivGuide) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLaboratoryGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLaboratoryGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_laboratory_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLaboratoryGuidBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts and be stored, giving a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be an ImageView; any other root type throws
    // ClassCastException.
    ImageView ivGuide = (ImageView) rootView;

    return new PopLaboratoryGuidBinding((ImageView) rootView, ivGuide);
  }
}
