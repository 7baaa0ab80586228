/*
 * Binds the dialog_share_record_scan resource to a typed holder of its RelativeLayout root and
 * eleven child views: two ImageViews, one LinearLayout and eight TextViews. Both inflate overloads
 * end in bind, and bind may also be called on a view inflated elsewhere. bind looks up the eleven
 * ids one after another, stops at the first that is absent and throws with its resource name, so
 * any binding it returns has all public fields non-null. The class sets no text, state or
 * listeners on the views; it only holds references to them.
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

public final class DialogShareRecordScanBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWareSacn;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDataCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvWareCopy;

  @NonNull
  public final TextView tvWareName;

  @NonNull
  public final TextView tvWareNum;

  @NonNull
  public final TextView tvWareUrl;

  /**
   * Only bind invokes this, after checking each of the eleven views for null.
   */
  private DialogShareRecordScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWareSacn, @NonNull LinearLayout llSave,
      @NonNull TextView tvCancel, @NonNull TextView tvDataCount, @NonNull TextView tvSave,
      @NonNull TextView tvShareTitle, @NonNull TextView tvWareCopy, @NonNull TextView tvWareName,
      @NonNull TextView tvWareNum, @NonNull TextView tvWareUrl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWareSacn = ivWareSacn;
    this.llSave = llSave;
    this.tvCancel = tvCancel;
    this.tvDataCount = tvDataCount;
    this.tvSave = tvSave;
    this.tvShareTitle = tvShareTitle;
    this.tvWareCopy = tvWareCopy;
    this.tvWareName = tvWareName;
    this.tvWareNum = tvWareNum;
    this.tvWareUrl = tvWareUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareRecordScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRecordScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root rather than parent. If
    // attachToParent is true, the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_record_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRecordScanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The local id tracks the current lookup, so after a break it names the failing view. For
      // example, if only tv_ware_num is missing, the nine earlier lookups succeed and tv_ware_url
      // is never searched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_ware_sacn;
      ImageView ivWareSacn = ViewBindings.findChildViewById(rootView, id);
      if (ivWareSacn == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_data_count;
      TextView tvDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_ware_copy;
      TextView tvWareCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvWareCopy == null) {
        break missingId;
      }

      id = R.id.tv_ware_name;
      TextView tvWareName = ViewBindings.findChildViewById(rootView, id);
      if (tvWareName == null) {
        break missingId;
      }

      id = R.id.tv_ware_num;
      TextView tvWareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWareNum == null) {
        break missingId;
      }

      id = R.id.tv_ware_url;
      TextView tvWareUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvWareUrl == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogShareRecordScanBinding((RelativeLayout) rootView, ivClose, ivWareSacn,
          llSave, tvCancel, tvDataCount, tvSave, tvShareTitle, tvWareCopy, tvWareName, tvWareNum,
          tvWareUrl);
    }
    // getResourceName yields a package:type/entry string, so the message reads like
    // ...:id/tv_ware_num rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
