/*
 * Wraps the item_fillter_label layout, whose root is a RoundConstraintLayout, behind typed final
 * fields. The inflate overloads build the tree and hand its root to bind. bind fetches four
 * children by ID and exposes the root twice, as getRoot() and as rlContent, and throws with the
 * first missing ID's resource name if any child is absent.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundLinearLayout;

public final class ItemFillterLabelBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Same object as rootView, not a separate child, so changes through either reference affect the
   * one root view.
   */
  @NonNull
  public final RoundConstraintLayout rlContent;

  @NonNull
  public final RoundLinearLayout rlLabel;

  /**
   * Typed ImageView, so the view under tv_del_label must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvDelLabel;

  @NonNull
  public final TextView tvLabelName;

  private ItemFillterLabelBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RoundConstraintLayout rlContent,
      @NonNull RoundLinearLayout rlLabel, @NonNull ImageView tvDelLabel,
      @NonNull TextView tvLabelName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlContent = rlContent;
    this.rlLabel = rlLabel;
    this.tvDelLabel = tvDelLabel;
    this.tvLabelName = tvLabelName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFillterLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFillterLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, and parent only supplies layout params; addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fillter_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFillterLabelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // rlContent comes from the root by cast instead of a lookup because findChildViewById
      // searches only the root's descendants. id is not changed here, so this step can't raise the
      // missing-view error; a wrong root type fails with ClassCastException.
      RoundConstraintLayout rlContent = (RoundConstraintLayout) rootView;

      id = R.id.rl_label;
      RoundLinearLayout rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.tv_del_label;
      ImageView tvDelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDelLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_name;
      TextView tvLabelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelName == null) {
        break missingId;
      }

      return new ItemFillterLabelBinding((RoundConstraintLayout) rootView, ivDelete, rlContent,
          rlLabel, tvDelLabel, tvLabelName);
    }
    // Example: if ivDelete is found but rl_label is absent, id holds R.id.rl_label and the message
    // names it; tv_del_label and tv_label_name are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
