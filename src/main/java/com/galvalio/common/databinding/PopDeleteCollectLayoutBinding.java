/*
 * Wraps the pop_delete_collect_layout resource, whose root LinearLayout is the only bound view.
 * bind casts the root and stores it twice, so rootView and llDeletePop refer to the same object.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvalio.common.R;

public final class PopDeleteCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeletePop;

  private PopDeleteCollectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeletePop) {
    this.rootView = rootView;
    this.llDeletePop = llDeletePop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_delete_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteCollectLayoutBinding bind(@NonNull View rootView) {
    // bind makes no child lookups, so this explicit check is what turns a null root into a
    // NullPointerException named rootView rather than a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is made because the root is this view; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout llDeletePop = (LinearLayout) rootView;

    return new PopDeleteCollectLayoutBinding((LinearLayout) rootView, llDeletePop);
  }
}
