/*
 * Wraps the layout_view view tree and exposes only its root, which must be a LinearLayout. No
 * child views are looked up. inflate builds the tree and hands it to bind, which checks for null
 * and casts.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.zenratra.www.R;

public final class LayoutViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent. Attaching, when asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.layout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child lookups, the only way this can fail is a ClassCastException when the view
    // passed in is not a LinearLayout.
    return new LayoutViewBinding((LinearLayout) rootView);
  }
}
