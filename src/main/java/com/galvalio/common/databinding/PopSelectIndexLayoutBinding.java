/*
 * Binds the pop_select_index_layout resource, whose LinearLayout root contains a ListView exposed
 * as lvIndex. inflate feeds the inflated root to bind, which finds the list by id and builds the
 * instance, or throws if the list is absent.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class PopSelectIndexLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvIndex;

  private PopSelectIndexLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView lvIndex) {
    this.rootView = rootView;
    this.lvIndex = lvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply parent's layout params to
    // the root; attaching happens only afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_index_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectIndexLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_index;
      // findChildViewById searches only below rootView, so a view carrying lv_index on the root
      // itself would not be found here.
      ListView lvIndex = ViewBindings.findChildViewById(rootView, id);
      if (lvIndex == null) {
        break missingId;
      }

      return new PopSelectIndexLayoutBinding((LinearLayout) rootView, lvIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
