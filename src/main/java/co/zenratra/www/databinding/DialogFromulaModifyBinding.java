/*
 * Binds the dialog_fromula_modify layout, a LinearLayout root, to thirteen typed children: an
 * ImageView, two LinearLayouts, a RecyclerView, six TextViews, a MyViewPager and two plain Views.
 * The inflate overloads inflate the layout and pass the root to bind. bind resolves all thirteen
 * ids in field order and builds the holder only when every one is found. A missing id ends binding
 * with a NullPointerException naming that id, so a caller gets either a fully populated object or
 * nothing.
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

/**
 * 配方修改弹框
 */
public final class DialogFromulaModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMatchConfit;

  /**
   * Typed as LinearLayout despite the rl prefix. The lookup in bind assigns to LinearLayout, so
   * the element with id rl_right must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlRight;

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

  /**
   * Declared as a plain View, so bind accepts any element type for view_one; only View methods can
   * be reached through this field without a cast.
   */
  @NonNull
  public final View viewOne;

  /**
   * The lookup assigns to MyViewPager, so the element with id viewPager must be of that class or a
   * ClassCastException is thrown.
   */
  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final View viewTwo;

  /**
   * Private. bind passes the arguments in this exact order; with six TextViews and two Views of
   * the same type, a reordering would still compile but would wire the wrong views to the fields.
   */
  private DialogFromulaModifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llMatchConfit, @NonNull LinearLayout rlRight,
      @NonNull RecyclerView rvSeekbar, @NonNull TextView tvAgain, @NonNull TextView tvAllClear,
      @NonNull TextView tvCancel, @NonNull TextView tvConfig, @NonNull TextView tvPrice,
      @NonNull TextView tvSave, @NonNull View viewOne, @NonNull MyViewPager viewPager,
      @NonNull View viewTwo) {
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
    this.viewOne = viewOne;
    this.viewPager = viewPager;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the root narrowed to LinearLayout; it is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogFromulaModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params. When attachToParent is true the view is added afterwards,
   * which requires parent to be non-null.
   */
  @NonNull
  public static DialogFromulaModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fromula_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFromulaModifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With thirteen lookups in order, the reported id is the earliest absent one; if tv_price and
    // view_two are both missing, the exception names tv_price.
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

      id = R.id.view_one;
      // A lookup into a plain View variable never fails on type, only on absence.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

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

      // Every argument here passed its null check. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new DialogFromulaModifyBinding((LinearLayout) rootView, ivBack, llMatchConfit, rlRight,
          rvSeekbar, tvAgain, tvAllClear, tvCancel, tvConfig, tvPrice, tvSave, viewOne, viewPager,
          viewTwo);
    }
    // getResourceName gives the full resource name for the id that failed, and that name is put
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
