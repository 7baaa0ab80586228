/*
 * Binds the chat cancel layout: a ConstraintLayout root that doubles as the clChatCancel field, a
 * RoundTextView and a plain tips TextView. inflate loads the layout, attaches it to the parent
 * only when asked, and delegates to bind. bind checks the two children in order and throws a
 * NullPointerException with the resource name of the first one missing.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.widget.roundview.RoundTextView;

/** Generated class from R.layout.layout_chat_cancel. Do not modify! */
public final class LayoutChatCancelBinding implements ViewBinding {
  /**
   * Same object as clChatCancel; both come from one cast of the root in bind.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clChatCancel;

  /**
   * A RoundTextView from the common widget package, found by id like any other child.
   */
  @NonNull public final RoundTextView tvChatGuestLike;

  @NonNull public final TextView tvTips;

  private LayoutChatCancelBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatCancel,
      @NonNull RoundTextView tvChatGuestLike,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clChatCancel = clChatCancel;
    this.tvChatGuestLike = tvChatGuestLike;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that the parent only supplies layout params; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.layout_chat_cancel, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatCancelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id for the error.
    int id;
    missingId: {
      // The root is reused as clChatCancel; the cast fails with a ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout clChatCancel = (ConstraintLayout) rootView;

      id = R.id.tv_chat_guest_like;
      RoundTextView tvChatGuestLike = ViewBindings.findChildViewById(rootView, id);
      if (tvChatGuestLike == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutChatCancelBinding((ConstraintLayout) rootView, clChatCancel, tvChatGuestLike,
          tvTips);
    }
    // Example: if tv_chat_guest_like is found but tv_tips is absent, id is R.id.tv_tips, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
