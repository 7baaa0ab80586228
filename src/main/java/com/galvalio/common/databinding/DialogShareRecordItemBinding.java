/*
 * Binds the dialog_share_record_item resource to a typed holder of its LinearLayout root, one
 * ImageView and four TextViews. The inflate overloads create the tree and delegate to bind. bind
 * resolves the five ids in order and returns a binding only if all of them exist, so callers can
 * use every field without null checks. A missing view raises an exception naming its id.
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

public final class DialogShareRecordItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCloseShare;

  @NonNull
  public final TextView tvDeleteRecord;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final TextView tvWatchScan;

  /**
   * Private, so the all-found guarantee from bind holds for every instance.
   */
  private DialogShareRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCloseShare, @NonNull TextView tvDeleteRecord,
      @NonNull TextView tvRecordName, @NonNull TextView tvWatchScan) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCloseShare = tvCloseShare;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvRecordName = tvRecordName;
    this.tvWatchScan = tvWatchScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while inflate still
    // returns the layout's root. addView then attaches that root, and throws NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_share_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The five lookups run in a fixed order. With tv_delete_record missing, iv_close and
      // tv_close_share are found and the message names tv_delete_record.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_close_share;
      TextView tvCloseShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseShare == null) {
        break missingId;
      }

      id = R.id.tv_delete_record;
      TextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_name;
      TextView tvRecordName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordName == null) {
        break missingId;
      }

      id = R.id.tv_watch_scan;
      TextView tvWatchScan = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchScan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the layout is not a LinearLayout.
      return new DialogShareRecordItemBinding((LinearLayout) rootView, ivClose, tvCloseShare,
          tvDeleteRecord, tvRecordName, tvWatchScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
