/*
 * Binds a layout whose root is itself a TextView, so there are no children to look up and bind
 * only checks and casts the root it receives.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.zenratra.www.R;

public final class ItemFreedomIngredientBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same object as rootView; the layout's single TextView is both the root and the
   * content view.
   */
  @NonNull
  public final TextView itemFreedomInfo;

  private ItemFreedomIngredientBinding(@NonNull TextView rootView,
      @NonNull TextView itemFreedomInfo) {
    this.rootView = rootView;
    this.itemFreedomInfo = itemFreedomInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreedomIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreedomIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_freedom_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreedomIngredientBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit test turns a null root into a
    // NullPointerException with message rootView before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here rather than a missing-view
    // error.
    TextView itemFreedomInfo = (TextView) rootView;

    return new ItemFreedomIngredientBinding((TextView) rootView, itemFreedomInfo);
  }
}
