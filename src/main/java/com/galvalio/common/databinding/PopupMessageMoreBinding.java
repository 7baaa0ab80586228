/*
 * Binds the popup_message_more resource, a FrameLayout root with two TextViews,
 * tvClearConversation and tvClearUnread. Either inflate overload ends in bind, which looks the two
 * views up in that order and builds the instance only if both exist. If the first is missing, the
 * second is never searched for, and the exception names only the first.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class PopupMessageMoreBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns it without a cast at call sites.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvClearConversation;

  @NonNull
  public final TextView tvClearUnread;

  private PopupMessageMoreBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvClearConversation, @NonNull TextView tvClearUnread) {
    this.rootView = rootView;
    this.tvClearConversation = tvClearConversation;
    this.tvClearUnread = tvClearUnread;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_message_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_clear_conversation;
      TextView tvClearConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvClearConversation == null) {
        break missingId;
      }

      id = R.id.tv_clear_unread;
      TextView tvClearUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvClearUnread == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's type; a different root class fails
      // here with ClassCastException, after both lookups have succeeded.
      return new PopupMessageMoreBinding((FrameLayout) rootView, tvClearConversation, tvClearUnread);
    }
    // Reached only through a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
