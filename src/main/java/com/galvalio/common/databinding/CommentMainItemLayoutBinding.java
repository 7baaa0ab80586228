/*
 * Binds comment_main_item_layout, a LinearLayout root with eleven child views of LinearLayout,
 * GifImageView, CustomListView, ShapeableImageView and TextView types. Both inflate overloads
 * funnel into bind. bind resolves every child by id in a fixed sequence and builds an instance
 * only if all eleven are present. The public final fields then give typed access to each child,
 * and getRoot returns the item's top view.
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
import com.galvalio.common.view.CustomListView;
import com.google.android.material.imageview.ShapeableImageView;

import pl.droidsonroids.gif.GifImageView;

public final class CommentMainItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library. The element with id gif_loading
   * must be that class or a subclass, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final GifImageView gifLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llOtherReply;

  @NonNull
  public final LinearLayout llUserInfo;

  /**
   * The element at lv_reply must be a CustomListView for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CustomListView lvReply;

  @NonNull
  public final ShapeableImageView sivUserPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExportReply;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvTimeAddress;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only stores references; bind has already confirmed that each argument was found.
   */
  private CommentMainItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifLoading, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llOtherReply, @NonNull LinearLayout llUserInfo,
      @NonNull CustomListView lvReply, @NonNull ShapeableImageView sivUserPhoto,
      @NonNull TextView tvContent, @NonNull TextView tvExportReply, @NonNull TextView tvNoMore,
      @NonNull TextView tvTimeAddress, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.gifLoading = gifLoading;
    this.llLoading = llLoading;
    this.llOtherReply = llOtherReply;
    this.llUserInfo = llUserInfo;
    this.lvReply = lvReply;
    this.sivUserPhoto = sivUserPhoto;
    this.tvContent = tvContent;
    this.tvExportReply = tvExportReply;
    this.tvNoMore = tvNoMore;
    this.tvTimeAddress = tvTimeAddress;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentMainItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentMainItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is false, the caller is
    // responsible for adding the root to a container.
    View root = inflater.inflate(R.layout.comment_main_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentMainItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Eleven lookups run in order with gif_loading first, so a layout missing both gif_loading and
    // tv_user_name reports gif_loading.
    missingId: {
      id = R.id.gif_loading;
      GifImageView gifLoading = ViewBindings.findChildViewById(rootView, id);
      if (gifLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_other_reply;
      LinearLayout llOtherReply = ViewBindings.findChildViewById(rootView, id);
      if (llOtherReply == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.lv_reply;
      CustomListView lvReply = ViewBindings.findChildViewById(rootView, id);
      if (lvReply == null) {
        break missingId;
      }

      id = R.id.siv_user_photo;
      ShapeableImageView sivUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivUserPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_export_reply;
      TextView tvExportReply = ViewBindings.findChildViewById(rootView, id);
      if (tvExportReply == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_time_address;
      TextView tvTimeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAddress == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new CommentMainItemLayoutBinding((LinearLayout) rootView, gifLoading, llLoading,
          llOtherReply, llUserInfo, lvReply, sivUserPhoto, tvContent, tvExportReply, tvNoMore,
          tvTimeAddress, tvUserName);
    }
    // getResourceName throws Resources.NotFoundException if the id does not belong to this view's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
