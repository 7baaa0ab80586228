/*
 * Wraps one ingredient value row, a RelativeLayout root holding an image, a LinearLayout group,
 * two TextViews and a plain View, behind final typed fields. Both inflate overloads send the new
 * root to bind, which finds all five children in alphabetical order of their ids and builds the
 * holder only when each is present, otherwise throwing with the first absent id. Callers then
 * update the row through these fields without searching the tree again.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ItemFreedomIngredientValueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deltaIv;

  @NonNull
  public final LinearLayout itemDataGroup;

  @NonNull
  public final TextView itemDataInfo;

  @NonNull
  public final TextView itemTitle;

  /**
   * Typed as plain View, so only View methods such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View view;

  private ItemFreedomIngredientValueBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deltaIv, @NonNull LinearLayout itemDataGroup,
      @NonNull TextView itemDataInfo, @NonNull TextView itemTitle, @NonNull View view) {
    this.rootView = rootView;
    this.deltaIv = deltaIv;
    this.itemDataGroup = itemDataGroup;
    this.itemDataInfo = itemDataInfo;
    this.itemTitle = itemTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreedomIngredientValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreedomIngredientValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to attachToParent, and a
    // true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_freedom_ingredient_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreedomIngredientValueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // Lookups stop at the first failure: if item_data_group is absent, only delta_iv has been
    // found, item_data_info and later ids are never searched, and the message names
    // item_data_group.
    missingId: {
      id = R.id.delta_iv;
      ImageView deltaIv = ViewBindings.findChildViewById(rootView, id);
      if (deltaIv == null) {
        break missingId;
      }

      id = R.id.item_data_group;
      LinearLayout itemDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemDataGroup == null) {
        break missingId;
      }

      id = R.id.item_data_info;
      TextView itemDataInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemDataInfo == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Only descendants are searched, so the root is not matched even if it carries this id.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs after all five lookups succeed and throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemFreedomIngredientValueBinding((RelativeLayout) rootView, deltaIv, itemDataGroup,
          itemDataInfo, itemTitle, view);
    }
    // The name comes from the last id assigned, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
