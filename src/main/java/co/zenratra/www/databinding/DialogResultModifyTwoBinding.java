/*
 * Holds typed references to the root LinearLayout and the fourteen child views of
 * R.layout.dialog_result_modify_two: an ImageView, two LinearLayouts, a RecyclerView, seven
 * TextViews, two plain Views and a MyViewPager. inflate builds the tree from the layout and passes
 * it to bind. bind looks up every id in a fixed order and throws on the first one it cannot find.
 * The private constructor runs only after all fourteen lookups succeed, so no partly filled
 * binding can exist, and each public field stays non-null and fixed for the life of the object.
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

public final class DialogResultModifyTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMatchConfit;

  /**
   * rlRight is held as a LinearLayout whatever its prefix suggests. bind assigns the found view to
   * a LinearLayout local, so a view of another class under rl_right fails with ClassCastException.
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

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewOne;

  /**
   * MyViewPager comes from com.galvalio.common.utils. It is fetched through the same generic
   * lookup, so the view under the viewPager id must be that class or a subclass of it.
   */
  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final View viewTwo;

  /**
   * Private, and reached only from bind after all fourteen lookups returned a view, so none of
   * these arguments can be null.
   */
  private DialogResultModifyTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static DialogResultModifyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment. Placing getRoot() in a container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResultModifyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says. parent is passed only so the
    // inflater can create matching layout params, and attaching happens through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_result_modify_two, parent, false);
    // Passing true together with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResultModifyTwoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each id is assigned just before its lookup, so that after a break it still holds the id of
    // the view that was not found.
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

      id = R.id.viewPager;
      // The generic return is cast to MyViewPager at this assignment, so a different view class
      // found under this id throws here rather than breaking out.
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogResultModifyTwoBinding((LinearLayout) rootView, ivBack, llMatchConfit,
          rlRight, rvSeekbar, tvAgain, tvAllClear, tvCancel, tvConfig, tvPrice, tvSave, tvShare,
          viewOne, viewPager, viewTwo);
    }
    // Example: if ll_match_confit and tv_price are both absent, the checks stop at the second
    // lookup, and only ll_match_confit appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
