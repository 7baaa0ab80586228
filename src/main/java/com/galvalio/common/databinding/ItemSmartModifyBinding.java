/*
 * Binds the item_smart_modify layout, a CardView holding three image views, two linear containers,
 * a range seek bar, a RecyclerView and five text labels. inflate builds the view tree and passes
 * its root to bind. bind fetches the twelve children by id in declaration order and stops at the
 * first absent one with a NullPointerException naming it. Only a complete set reaches the private
 * constructor, which stores the views without further checks, so every public field is a view
 * found under the root that getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.jaygoo.widget.RangeSeekBar;

public final class ItemSmartModifyBinding implements ViewBinding {

  /**
   * The root is a CardView, unlike the LinearLayout and RelativeLayout roots of the other bindings
   * here. bind casts to it, so the layout root must be a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Here ll_seek is a child found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout llSeek;

  @NonNull
  public final RangeSeekBar rsbBar;

  @NonNull
  public final RecyclerView rvCf;

  @NonNull
  public final TextView tvFormulaNum;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSeekNum;

  private ItemSmartModifyBinding(@NonNull CardView rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull ImageView ivReduce, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSeek, @NonNull RangeSeekBar rsbBar, @NonNull RecyclerView rvCf,
      @NonNull TextView tvFormulaNum, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSeekNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivReduce = ivReduce;
    this.llBottom = llBottom;
    this.llSeek = llSeek;
    this.rsbBar = rsbBar;
    this.rvCf = rvCf;
    this.tvFormulaNum = tvFormulaNum;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSeekNum = tvSeekNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the CardView root that bind expects. When
    // attachToParent is true, addView attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_smart_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartModifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookup order follows the fields. For example, with rv_cf and tv_price both missing, the
      // break happens at rv_cf and only that id is reported.
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_seek;
      LinearLayout llSeek = ViewBindings.findChildViewById(rootView, id);
      if (llSeek == null) {
        break missingId;
      }

      id = R.id.rsb_bar;
      RangeSeekBar rsbBar = ViewBindings.findChildViewById(rootView, id);
      if (rsbBar == null) {
        break missingId;
      }

      id = R.id.rv_cf;
      RecyclerView rvCf = ViewBindings.findChildViewById(rootView, id);
      if (rvCf == null) {
        break missingId;
      }

      id = R.id.tv_formula_num;
      TextView tvFormulaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaNum == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // R field names are case-sensitive, so this lookup uses the mixed-case tv_seekNum even
      // though the field is tvSeekNum.
      id = R.id.tv_seekNum;
      TextView tvSeekNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekNum == null) {
        break missingId;
      }

      return new ItemSmartModifyBinding((CardView) rootView, ivAdd, ivDelete, ivReduce, llBottom,
          llSeek, rsbBar, rvCf, tvFormulaNum, tvIndex, tvName, tvPrice, tvSeekNum);
    }
    // The thrown message carries the resource name, for example ending in id/rv_cf, so a
    // mismatched layout is identified without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
