/*
 * Holds the pop_more_layout view tree: the root LinearLayout plus four required children as final
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which can also wrap a tree inflated elsewhere. Bind either returns a complete binding or throws,
 * so no field is null once an instance exists.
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

import pl.droidsonroids.gif.GifImageView;

public final class PopMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifVideoLearn;

  @NonNull
  public final LinearLayout llOnlineHelp;

  @NonNull
  public final LinearLayout llSweep;

  @NonNull
  public final LinearLayout llVideoLearn;

  private PopMoreLayoutBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifVideoLearn,
      @NonNull LinearLayout llOnlineHelp, @NonNull LinearLayout llSweep,
      @NonNull LinearLayout llVideoLearn) {
    this.rootView = rootView;
    this.gifVideoLearn = gifVideoLearn;
    this.llOnlineHelp = llOnlineHelp;
    this.llSweep = llSweep;
    this.llVideoLearn = llVideoLearn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout parameters, and
    // attaching happens below so bind receives this layout's root rather than the parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id keeps the last one tried, so a break leaves it naming
    // the first missing view. If ll_online_help is absent, the two later ids are never searched
    // and the message names ll_online_help.
    missingId: {
      id = R.id.gif_video_learn;
      GifImageView gifVideoLearn = ViewBindings.findChildViewById(rootView, id);
      if (gifVideoLearn == null) {
        break missingId;
      }

      id = R.id.ll_online_help;
      LinearLayout llOnlineHelp = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineHelp == null) {
        break missingId;
      }

      id = R.id.ll_sweep;
      LinearLayout llSweep = ViewBindings.findChildViewById(rootView, id);
      if (llSweep == null) {
        break missingId;
      }

      id = R.id.ll_video_learn;
      LinearLayout llVideoLearn = ViewBindings.findChildViewById(rootView, id);
      if (llVideoLearn == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PopMoreLayoutBinding((LinearLayout) rootView, gifVideoLearn, llOnlineHelp,
          llSweep, llVideoLearn);
    }
    // For ll_sweep this gives a name like "co.zenratra.www:id/ll_sweep".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
