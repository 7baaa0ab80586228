/*
 * Binds the seekbar_view resource, whose whole content is one TextView with no children. There are
 * no named child fields, so callers reach the text view through getRoot.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvalio.common.R;

public final class SeekbarViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SeekbarViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seekbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarViewBinding bind(@NonNull View rootView) {
    // The check is explicit because no lookup follows that would fail on a null root; without it,
    // the cast would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView throws ClassCastException.
    TextView rootTextView = (TextView) rootView;
    return new SeekbarViewBinding(rootTextView);
  }
}
