/*
 * Binds comment_sub_item_layout, a LinearLayout root with a nested LinearLayout, a
 * ShapeableImageView and three TextViews, all exposed as public final fields. inflate inflates the
 * layout and defers to bind, which locates the five children by id and only then constructs the
 * binding. Any absent child ends in a NullPointerException that names its resource.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class CommentSubItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from the root, found by id rather than taken from rootView.
   */
  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final ShapeableImageView sivReplyUserPhoto;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReplyTimeAddress;

  @NonNull
  public final TextView tvReplyUserName;

  private CommentSubItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSub, @NonNull ShapeableImageView sivReplyUserPhoto,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReplyTimeAddress,
      @NonNull TextView tvReplyUserName) {
    this.rootView = rootView;
    this.llSub = llSub;
    this.sivReplyUserPhoto = sivReplyUserPhoto;
    this.tvReplyContent = tvReplyContent;
    this.tvReplyTimeAddress = tvReplyTimeAddress;
    this.tvReplyUserName = tvReplyUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are derived from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentSubItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_sub_item_layout, parent, false);
    // Attaching is a separate addView call, so the binding is built whether or not the root joins
    // parent; a null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentSubItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // Five lookups run in this order, and the first failure ends the block, so a layout lacking
      // both ll_sub and tv_reply_user_name reports ll_sub.
      id = R.id.ll_sub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.siv_reply_user_photo;
      ShapeableImageView sivReplyUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivReplyUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_reply_time_address;
      TextView tvReplyTimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTimeAddress == null) {
        break missingId;
      }

      id = R.id.tv_reply_user_name;
      TextView tvReplyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new CommentSubItemLayoutBinding((LinearLayout) rootView, llSub, sivReplyUserPhoto,
          tvReplyContent, tvReplyTimeAddress, tvReplyUserName);
    }
    // Reached only by a break; the resource name gives the message a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
