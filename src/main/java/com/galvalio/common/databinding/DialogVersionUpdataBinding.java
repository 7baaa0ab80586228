/*
 * Binds the dialog_version_updata layout: a RelativeLayout root with nine children, including a
 * ProgressBar, two LinearLayout containers and several TextViews. The inflate overloads build the
 * tree and pass its root to bind, which resolves each child id in turn. bind constructs the
 * binding only when all nine are present and otherwise throws a NullPointerException with the
 * first missing id's resource name.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogVersionUpdataBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Bound from id cancel. It is a separate view from versionchecklibVersionDialogCancel, which has
   * its own id, so setting one does not touch the other.
   */
  public final TextView cancel;

  /**
   * Typed as ProgressBar, so the view with id id_progress must be a ProgressBar or the lookup's
   * inferred cast throws ClassCastException.
   */
  public final ProgressBar idProgress;

  public final LinearLayout llButton;

  public final LinearLayout llDownload;

  public final TextView tvData;

  public final TextView tvMsg;

  public final TextView tvTitle;

  public final TextView versionchecklibVersionDialogCancel;

  public final TextView versionchecklibVersionDialogCommit;

  /**
   * Private, so instances come only from bind, and every field is a non-null view found under the
   * root.
   */
  private DialogVersionUpdataBinding(RelativeLayout rootView, TextView cancel,
      ProgressBar idProgress, LinearLayout llButton, LinearLayout llDownload, TextView tvData,
      TextView tvMsg, TextView tvTitle, TextView versionchecklibVersionDialogCancel,
      TextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.idProgress = idProgress;
    this.llButton = llButton;
    this.llDownload = llDownload;
    this.tvData = tvData;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogVersionUpdataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogVersionUpdataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root. When attachToParent is true, parent must be
    // non-null, and the root is attached before bind checks its children.
    View root = inflater.inflate(R.layout.dialog_version_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups, in field-name order, from cancel to versionchecklib_version_dialog_commit. The
   * first null stops the scan, so with id_progress and tv_msg both absent only id_progress is
   * reported.
   */
  public static DialogVersionUpdataBinding bind(View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.id_progress;
      ProgressBar idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The two versionchecklib-prefixed ids are looked up under this root like the rest, so the
      // layout itself must contain views with those ids.
      id = R.id.versionchecklib_version_dialog_cancel;
      TextView versionchecklibVersionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      TextView versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a wrong root type surfaces as
      // ClassCastException only when all nine children exist.
      return new DialogVersionUpdataBinding((RelativeLayout) rootView, cancel, idProgress,
          llButton, llDownload, tvData, tvMsg, tvTitle, versionchecklibVersionDialogCancel,
          versionchecklibVersionDialogCommit);
    }
    // The message carries the full "package:id/entry" name, such as one ending in ":id/tv_data".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
