/*
 * Binds the item_laboratory_hy_cf layout: a LinearLayout root with a LinearLayout ll_value and two
 * TextViews, tv_name and tv_value. inflate produces the root and passes it to bind. bind looks up
 * the three children in order and returns a holder of final fields, or throws naming the first
 * absent one.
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

public final class ItemLaboratoryHyCfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A separate child found by id, not the root, so getRoot returns a different LinearLayout.
   */
  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ItemLaboratoryHyCfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llValue, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.llValue = llValue;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaboratoryHyCfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaboratoryHyCfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_laboratory_hy_cf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaboratoryHyCfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // No cast precedes this lookup, so a root that is not a ViewGroup yields null here and is
      // reported as missing ll_value.
      id = R.id.ll_value;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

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

      // The root cast happens only after all three children are found, so a non-LinearLayout root
      // that still has them fails here with ClassCastException.
      return new ItemLaboratoryHyCfBinding((LinearLayout) rootView, llValue, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
