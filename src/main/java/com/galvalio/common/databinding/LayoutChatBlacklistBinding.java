/*
 * Binds the chat blacklist layout: a ConstraintLayout root that also serves as the clChatBlacklist
 * field, plus one content TextView. inflate builds the view tree, optionally adds it to a parent,
 * and then calls bind. bind either returns the filled object or throws a NullPointerException
 * naming the absent text view.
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

/** Generated class from R.layout.layout_chat_blacklist. Do not modify! */
public final class LayoutChatBlacklistBinding implements ViewBinding {
  /**
   * Holds the same object as clChatBlacklist, because bind passes the cast root for both.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clChatBlacklist;

  @NonNull public final TextView tvChatBlacklistContent;

  private LayoutChatBlacklistBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatBlacklist,
      @NonNull TextView tvChatBlacklistContent) {
    this.rootView = rootView;
    this.clChatBlacklist = clChatBlacklist;
    this.tvChatBlacklistContent = tvChatBlacklistContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; joining the parent is handled by the attachToParent branch
    // instead.
    View root = inflater.inflate(R.layout.layout_chat_blacklist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBlacklistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id for the error.
    int id;
    missingId: {
      // The root itself is this view, so it is cast rather than searched for. A root that is not a
      // ConstraintLayout throws a ClassCastException before any lookup runs.
      ConstraintLayout clChatBlacklist = (ConstraintLayout) rootView;

      id = R.id.tv_chat_blacklist_content;
      TextView tvChatBlacklistContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatBlacklistContent == null) {
        break missingId;
      }

      return new LayoutChatBlacklistBinding((ConstraintLayout) rootView, clChatBlacklist,
          tvChatBlacklistContent);
    }
    // Only tv_chat_blacklist_content can break out of the block, so id names it whenever this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
