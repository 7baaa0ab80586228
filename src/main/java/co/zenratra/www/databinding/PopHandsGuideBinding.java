/*
 * Wraps pop_hands_guide, whose root must be a ConstraintLayout, and exposes that root with one
 * ImageView. inflate builds the tree and defers to bind. bind finds the image by id and throws a
 * NullPointerException naming the id if it is absent.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class PopHandsGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHands;

  /**
   * Private, so bind is the only caller, and only once the image has been found.
   */
  private PopHandsGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHands) {
    this.rootView = rootView;
    this.ivHands = ivHands;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHandsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHandsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_hands_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHandsGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single lookup break out with id still holding R.id.iv_hands for
    // the error message.
    missingId: {
      id = R.id.iv_hands;
      ImageView ivHands = ViewBindings.findChildViewById(rootView, id);
      if (ivHands == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopHandsGuideBinding((ConstraintLayout) rootView, ivHands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
