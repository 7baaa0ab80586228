/*
 * Binds the item_result_smart_top layout, holding its relative layout, smart-text label and result
 * view as fields under a LinearLayout root. Callers go through inflate, which inflates the layout
 * and hands the root to bind. bind finds each child by id and throws if any is absent, so no
 * instance exists with a missing view.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class ItemResultSmartTopBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSmart;

  @NonNull
  public final TextView tvSmartText;

  /**
   * Typed as plain View, so the layout may use any widget type for this id without the assignment
   * failing.
   */
  @NonNull
  public final View viewResult;

  private ItemResultSmartTopBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSmart, @NonNull TextView tvSmartText, @NonNull View viewResult) {
    this.rootView = rootView;
    this.rlSmart = rlSmart;
    this.tvSmartText = tvSmartText;
    this.viewResult = viewResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultSmartTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultSmartTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the root get layout params from it.
    // Attaching here as well as in addView below would add the view twice.
    View root = inflater.inflate(R.layout.item_result_smart_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultSmartTopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The three lookups run in this order. If several ids are missing, only the first one
      // reached is named in the exception: rl_smart before tv_smart_text before view_result.
      id = R.id.rl_smart;
      RelativeLayout rlSmart = ViewBindings.findChildViewById(rootView, id);
      if (rlSmart == null) {
        break missingId;
      }

      id = R.id.tv_smart_text;
      TextView tvSmartText = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartText == null) {
        break missingId;
      }

      id = R.id.view_result;
      View viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      return new ItemResultSmartTopBinding((LinearLayout) rootView, rlSmart, tvSmartText,
          viewResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
