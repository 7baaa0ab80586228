/*
 * Holds the pop_video_guid view tree: a LinearLayout root and the LottieAnimationView it must
 * contain. Inflation ends in bind, which returns a binding only when that view is found.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.airbnb.lottie.LottieAnimationView;

public final class PopVideoGuidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieVideoGuid;

  private PopVideoGuidBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieVideoGuid) {
    this.rootView = rootView;
    this.lottieVideoGuid = lottieVideoGuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflater call so the returned view is this layout's own root,
    // and attachment is done manually below. A null parent combined with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.pop_video_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoGuidBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block still gives one exit path: a missing
    // lottie_video_guid breaks out to the NullPointerException naming that id.
    missingId: {
      id = R.id.lottie_video_guid;
      LottieAnimationView lottieVideoGuid = ViewBindings.findChildViewById(rootView, id);
      if (lottieVideoGuid == null) {
        break missingId;
      }

      return new PopVideoGuidBinding((LinearLayout) rootView, lottieVideoGuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
