/*
 * Wraps item_delete, whose root LinearLayout is also exposed as rlDelete, together with two
 * TextViews and a plain View. bind casts the root for rlDelete and looks up only the three
 * children, so the layout's root ID is never checked.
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

public final class ItemDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through rlDelete act on the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout rlDelete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as a plain View, so a view of any class with the ID view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemDeleteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlDelete,
      @NonNull TextView tvDelete, @NonNull TextView tvSend, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rlDelete = rlDelete;
    this.tvDelete = tvDelete;
    this.tvSend = tvSend;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // The cast for rlDelete is the first step in this block, so a root that is not a LinearLayout
    // fails with ClassCastException before any lookup or missing-view message.
    missingId: {
      // The root layout itself is the rl_delete view.
      LinearLayout rlDelete = (LinearLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDeleteBinding((LinearLayout) rootView, rlDelete, tvDelete, tvSend, viewLine);
    }
    // id is assigned only at the three lookups, so here it can only name tv_delete, tv_send or
    // view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
