/*
 * Binds the item_system_message layout: a LinearLayout root containing a SwipeMenuLayout, a data
 * container and five text labels. inflate creates the views and calls bind, which resolves seven
 * ids in sequence and throws on the first absent one. An instance therefore exists only when the
 * whole set was found.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemSystemMessageBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  /**
   * Typed as SwipeMenuLayout from com.mcxtzhang.swipemenulib, so the sml_item view must be that
   * class or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuLayout smlItem;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvMessageUnread;

  private ItemSystemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull SwipeMenuLayout smlItem, @NonNull TextView tvDelete,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvMessageUnread) {
    this.rootView = rootView;
    this.llData = llData;
    this.smlItem = smlItem;
    this.tvDelete = tvDelete;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.tvMessageUnread = tvMessageUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so container layout params are not applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attachToRoot is false. The returned view is
    // the item root, which bind requires.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in the declared field order, from ll_data to tv_message_unread. For example,
      // with sml_item and tv_delete both missing, the exception names sml_item.
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.sml_item;
      SwipeMenuLayout smlItem = ViewBindings.findChildViewById(rootView, id);
      if (smlItem == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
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

      id = R.id.tv_message_unread;
      TextView tvMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageUnread == null) {
        break missingId;
      }

      // Every lookup succeeded. Casting the root to LinearLayout here throws ClassCastException if
      // the layout's root is another type.
      return new ItemSystemMessageBinding((LinearLayout) rootView, llData, smlItem, tvDelete,
          tvMessageContent, tvMessageTime, tvMessageTitle, tvMessageUnread);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
