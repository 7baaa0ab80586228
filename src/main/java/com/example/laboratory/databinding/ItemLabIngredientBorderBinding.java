/*
 * Binds the item_lab_ingredient_border layout to typed fields: a LinearLayout root holding two
 * TextViews, tv_name and tv_value. Both inflate overloads end in bind, which can also be called on
 * a root inflated elsewhere. bind resolves each child once and stores it in a final field, so
 * callers read views without repeated lookups. A missing child makes bind throw rather than return
 * a partly filled object.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;

public final class ItemLabIngredientBorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root; the child lookup
   * only searches below the root.
   */
  @NonNull
  public final LinearLayout llLabIngredientRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemLabIngredientBorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLabIngredientRoot, @NonNull TextView tvName,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llLabIngredientRoot = llLabIngredientRoot;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabIngredientBorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabIngredientBorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, while a non-null
    // parent still supplies layout params; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.item_lab_ingredient_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabIngredientBorderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout llLabIngredientRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemLabIngredientBorderBinding((LinearLayout) rootView, llLabIngredientRoot,
          tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
