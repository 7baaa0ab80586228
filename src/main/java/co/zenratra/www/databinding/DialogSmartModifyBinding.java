/*
 * Binds the dialog_smart_modify layout to typed references: a LinearLayout root and fourteen
 * children, including a RecyclerView, a MyViewPager, two plain Views and seven TextViews. inflate
 * produces the root and hands it to bind. bind finds every child under that root, or throws,
 * before the private constructor stores them. The result is an object whose public final fields
 * are all non-null and fixed for its lifetime. Callers then wire listeners and adapters through
 * those fields; nothing here sets any behaviour on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.utils.MyViewPager;

public final class DialogSmartModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMatchConfit;

  /**
   * Has an rl prefix but is typed and looked up as LinearLayout. If the layout's rl_right element
   * changes class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlRight;

  /**
   * Bound as a bare RecyclerView; nothing here attaches an adapter, so the list stays empty until
   * a caller does.
   */
  @NonNull
  public final RecyclerView rvSeekbar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAllClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * viewOne and viewTwo are held only as View, so any view class in the layout satisfies them and
   * callers get just the base View methods.
   */
  @NonNull
  public final View viewOne;

  /**
   * Typed as MyViewPager, so the layout's viewPager element must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final View viewTwo;

  /**
   * Fifteen positional arguments, eight of them TextView, LinearLayout or plain View in runs.
   * Swapping two of the same type compiles but wires the wrong field, so order must match the call
   * in bind.
   */
  private DialogSmartModifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMatchConfit, @NonNull LinearLayout rlRight,
      @NonNull RecyclerView rvSeekbar, @NonNull TextView tvAgain, @NonNull TextView tvAllClear,
      @NonNull TextView tvCancel, @NonNull TextView tvConfig, @NonNull TextView tvPrice,
      @NonNull TextView tvSave, @NonNull TextView tvShare, @NonNull View viewOne,
      @NonNull MyViewPager viewPager, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llMatchConfit = llMatchConfit;
    this.rlRight = rlRight;
    this.rvSeekbar = rvSeekbar;
    this.tvAgain = tvAgain;
    this.tvAllClear = tvAllClear;
    this.tvCancel = tvCancel;
    this.tvConfig = tvConfig;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.viewOne = viewOne;
    this.viewPager = viewPager;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the root is left detached and
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so inflate returns the layout root rather than the
    // parent. Attaching is done by hand below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_smart_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartModifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Lookups run in a fixed order, from iv_back to view_two, and each one assigns id first. On a
    // break, id names the child that was missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_match_confit;
      LinearLayout llMatchConfit = ViewBindings.findChildViewById(rootView, id);
      if (llMatchConfit == null) {
        break missingId;
      }

      id = R.id.rl_right;
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rv_seekbar;
      RecyclerView rvSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rvSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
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

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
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

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // This is the only id here in camelCase. Its R.id name is viewPager, not view_pager, so a
      // layout using the underscored form fails this lookup.
      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other class throws ClassCastException before
      // any field is stored.
      return new DialogSmartModifyBinding((LinearLayout) rootView, ivBack, llMatchConfit, rlRight,
          rvSeekbar, tvAgain, tvAllClear, tvCancel, tvConfig, tvPrice, tvSave, tvShare, viewOne,
          viewPager, viewTwo);
    }
    // getResourceName turns the numeric id into its full resource name. If only tv_price is
    // absent, for example, the message reports the tv_price entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
