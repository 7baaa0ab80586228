/*
 * Binds the chat real-name layout, whose ConstraintLayout root also fills the clChatReal field,
 * and which holds one RoundTextView child. inflate builds the tree, attaches it to a parent when
 * asked, then passes the root to bind. bind looks up the single child and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.widget.roundview.RoundTextView;

/** Generated class from R.layout.layout_chat_realname. Do not modify! */
public final class LayoutChatRealnameBinding implements ViewBinding {
  /**
   * Holds the same object as clChatReal, since bind uses the cast root for both arguments.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ConstraintLayout clChatReal;

  @NonNull public final RoundTextView tvChatReal;

  private LayoutChatRealnameBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatReal,
      @NonNull RoundTextView tvChatReal) {
    this.rootView = rootView;
    this.clChatReal = clChatReal;
    this.tvChatReal = tvChatReal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRealnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRealnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that attaching depends only on the flag checked next.
    View root = inflater.inflate(R.layout.layout_chat_realname, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRealnameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a miss breaks out with its id for the error.
    int id;
    missingId: {
      // The root view is the clChatReal element itself, so a cast replaces a lookup; a root of
      // another type throws a ClassCastException.
      ConstraintLayout clChatReal = (ConstraintLayout) rootView;

      id = R.id.tv_chat_real;
      RoundTextView tvChatReal = ViewBindings.findChildViewById(rootView, id);
      if (tvChatReal == null) {
        break missingId;
      }

      return new LayoutChatRealnameBinding((ConstraintLayout) rootView, clChatReal, tvChatReal);
    }
    // Only tv_chat_real can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
