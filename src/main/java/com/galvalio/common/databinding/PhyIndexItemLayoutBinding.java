/*
 * Binds the phy_index_item_layout resource: a LinearLayout root holding four EditTexts, a delete
 * ImageView, a LinearLayout and two TextViews. The one-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches, and passes the root to bind. bind
 * resolves all eight descendants in a fixed order and only then constructs the instance. Callers
 * read and write the public fields directly; the class keeps no other state.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class PhyIndexItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMax;

  @NonNull
  public final EditText etMin;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvDiv;

  @NonNull
  public final TextView tvType;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private PhyIndexItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etMax,
      @NonNull EditText etMin, @NonNull EditText etName, @NonNull EditText etUnit,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llType, @NonNull TextView tvDiv,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.etName = etName;
    this.etUnit = etUnit;
    this.ivDelete = ivDelete;
    this.llType = llType;
    this.tvDiv = tvDiv;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhyIndexItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and because attachToParent
    // is false, parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhyIndexItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phy_index_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhyIndexItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here and breaks out of the labeled block on null, so falling
    // out of the block means a view was missing and id identifies the first one. For example, if
    // et_unit is absent, et_max through et_name are found, the et_unit lookup returns null, and
    // the exception names et_unit without trying iv_delete or anything after it.
    int id;
    missingId: {
      id = R.id.et_max;
      EditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      EditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_div;
      TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
      if (tvDiv == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new PhyIndexItemLayoutBinding((LinearLayout) rootView, etMax, etMin, etName, etUnit,
          ivDelete, llType, tvDiv, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
