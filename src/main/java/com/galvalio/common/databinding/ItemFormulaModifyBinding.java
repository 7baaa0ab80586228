/*
 * Wraps item_formula_modify, a CardView holding add and reduce ImageViews, two LinearLayouts, a
 * RangeSeekBar, a RecyclerView and five TextViews. bind resolves all eleven children in
 * declaration order before building the object, so a binding either holds every view or is never
 * created. Both inflate overloads route through bind, and getRoot returns the CardView itself
 * rather than a LinearLayout.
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

public final class ItemFormulaModifyBinding implements ViewBinding {
  /**
   * A CardView rather than a LinearLayout, so callers of getRoot get CardView methods without a
   * cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSeek;

  /**
   * If the view with ID rsb_bar is of another class, the assignment in bind throws
   * ClassCastException instead of reporting a missing view.
   */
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

  private ItemFormulaModifyBinding(@NonNull CardView rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull LinearLayout llBottom, @NonNull LinearLayout llSeek,
      @NonNull RangeSeekBar rsbBar, @NonNull RecyclerView rvCf, @NonNull TextView tvFormulaNum,
      @NonNull TextView tvIndex, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSeekNum) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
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

  /**
   * Declared with CardView as its return type, narrowing the View return type of the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormulaModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormulaModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout parameters but not attached, so the
    // value returned is the CardView and the cast in bind holds.
    View root = inflater.inflate(R.layout.item_formula_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormulaModifyBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // The eleven lookups run in the order the fields are declared. The first one that returns null
    // ends the block with id naming that view, so a layout missing both iv_add and tv_price
    // reports only iv_add.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      // Unlike the others, this ID mixes in a capital letter, so the layout must declare it with
      // exactly the same spelling.
      id = R.id.tv_seekNum;
      TextView tvSeekNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekNum == null) {
        break missingId;
      }

      // The root is cast to CardView here, so a layout whose root is another view type fails with
      // ClassCastException after all lookups succeed.
      return new ItemFormulaModifyBinding((CardView) rootView, ivAdd, ivReduce, llBottom, llSeek,
          rsbBar, rvCf, tvFormulaNum, tvIndex, tvName, tvPrice, tvSeekNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
