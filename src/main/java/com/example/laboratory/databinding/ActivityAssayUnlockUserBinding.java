/*
 * Binds the views of R.layout.activity_assay_unlock_user to typed fields so callers can reach them
 * without their own lookups. Callers either inflate the layout through an inflate overload or pass
 * an already inflated root to bind, and both paths end in bind. bind looks up all five child views
 * and builds the instance only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id, so an instance never holds a null field.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAssayUnlockUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssayUnlockUserBack;

  @NonNull
  public final RelativeLayout rlAssayUnlockUser;

  @NonNull
  public final RecyclerView rlyAssayUnlockUser;

  @NonNull
  public final SmartRefreshLayout srlAssayUnlockUserLayout;

  @NonNull
  public final TextView tvAssayUnlockUserTitle;

  private ActivityAssayUnlockUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssayUnlockUserBack, @NonNull RelativeLayout rlAssayUnlockUser,
      @NonNull RecyclerView rlyAssayUnlockUser,
      @NonNull SmartRefreshLayout srlAssayUnlockUserLayout,
      @NonNull TextView tvAssayUnlockUserTitle) {
    this.rootView = rootView;
    this.ivAssayUnlockUserBack = ivAssayUnlockUserBack;
    this.rlAssayUnlockUser = rlAssayUnlockUser;
    this.rlyAssayUnlockUser = rlyAssayUnlockUser;
    this.srlAssayUnlockUserLayout = srlAssayUnlockUserLayout;
    this.tvAssayUnlockUserTitle = tvAssayUnlockUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssayUnlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssayUnlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent is still passed so the root gets layout params fitting that container.
    View root = inflater.inflate(R.layout.activity_assay_unlock_user, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssayUnlockUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_assay_unlock_user_back;
      ImageView ivAssayUnlockUserBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAssayUnlockUserBack == null) {
        // Leaves the block with id still set to this lookup's id, skipping the return and landing
        // on the error path.
        break missingId;
      }

      id = R.id.rl_assay_unlock_user;
      RelativeLayout rlAssayUnlockUser = ViewBindings.findChildViewById(rootView, id);
      if (rlAssayUnlockUser == null) {
        break missingId;
      }

      id = R.id.rly_assay_unlock_user;
      RecyclerView rlyAssayUnlockUser = ViewBindings.findChildViewById(rootView, id);
      if (rlyAssayUnlockUser == null) {
        break missingId;
      }

      id = R.id.srl_assay_unlock_user_layout;
      SmartRefreshLayout srlAssayUnlockUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlAssayUnlockUserLayout == null) {
        break missingId;
      }

      id = R.id.tv_assay_unlock_user_title;
      TextView tvAssayUnlockUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayUnlockUserTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityAssayUnlockUserBinding((ConstraintLayout) rootView, ivAssayUnlockUserBack,
          rlAssayUnlockUser, rlyAssayUnlockUser, srlAssayUnlockUserLayout,
          tvAssayUnlockUserTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
