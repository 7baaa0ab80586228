/*
 * Binds the layer_home_third layout: a LinearLayout root with TextViews tvJump and tvNext. bind is
 * the single place that checks the children; inflate only creates the tree, optionally adds it to
 * a parent, and delegates.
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

public final class LayerHomeThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNext;

  private LayerHomeThirdBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJump,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvJump = tvJump;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerHomeThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the result is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerHomeThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_home_third, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerHomeThirdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Reached only when tv_jump was found; if tv_next is then missing, id now names tv_next for
      // the message.
      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Casting the root assumes bind received a LinearLayout; any other view type throws
      // ClassCastException.
      return new LayerHomeThirdBinding((LinearLayout) rootView, tvJump, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
