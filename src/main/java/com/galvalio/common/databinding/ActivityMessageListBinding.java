/*
 * Binds the message list screen's layout. Either inflate overload loads the layout resource and
 * hands the root to bind, which fetches eleven child views by ID in a fixed order and stores them
 * in public final fields. The root is cast to LinearLayout and exposed through getRoot. A child
 * that cannot be found ends the lookups, and its resource name goes into a NullPointerException.
 * Three LinearLayout fields sit beside the image, list and text views, so the layout must give
 * those IDs to LinearLayouts.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class ActivityMessageListBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot hands back this same instance rather than a new one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMessageClose;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llPlatform;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView tvMessageConteng;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPlatformContent;

  /**
   * Only bind calls this, after every lookup has returned a view, which keeps the NonNull fields
   * true.
   */
  private ActivityMessageListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivMessageClose, @NonNull LinearLayout llNotice,
      @NonNull LinearLayout llPlatform, @NonNull LinearLayout llSystem,
      @NonNull RecyclerView rvMessage, @NonNull TextView tvMessageConteng,
      @NonNull TextView tvMessageCount, @NonNull TextView tvMessageTime, @NonNull TextView tvOpen,
      @NonNull TextView tvPlatformContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMessageClose = ivMessageClose;
    this.llNotice = llNotice;
    this.llPlatform = llPlatform;
    this.llSystem = llSystem;
    this.rvMessage = rvMessage;
    this.tvMessageConteng = tvMessageConteng;
    this.tvMessageCount = tvMessageCount;
    this.tvMessageTime = tvMessageTime;
    this.tvOpen = tvOpen;
    this.tvPlatformContent = tvPlatformContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root; the parent, when present, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_message_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed check breaks out with id still set to the view that was not found, and the code
    // after the block reports it.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_message_close;
      ImageView ivMessageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageClose == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      // The type is inferred from the variable, so a view under ll_notice that is not a
      // LinearLayout fails with ClassCastException rather than returning null.
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_platform;
      LinearLayout llPlatform = ViewBindings.findChildViewById(rootView, id);
      if (llPlatform == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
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

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_platform_content;
      TextView tvPlatformContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformContent == null) {
        break missingId;
      }

      // Runs only once all eleven views are found; a root that is not a LinearLayout throws
      // ClassCastException at the cast.
      return new ActivityMessageListBinding((LinearLayout) rootView, ivBack, ivMessageClose,
          llNotice, llPlatform, llSystem, rvMessage, tvMessageConteng, tvMessageCount,
          tvMessageTime, tvOpen, tvPlatformContent);
    }
    // Looks up the resource name of the ID that failed, for example the name for ll_platform when
    // ll_notice was found but ll_platform was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
