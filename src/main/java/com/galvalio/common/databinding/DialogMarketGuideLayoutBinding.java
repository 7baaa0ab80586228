/*
 * Inflates or binds the dialog_market_guide_layout layout, holding its LinearLayout root, one
 * ImageView looked up by ID, and llMain. Unlike a looked-up child, llMain is the root itself, so
 * only one lookup in bind can fail.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogMarketGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Points at the same object as getRoot(); it is never searched for by ID.
   */
  @NonNull
  public final LinearLayout llMain;

  private DialogMarketGuideLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.iv = iv;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. addView below attaches only on request, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_market_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketGuideLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The root is reused as llMain by a cast rather than by a lookup, so llMain can never be
      // reported missing.
      LinearLayout llMain = (LinearLayout) rootView;

      return new DialogMarketGuideLayoutBinding((LinearLayout) rootView, iv, llMain);
    }
    // Only the iv lookup can break out, so the message always carries iv's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
