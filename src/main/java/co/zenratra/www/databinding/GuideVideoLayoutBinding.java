/*
 * Binds R.layout.guide_video_layout, whose one public field points at the root LinearLayout
 * itself, so bind needs no child lookup. Both inflate paths end in bind, which checks the root for
 * null, casts it and builds the binding.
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

public final class GuideVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  private GuideVideoLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideVideoLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and yield a binding with null fields;
    // the message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llMain and getRoot return the same object, so changes made through either one affect a
    // single view.
    LinearLayout llMain = (LinearLayout) rootView;

    return new GuideVideoLayoutBinding((LinearLayout) rootView, llMain);
  }
}
