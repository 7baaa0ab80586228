/*
 * Binds the activity_oauth layout, which exposes no child views: its single field, llMain, is the
 * root LinearLayout itself. inflate follows the same path as the other bindings, but bind performs
 * no id lookups, so it fails only on a null root or one that is not a LinearLayout.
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

public final class ActivityOauthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  private ActivityOauthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_oauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOauthBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null root: the casts below accept null,
    // and the binding would hold two null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout llMain = (LinearLayout) rootView;

    return new ActivityOauthBinding((LinearLayout) rootView, llMain);
  }
}
