/*
 * Binds the activity_online_help layout to typed references for its LinearLayout root and nine
 * child views. Callers inflate through either inflate overload or hand an existing root to bind.
 * bind checks the nine ids in a fixed order and builds the binding only when every lookup
 * succeeds; otherwise it throws with the name of the first missing view.
 */
package co.zenratra.www.databinding;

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

import co.zenratra.www.R;

public final class ActivityOnlineHelpBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; the public fields below are all descendants found by id
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llBitm;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFeedbac;

  @NonNull
  public final TextView tvGoWx;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already verified every argument; the
   * constructor stores the references without checking them.
   */
  private ActivityOnlineHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScan, @NonNull LinearLayout llBitm, @NonNull LinearLayout llScan,
      @NonNull TextView tvEdit, @NonNull TextView tvFeedbac, @NonNull TextView tvGoWx,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.llBitm = llBitm;
    this.llScan = llScan;
    this.tvEdit = tvEdit;
    this.tvFeedbac = tvFeedbac;
    this.tvGoWx = tvGoWx;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root has no parent layout params until the caller attaches it, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityOnlineHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent by hand
    // afterwards, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out with id still set to the failed lookup. For example, a missing
    // ll_scan stops the search before tv_edit, and the message names ll_scan.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_bitm;
      LinearLayout llBitm = ViewBindings.findChildViewById(rootView, id);
      if (llBitm == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_feedbac;
      TextView tvFeedbac = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbac == null) {
        break missingId;
      }

      id = R.id.tv_go_wx;
      TextView tvGoWx = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWx == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Several arguments share a type, five of them TextViews, so the order must match the
      // constructor or the fields would point at the wrong views without any compile error.
      return new ActivityOnlineHelpBinding((LinearLayout) rootView, ivBack, ivScan, llBitm, llScan,
          tvEdit, tvFeedbac, tvGoWx, tvPhone, tvTitle);
    }
    // getResourceName renders the failed id as a resource name, so the exception message
    // identifies which view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
