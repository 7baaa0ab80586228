/*
 * Binds the item_smart_manager layout to typed fields under a LinearLayout root: a GifImageView
 * from pl.droidsonroids.gif, an ImageView and two text labels. inflate builds the tree and calls
 * bind, which resolves the four ids in order and throws on the first one absent. The private
 * constructor therefore only ever receives non-null views.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

import pl.droidsonroids.gif.GifImageView;

public final class ItemSmartManagerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as GifImageView, so the giv_smart view in the layout must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView givSmart;

  @NonNull
  public final ImageView ivSmart;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvText;

  private ItemSmartManagerBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView givSmart, @NonNull ImageView ivSmart, @NonNull TextView tvResult,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.givSmart = givSmart;
    this.ivSmart = ivSmart;
    this.tvResult = tvResult;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item's root. addView below then attaches
    // it only on request, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_smart_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // The order is giv_smart, iv_smart, tv_result, then tv_text, and the first missing one in
      // this order is the one reported.
      id = R.id.giv_smart;
      GifImageView givSmart = ViewBindings.findChildViewById(rootView, id);
      if (givSmart == null) {
        break missingId;
      }

      id = R.id.iv_smart;
      ImageView ivSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivSmart == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemSmartManagerBinding((LinearLayout) rootView, givSmart, ivSmart, tvResult,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
