/*
 * Wraps the main_tab_view view tree and exposes its root LinearLayout twice: through getRoot and
 * through the public llTabBars field. inflate creates the tree and delegates to bind, which does
 * no id lookups and only casts the root.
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

public final class MainTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final LinearLayout llTabBars;

  private MainTabViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTabBars) {
    this.rootView = rootView;
    this.llTabBars = llTabBars;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. When attachToParent is true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as llTabBars, so no lookup can fail here. A root that is not a
    // LinearLayout throws ClassCastException on this cast.
    LinearLayout llTabBars = (LinearLayout) rootView;

    return new MainTabViewBinding((LinearLayout) rootView, llTabBars);
  }
}
