/*
 * Wraps the item_assay_unlock_user layout, a ConstraintLayout root with five required children,
 * behind typed final fields. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each child by ID and constructs the binding only when all five exist; otherwise it
 * throws with the resource name of the first missing ID.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.kproduce.roundcorners.RoundImageView;

public final class ItemAssayUnlockUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemAssayUnlockUser;

  /**
   * Declared as RoundImageView, so a view of another type under iv_item_assay_unlock_user fails in
   * bind with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final RoundImageView ivItemAssayUnlockUser;

  @NonNull
  public final TextView tvItemAssayUnlockUserTime;

  @NonNull
  public final TextView tvItemAssayUnlockUserTitle;

  @NonNull
  public final TextView tvNoMore;

  /**
   * Three child parameters are TextView, so swapping two of them compiles but binds the wrong
   * text; keep the order matched to the call in bind.
   */
  private ItemAssayUnlockUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemAssayUnlockUser, @NonNull RoundImageView ivItemAssayUnlockUser,
      @NonNull TextView tvItemAssayUnlockUserTime, @NonNull TextView tvItemAssayUnlockUserTitle,
      @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.clItemAssayUnlockUser = clItemAssayUnlockUser;
    this.ivItemAssayUnlockUser = ivItemAssayUnlockUser;
    this.tvItemAssayUnlockUserTime = tvItemAssayUnlockUserTime;
    this.tvItemAssayUnlockUserTitle = tvItemAssayUnlockUserTitle;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssayUnlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssayUnlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned root is the layout's own root; a given parent only
    // supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_assay_unlock_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssayUnlockUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.cl_item_assay_unlock_user;
      ConstraintLayout clItemAssayUnlockUser = ViewBindings.findChildViewById(rootView, id);
      if (clItemAssayUnlockUser == null) {
        break missingId;
      }

      id = R.id.iv_item_assay_unlock_user;
      RoundImageView ivItemAssayUnlockUser = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAssayUnlockUser == null) {
        break missingId;
      }

      id = R.id.tv_item_assay_unlock_user_time;
      TextView tvItemAssayUnlockUserTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssayUnlockUserTime == null) {
        break missingId;
      }

      id = R.id.tv_item_assay_unlock_user_title;
      TextView tvItemAssayUnlockUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAssayUnlockUserTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a ConstraintLayout; none of the five lookups
      // checks the root's own type.
      return new ItemAssayUnlockUserBinding((ConstraintLayout) rootView, clItemAssayUnlockUser,
          ivItemAssayUnlockUser, tvItemAssayUnlockUserTime, tvItemAssayUnlockUserTitle, tvNoMore);
    }
    // Example: if only tv_no_more is missing, the first four lookups pass, id ends as
    // R.id.tv_no_more, and the message ends with id/tv_no_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
