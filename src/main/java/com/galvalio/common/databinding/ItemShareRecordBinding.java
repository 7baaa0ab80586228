/*
 * Binds the item_share_record layout, whose RelativeLayout root holds three image views, a data
 * container and five text labels. inflate builds the view tree and passes its root to bind. bind
 * checks nine child ids one after another and constructs the binding only when all are present.
 * The private constructor just stores what bind found, so each public field refers to a view that
 * bind found under the root returned by getRoot.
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

public final class ItemShareRecordBinding implements ViewBinding {

  /**
   * Declared as RelativeLayout to match the cast in bind. A layout whose root is another type
   * throws ClassCastException when bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareStatus;

  @NonNull
  public final ImageView ivShareType;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvShareDate;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvSharePeople;

  @NonNull
  public final TextView tvShareTime;

  private ItemShareRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShare,
      @NonNull ImageView ivShareStatus, @NonNull ImageView ivShareType,
      @NonNull LinearLayout llData, @NonNull TextView tvShareCount, @NonNull TextView tvShareDate,
      @NonNull TextView tvShareName, @NonNull TextView tvSharePeople,
      @NonNull TextView tvShareTime) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.ivShareStatus = ivShareStatus;
    this.ivShareType = ivShareType;
    this.llData = llData;
    this.tvShareCount = tvShareCount;
    this.tvShareDate = tvShareDate;
    this.tvShareName = tvShareName;
    this.tvSharePeople = tvSharePeople;
    this.tvShareTime = tvShareTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's root, which bind needs.
    // Attaching is left to the addView branch.
    View root = inflater.inflate(R.layout.item_share_record, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Checks run in field order. The first null lookup breaks out with id still set, so a layout
      // lacking both tv_share_date and tv_share_time reports only tv_share_date.
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_share_status;
      ImageView ivShareStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShareStatus == null) {
        break missingId;
      }

      id = R.id.iv_share_type;
      ImageView ivShareType = ViewBindings.findChildViewById(rootView, id);
      if (ivShareType == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_share_count;
      TextView tvShareCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCount == null) {
        break missingId;
      }

      id = R.id.tv_share_date;
      TextView tvShareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDate == null) {
        break missingId;
      }

      id = R.id.tv_share_name;
      TextView tvShareName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareName == null) {
        break missingId;
      }

      id = R.id.tv_share_people;
      TextView tvSharePeople = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePeople == null) {
        break missingId;
      }

      id = R.id.tv_share_time;
      TextView tvShareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed.
      return new ItemShareRecordBinding((RelativeLayout) rootView, ivShare, ivShareStatus,
          ivShareType, llData, tvShareCount, tvShareDate, tvShareName, tvSharePeople, tvShareTime);
    }
    // Converts the stored id into its resource name for the message, so the failure names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
