/*
 * Binds the dialog_select_unit_layout resource to a typed holder of its LinearLayout root and
 * seven child views. Both inflate overloads build the view tree and hand its root to bind, while
 * code that already has an inflated view calls bind directly. bind looks up each child by id and
 * builds a binding only after all seven are found, so every public field of a returned instance is
 * non-null; otherwise it throws, naming the first id it could not find.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogSelectUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddUnit;

  @NonNull
  public final GridView gvData;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitCounts;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be bypassed.
   */
  private DialogSelectUnitLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddUnit,
      @NonNull GridView gvData, @NonNull ImageView ivClose, @NonNull TextView tvAdd,
      @NonNull TextView tvOk, @NonNull TextView tvTitle, @NonNull TextView tvUnitCounts) {
    this.rootView = rootView;
    this.etAddUnit = etAddUnit;
    this.gvData = gvData;
    this.ivClose = ivClose;
    this.tvAdd = tvAdd;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvUnitCounts = tvUnitCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, and bind needs that root. Attaching is then done by hand, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUnitLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed.
      // With et_add_unit present but gv_data absent, the error names gv_data and the later views
      // are never searched.
      id = R.id.et_add_unit;
      EditText etAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (etAddUnit == null) {
        break missingId;
      }

      id = R.id.gv_data;
      GridView gvData = ViewBindings.findChildViewById(rootView, id);
      if (gvData == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      id = R.id.tv_unit_counts;
      TextView tvUnitCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCounts == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSelectUnitLayoutBinding((LinearLayout) rootView, etAddUnit, gvData, ivClose,
          tvAdd, tvOk, tvTitle, tvUnitCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
