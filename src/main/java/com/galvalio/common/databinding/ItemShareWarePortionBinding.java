/*
 * Binds the item_share_ware_portion layout, exposing a check box and four text labels under a
 * LinearLayout root. inflate creates the views and delegates to bind. bind looks up the five
 * children in order, stops at the first missing one and throws with its resource name. Only a full
 * set reaches the private constructor.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class ItemShareWarePortionBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvWareContent;

  @NonNull
  public final TextView tvWareName;

  @NonNull
  public final TextView tvWarePrice;

  @NonNull
  public final TextView tvWareTime;

  private ItemShareWarePortionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull TextView tvWareContent, @NonNull TextView tvWareName, @NonNull TextView tvWarePrice,
      @NonNull TextView tvWareTime) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvWareContent = tvWareContent;
    this.tvWareName = tvWareName;
    this.tvWarePrice = tvWarePrice;
    this.tvWareTime = tvWareTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareWarePortionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareWarePortionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot stays false so the result is the
    // inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_share_ware_portion, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareWarePortionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // cb_check is checked first, so when it is absent the exception names it even if later ids
      // are also missing.
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.tv_ware_content;
      TextView tvWareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWareContent == null) {
        break missingId;
      }

      id = R.id.tv_ware_name;
      TextView tvWareName = ViewBindings.findChildViewById(rootView, id);
      if (tvWareName == null) {
        break missingId;
      }

      id = R.id.tv_ware_price;
      TextView tvWarePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWarePrice == null) {
        break missingId;
      }

      id = R.id.tv_ware_time;
      TextView tvWareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWareTime == null) {
        break missingId;
      }

      // All five children were found. The root is cast to LinearLayout here, failing with
      // ClassCastException for another root type.
      return new ItemShareWarePortionBinding((LinearLayout) rootView, cbCheck, tvWareContent,
          tvWareName, tvWarePrice, tvWareTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
