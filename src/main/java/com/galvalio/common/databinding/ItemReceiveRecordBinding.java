/*
 * Gives typed access to the seven child views of the item_receive_record layout, whose root is a
 * RelativeLayout. inflate creates the layout and delegates to bind, which finds two ImageViews,
 * one LinearLayout and four TextViews by ID in a fixed order. The instance is built only after all
 * seven are found; otherwise a NullPointerException names the first missing ID.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class ItemReceiveRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to RelativeLayout only after all lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivAcceptStatus;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvAcceptName;

  @NonNull
  public final TextView tvAcceptPeople;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvWatchData;

  private ItemReceiveRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAccept,
      @NonNull ImageView ivAcceptStatus, @NonNull LinearLayout llData,
      @NonNull TextView tvAcceptName, @NonNull TextView tvAcceptPeople,
      @NonNull TextView tvAcceptTime, @NonNull TextView tvWatchData) {
    this.rootView = rootView;
    this.ivAccept = ivAccept;
    this.ivAcceptStatus = ivAcceptStatus;
    this.llData = llData;
    this.tvAcceptName = tvAcceptName;
    this.tvAcceptPeople = tvAcceptPeople;
    this.tvAcceptTime = tvAcceptTime;
    this.tvWatchData = tvWatchData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is returned detached, and no parent is
    // available to build its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled by addView below, never by the inflater, so a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_receive_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID not found. If both
    // iv_accept_status and tv_watch_data are absent, lookups stop at iv_accept_status and only
    // that ID is reported.
    missingId: {
      id = R.id.iv_accept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.iv_accept_status;
      // A view with this ID that is not an ImageView throws ClassCastException here instead of
      // reaching the missing-ID report.
      ImageView ivAcceptStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptStatus == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_accept_name;
      TextView tvAcceptName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptName == null) {
        break missingId;
      }

      id = R.id.tv_accept_people;
      TextView tvAcceptPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptPeople == null) {
        break missingId;
      }

      id = R.id.tv_accept_time;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_watch_data;
      TextView tvWatchData = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchData == null) {
        break missingId;
      }

      return new ItemReceiveRecordBinding((RelativeLayout) rootView, ivAccept, ivAcceptStatus,
          llData, tvAcceptName, tvAcceptPeople, tvAcceptTime, tvWatchData);
    }
    // getResourceName expands the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
