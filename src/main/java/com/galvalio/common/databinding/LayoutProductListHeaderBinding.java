/*
 * Binds the product list header layout: a LinearLayout root holding a title TextView and a total
 * TextView. inflate loads the layout, attaches it to the parent only when asked, and then calls
 * bind, which checks both children in order before building the object. A missing child produces a
 * NullPointerException carrying that child's resource name.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

/** Generated class from R.layout.layout_product_list_header. Do not modify! */
public final class LayoutProductListHeaderBinding implements ViewBinding {
  /**
   * getRoot returns this, cast from the view given to bind; a non-LinearLayout root fails there
   * with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvTotal;

  private LayoutProductListHeaderBinding(
      @NonNull LinearLayout rootView,
      @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached header with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the flag below decide on attaching.
    View root = inflater.inflate(R.layout.layout_product_list_header, parent, false);
    if (attachToParent) {
      // parent must be non-null if attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductListHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id for the error.
    int id;
    // Breaking out skips the constructor and reaches the error path with id set to the failed
    // lookup.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new LayoutProductListHeaderBinding((LinearLayout) rootView, tvTitle, tvTotal);
    }
    // Example: with tv_title found and tv_total missing, id holds R.id.tv_total when this runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
