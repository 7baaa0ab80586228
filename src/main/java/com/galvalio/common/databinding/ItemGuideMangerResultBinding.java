/*
 * Wraps item_guide_manger_result, a LinearLayout root containing a RelativeLayout and a TextView,
 * which bind finds and stores as rlRoot and tvNext.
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

public final class ItemGuideMangerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, this is a child of the root, found by the ID rl_root, and a different object
   * from rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvNext;

  private ItemGuideMangerResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideMangerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideMangerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's own LinearLayout, which
    // bind casts; attaching here would hand bind the parent instead.
    View root = inflater.inflate(R.layout.item_guide_manger_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideMangerResultBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // rl_root is checked before tv_next, so the exception names rl_root whenever both are absent.
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type gives
      // ClassCastException, not the missing-view error.
      return new ItemGuideMangerResultBinding((LinearLayout) rootView, rlRoot, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
