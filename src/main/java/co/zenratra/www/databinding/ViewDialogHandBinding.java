/*
 * Binds the view_dialog_hand layout, whose LinearLayout root must contain one required popup_hand
 * image. inflate builds the tree and delegates to bind. bind either returns a binding holding that
 * image and the root, or throws, naming popup_hand.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ViewDialogHandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popupHand;

  private ViewDialogHandBinding(@NonNull LinearLayout rootView, @NonNull ImageView popupHand) {
    this.rootView = rootView;
    this.popupHand = popupHand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogHandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A requested attachment happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_hand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogHandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the missing-id path can report only popup_hand.
      id = R.id.popup_hand;
      ImageView popupHand = ViewBindings.findChildViewById(rootView, id);
      if (popupHand == null) {
        break missingId;
      }

      // The cast has no check, so it requires the root to be a LinearLayout.
      return new ViewDialogHandBinding((LinearLayout) rootView, popupHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
