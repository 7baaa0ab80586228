/*
 * Wraps the item_multi_button layout, whose root is a RelativeLayout, and exposes its single
 * required TextView as a typed field. Both inflate overloads inflate the layout and hand its root
 * to bind, and bind can also be called directly on a view inflated elsewhere. bind looks up the
 * child and throws if it is absent; since the constructor is private and only bind calls it, every
 * instance holds a non-null tvSaveFormula.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ItemMultiButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSaveFormula;

  private ItemMultiButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvSaveFormula) {
    this.rootView = rootView;
    this.tvSaveFormula = tvSaveFormula;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and the
    // caller must attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent.
    // Attaching is done separately below, and an attachToParent of true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_multi_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiButtonBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_save_formula;
      TextView tvSaveFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFormula == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemMultiButtonBinding((RelativeLayout) rootView, tvSaveFormula);
    }
    // getResourceName turns the int id into a readable name of the form package:id/tv_save_formula
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
