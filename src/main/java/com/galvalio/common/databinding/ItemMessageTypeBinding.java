/*
 * Gives typed access to the views of the item_message_type layout. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up six required children beneath the
 * LinearLayout root and only then builds the instance through the private constructor. bind also
 * works on a view inflated elsewhere. If any child is absent, no instance is made and a
 * NullPointerException names the first ID that was not found.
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

public final class ItemMessageTypeBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the supplied view to LinearLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final TextView tvMessageConteng;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  private ItemMessageTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMessage,
      @NonNull LinearLayout llSystem, @NonNull TextView tvMessageConteng,
      @NonNull TextView tvMessageCount, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.llSystem = llSystem;
    this.tvMessageConteng = tvMessageConteng;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately with addView, so a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is set before each lookup, so breaking out leaves it holding the ID that was not found.
    // For example, if tv_message_count is absent, the search stops there and tv_message_time and
    // tv_message_title are never looked up.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.tv_message_conteng;
      TextView tvMessageConteng = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageConteng == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      return new ItemMessageTypeBinding((LinearLayout) rootView, ivMessage, llSystem,
          tvMessageConteng, tvMessageCount, tvMessageTime, tvMessageTitle);
    }
    // getResourceName converts the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
