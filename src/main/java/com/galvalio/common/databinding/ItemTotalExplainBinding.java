/*
 * Wraps the item_total_explain layout, a LinearLayout root with two TextViews, in typed fields so
 * callers need no findViewById. Both inflate overloads end in bind, which looks up each child by
 * ID and either builds the binding or throws naming the first ID not found.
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

public final class ItemTotalExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvExplainTitle;

  /**
   * Private, so an instance only comes from bind once both text views were found.
   */
  private ItemTotalExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExplainContent, @NonNull TextView tvExplainTitle) {
    this.rootView = rootView;
    this.tvExplainContent = tvExplainContent;
    this.tvExplainTitle = tvExplainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTotalExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTotalExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only lets the inflater build layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_total_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTotalExplainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tv_explain_content;
      TextView tvExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      return new ItemTotalExplainBinding((LinearLayout) rootView, tvExplainContent,
          tvExplainTitle);
    }
    // id still holds the lookup that failed, e.g. tv_explain_title when tv_explain_content was
    // found, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
