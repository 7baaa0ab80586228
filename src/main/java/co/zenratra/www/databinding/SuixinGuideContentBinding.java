/*
 * Holds the suixin_guide_content view tree: a LinearLayout root and one required TextView. Both
 * inflate overloads route through bind, which yields the binding only if that TextView is found
 * under the root.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class SuixinGuideContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuixinGuideKnow;

  private SuixinGuideContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSuixinGuideKnow) {
    this.rootView = rootView;
    this.tvSuixinGuideKnow = tvSuixinGuideKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuixinGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuixinGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment happens explicitly so bind receives this layout's
    // root. A null parent paired with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.suixin_guide_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuixinGuideContentBinding bind(@NonNull View rootView) {
    int id;
    // If tv_suixin_guide_know is absent, the break skips construction and the exception names that
    // id. A root that is not a LinearLayout instead fails at the cast below.
    missingId: {
      id = R.id.tv_suixin_guide_know;
      TextView tvSuixinGuideKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvSuixinGuideKnow == null) {
        break missingId;
      }

      return new SuixinGuideContentBinding((LinearLayout) rootView, tvSuixinGuideKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
