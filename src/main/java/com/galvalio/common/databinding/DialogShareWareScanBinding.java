/*
 * Wraps the views of the dialog_share_ware_scan layout, whose root must be a RelativeLayout, so
 * callers can reach its thirteen named child views as typed fields without looking them up again.
 * The inflate overloads build the layout and hand the root to bind. bind looks up every child by
 * id in a fixed order and then calls the private constructor. A binding therefore exists only when
 * all thirteen views were found, and a missing one ends in a NullPointerException naming its
 * resource id.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogShareWareScanBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. bind casts it to RelativeLayout only after all thirteen
   * child lookups have succeeded.
   */
  private final RelativeLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivWareSacn;

  public final LinearLayout llSave;

  public final RadioButton rbOne;

  public final RadioButton rbSecond;

  public final RadioButton rbThree;

  public final TextView tvCancel;

  public final TextView tvSave;

  public final TextView tvTitle;

  public final TextView tvWareCopy;

  public final TextView tvWareName;

  public final TextView tvWareNum;

  public final TextView tvWareUrl;

  /**
   * Private, so bind is the only way to get an instance, and every argument it passes has already
   * been checked for null.
   */
  private DialogShareWareScanBinding(RelativeLayout rootView, ImageView ivClose, ImageView ivWareSacn,
      LinearLayout llSave, RadioButton rbOne, RadioButton rbSecond, RadioButton rbThree,
      TextView tvCancel, TextView tvSave, TextView tvTitle, TextView tvWareCopy,
      TextView tvWareName, TextView tvWareNum, TextView tvWareUrl) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWareSacn = ivWareSacn;
    this.llSave = llSave;
    this.rbOne = rbOne;
    this.rbSecond = rbSecond;
    this.rbThree = rbThree;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvWareCopy = tvWareCopy;
    this.tvWareName = tvWareName;
    this.tvWareNum = tvWareNum;
    this.tvWareUrl = tvWareUrl;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no LayoutParams from a container, so its layout_ attributes
   * are not applied until it is added somewhere.
   */
  public static DialogShareWareScanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with false so it supplies LayoutParams while the call
   * returns the layout root, not the parent. Attaching is done by hand afterwards. When
   * attachToParent is true, parent must be non-null, or addView is called on null.
   */
  public static DialogShareWareScanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_ware_scan, parent, false);
    // The view is added before bind runs, so if a required child is missing the exception is
    // thrown with the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field-name order and stop at the first miss. If both ll_save and tv_title
   * were absent, only ll_save would be reported, because its check comes third and tv_title's
   * comes ninth.
   */
  public static DialogShareWareScanBinding bind(View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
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

      id = R.id.rb_one;
      RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOne == null) {
        break missingId;
      }

      id = R.id.rb_second;
      RadioButton rbSecond = ViewBindings.findChildViewById(rootView, id);
      if (rbSecond == null) {
        break missingId;
      }

      id = R.id.rb_three;
      RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
      if (rbThree == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // A root that is not a RelativeLayout fails here with a ClassCastException, which can only
      // happen once every child was found.
      return new DialogShareWareScanBinding((RelativeLayout) rootView, ivClose, ivWareSacn,
          llSave, rbOne, rbSecond, rbThree, tvCancel, tvSave, tvTitle, tvWareCopy, tvWareName,
          tvWareNum, tvWareUrl);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing ll_save yields a
    // message ending in ":id/ll_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
