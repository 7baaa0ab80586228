/*
 * Binds the dialog_address_layout layout, whose LinearLayout root holds an ImageView, four text
 * views and three WheelViews. inflate creates the tree and passes the root to bind. bind looks up
 * all eight children by ID in a fixed order and constructs the binding only if none is missing.
 * The binding only exposes these views; it sets no listeners and no data on them.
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
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.view.customwheelview.WheelView;

public final class DialogAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as Medium_TextView; the view with ID tv_city must match that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Medium_TextView tvCity;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * wv_city, wv_province and wv_qx must each be a WheelView from the customwheelview package; a
   * view of another class makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final WheelView wvCity;

  @NonNull
  public final WheelView wvProvince;

  @NonNull
  public final WheelView wvQx;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null.
   */
  private DialogAddressLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull Medium_TextView tvCity, @NonNull TextView tvClear, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull WheelView wvCity, @NonNull WheelView wvProvince,
      @NonNull WheelView wvQx) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCity = tvCity;
    this.tvClear = tvClear;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.wvCity = wvCity;
    this.wvProvince = wvProvince;
    this.wvQx = wvQx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root free to be placed in a dialog
    // or container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false with a real parent still gives the root layout parameters from
    // that parent. Attaching is then done only by addView below, and a true flag with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_city;
      Medium_TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_city;
      WheelView wvCity = ViewBindings.findChildViewById(rootView, id);
      if (wvCity == null) {
        break missingId;
      }

      // wv_province is looked up after wv_city, so if both are missing the error reports wv_city.
      id = R.id.wv_province;
      WheelView wvProvince = ViewBindings.findChildViewById(rootView, id);
      if (wvProvince == null) {
        break missingId;
      }

      id = R.id.wv_qx;
      WheelView wvQx = ViewBindings.findChildViewById(rootView, id);
      if (wvQx == null) {
        break missingId;
      }

      // The root cast needs a LinearLayout at the top of the layout; a root of any other type
      // throws ClassCastException.
      return new DialogAddressLayoutBinding((LinearLayout) rootView, ivClose, tvCity, tvClear,
          tvOk, tvTitle, wvCity, wvProvince, wvQx);
    }
    // getResourceName turns the numeric ID back into its package:id/name form. The failure is a
    // NullPointerException carrying that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
