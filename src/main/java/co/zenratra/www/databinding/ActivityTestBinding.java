/*
 * Binds the views of the activity_test layout to typed fields so callers reach them without
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind,
 * which can also take a tree inflated elsewhere. bind looks up ten child ids in a fixed order and
 * hands the found views to the private constructor, so each binding is complete and never changes.
 * A tree lacking any of the ten ids gives no binding, only a NullPointerException naming the first
 * absent one.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ActivityTestBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view found under the matching id in bind, e.g. dlLayout from
   * R.id.dl_layout; none is null because bind throws rather than build a binding with a gap.
   */
  @NonNull
  public final DrawerLayout dlLayout;

  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final RecyclerView rvFormulaModify;

  @NonNull
  public final TextView tvAllClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTotal;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull DrawerLayout dlLayout,
      @NonNull ImageView ivBacks, @NonNull LinearLayout rlRight,
      @NonNull RecyclerView rvFormulaModify, @NonNull TextView tvAllClear,
      @NonNull TextView tvCancel, @NonNull TextView tvModify, @NonNull TextView tvPrice,
      @NonNull TextView tvSave, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.dlLayout = dlLayout;
    this.ivBacks = ivBacks;
    this.rlRight = rlRight;
    this.rvFormulaModify = rvFormulaModify;
    this.tvAllClear = tvAllClear;
    this.tvCancel = tvCancel;
    this.tvModify = tvModify;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // unattached; the next step does any attaching, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // If dl_layout is found but iv_backs is not, the block exits with id equal to R.id.iv_backs
    // and the eight later lookups never run.
    missingId: {
      id = R.id.dl_layout;
      DrawerLayout dlLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlLayout == null) {
        break missingId;
      }

      id = R.id.iv_backs;
      ImageView ivBacks = ViewBindings.findChildViewById(rootView, id);
      if (ivBacks == null) {
        break missingId;
      }

      id = R.id.rl_right;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_formula_modify;
      RecyclerView rvFormulaModify = ViewBindings.findChildViewById(rootView, id);
      if (rvFormulaModify == null) {
        break missingId;
      }

      id = R.id.tv_all_clear;
      TextView tvAllClear = ViewBindings.findChildViewById(rootView, id);
      if (tvAllClear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException here, and
      // only after all ten lookups have passed.
      return new ActivityTestBinding((LinearLayout) rootView, dlLayout, ivBacks, rlRight,
          rvFormulaModify, tvAllClear, tvCancel, tvModify, tvPrice, tvSave, tvTotal);
    }
    // getResourceName gives "package:id/name", e.g. "co.zenratra.www:id/tv_total" when only the
    // last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
