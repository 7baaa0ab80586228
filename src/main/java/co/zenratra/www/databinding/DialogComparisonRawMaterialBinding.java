/*
 * Holds the inflated dialog_comparison_raw_material layout and exposes fourteen of its child views
 * as typed, non-null public fields under a ConstraintLayout root. Both inflate overloads end in
 * bind, and bind can also take a view that was inflated elsewhere. bind looks up every required id
 * in a fixed order and constructs the object only after all of them are found, so a caller never
 * receives a partly filled holder. The root has to be a ConstraintLayout, because bind casts it to
 * that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundFrameLayout;
import com.kproduce.roundcorners.RoundTextView;

/**
 * 原料对比弹框
 */
public final class DialogComparisonRawMaterialBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the same view that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * This and the following view fields are public and final, so callers read them directly; each
   * is assigned once from a checked lookup in bind and is never null.
   */
  @NonNull
  public final LinearLayout llComponent;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RoundFrameLayout llNewName;

  @NonNull
  public final RoundFrameLayout llOldName;

  @NonNull
  public final RecyclerView rlNew;

  @NonNull
  public final RecyclerView rlOld;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final TextView tvChangeTime;

  @NonNull
  public final Medium_TextView tvNewName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final Medium_TextView tvOldName;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final RoundTextView tvUpdata;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references and does no
   * lookups or checks of its own.
   */
  private DialogComparisonRawMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull LinearLayout llComponent, @NonNull LinearLayout llName,
      @NonNull RoundFrameLayout llNewName, @NonNull RoundFrameLayout llOldName,
      @NonNull RecyclerView rlNew, @NonNull RecyclerView rlOld, @NonNull RoundTextView tvCancel,
      @NonNull TextView tvChangeTime, @NonNull Medium_TextView tvNewName,
      @NonNull TextView tvNewPrice, @NonNull Medium_TextView tvOldName, @NonNull TextView tvOldPrice,
      @NonNull RoundTextView tvUpdata) {
    this.rootView = rootView;
    this.iv = iv;
    this.llComponent = llComponent;
    this.llName = llName;
    this.llNewName = llNewName;
    this.llOldName = llOldName;
    this.rlNew = rlNew;
    this.rlOld = rlOld;
    this.tvCancel = tvCancel;
    this.tvChangeTime = tvChangeTime;
    this.tvNewName = tvNewName;
    this.tvNewPrice = tvNewPrice;
    this.tvOldName = tvOldName;
    this.tvOldPrice = tvOldPrice;
    this.tvUpdata = tvUpdata;
  }

  /**
   * Returns the stored root with its ConstraintLayout type, so callers need no cast; this is the
   * view to place in a window or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout attributes are not turned into layout
   * params; the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static DialogComparisonRawMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and adds the view itself, so parent only supplies layout
   * params during inflation. The add happens before bind runs, so if bind throws, the view stays
   * inside parent. When attachToParent is true, parent must be non-null, otherwise addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogComparisonRawMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_comparison_raw_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the views below rootView. The cast at the end needs rootView itself to be a
   * ConstraintLayout, otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static DialogComparisonRawMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are tried in this order, so when several views are missing only the earliest is
    // reported; for example, if ll_name and rl_old are both absent, the exception names ll_name.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_component;
      // The lookup's type follows the variable, so an element with this id but an incompatible
      // class fails with ClassCastException here instead of reaching the null check.
      LinearLayout llComponent = ViewBindings.findChildViewById(rootView, id);
      if (llComponent == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_new_name;
      RoundFrameLayout llNewName = ViewBindings.findChildViewById(rootView, id);
      if (llNewName == null) {
        break missingId;
      }

      id = R.id.ll_old_name;
      RoundFrameLayout llOldName = ViewBindings.findChildViewById(rootView, id);
      if (llOldName == null) {
        break missingId;
      }

      id = R.id.rl_new;
      RecyclerView rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_old;
      RecyclerView rlOld = ViewBindings.findChildViewById(rootView, id);
      if (rlOld == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_change_time;
      TextView tvChangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTime == null) {
        break missingId;
      }

      id = R.id.tv_new_name;
      Medium_TextView tvNewName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewName == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_name;
      Medium_TextView tvOldName = ViewBindings.findChildViewById(rootView, id);
      if (tvOldName == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      RoundTextView tvUpdata = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdata == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeeded, so every reference passed to the
      // constructor is non-null.
      return new DialogComparisonRawMaterialBinding((ConstraintLayout) rootView, iv, llComponent,
          llName, llNewName, llOldName, rlNew, rlOld, tvCancel, tvChangeTime, tvNewName, tvNewPrice,
          tvOldName, tvOldPrice, tvUpdata);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view, for example ll_name, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets a NullPointerException whose message is "Missing required view with ID: "
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
