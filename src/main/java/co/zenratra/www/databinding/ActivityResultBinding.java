/*
 * Wraps the views of the activity_result layout, rooted in a LinearLayout, in fifteen typed
 * non-null fields. These include a RecyclerView, a SlidingTabLayout and a ViewPagerForScrollView.
 * The inflate overloads build the tree and pass it to bind. bind looks up each child in a fixed
 * order and builds the binding only if all fifteen are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.view.ViewPagerForScrollView;
import com.galvalio.common.widget.tablayout.SlidingTabLayout;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoResult;

  /**
   * Typed as ScrollView even though its name starts with ll; the view behind ll_content must be a
   * ScrollView.
   */
  @NonNull
  public final ScrollView llContent;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlException;

  @NonNull
  public final RecyclerView rvResultChengfen;

  @NonNull
  public final SlidingTabLayout stlTabLike;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvFormulaName;

  @NonNull
  public final TextView tvGoback;

  @NonNull
  public final ViewPagerForScrollView viewPagerLike;

  /**
   * Private so that every instance is built by bind, which checks each argument against the tree
   * first.
   */
  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoResult, @NonNull ScrollView llContent, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlException,
      @NonNull RecyclerView rvResultChengfen, @NonNull SlidingTabLayout stlTabLike,
      @NonNull TextView tvAgain, @NonNull TextView tvBack, @NonNull TextView tvCheck,
      @NonNull TextView tvException, @NonNull TextView tvFormulaName, @NonNull TextView tvGoback,
      @NonNull ViewPagerForScrollView viewPagerLike) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoResult = ivNoResult;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.rlData = rlData;
    this.rlException = rlException;
    this.rvResultChengfen = rvResultChengfen;
    this.stlTabLike = stlTabLike;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.tvCheck = tvCheck;
    this.tvException = tvException;
    this.tvFormulaName = tvFormulaName;
    this.tvGoback = tvGoback;
    this.viewPagerLike = viewPagerLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a window or
   * container.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater only builds layout params from parent; addView below
    // attaches on request, and attachToParent true then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup and breaks out on null, so after a break id names the
    // view that failed; with fifteen steps, only the earliest missing one is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      ImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.ll_content;
      // The lookup returns the found view cast to the declared type, so a view at ll_content that
      // is not a ScrollView fails with a ClassCastException, not a null.
      ScrollView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_exception;
      RelativeLayout rlException = ViewBindings.findChildViewById(rootView, id);
      if (rlException == null) {
        break missingId;
      }

      id = R.id.rv_result_chengfen;
      RecyclerView rvResultChengfen = ViewBindings.findChildViewById(rootView, id);
      if (rvResultChengfen == null) {
        break missingId;
      }

      id = R.id.stl_tab_like;
      // Same rule for the library types: the view with this id must be a SlidingTabLayout or the
      // assignment throws.
      SlidingTabLayout stlTabLike = ViewBindings.findChildViewById(rootView, id);
      if (stlTabLike == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      id = R.id.tv_formula_name;
      TextView tvFormulaName = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaName == null) {
        break missingId;
      }

      id = R.id.tv_goback;
      TextView tvGoback = ViewBindings.findChildViewById(rootView, id);
      if (tvGoback == null) {
        break missingId;
      }

      // This resource id is mixed case, unlike the others, and must match the layout exactly.
      id = R.id.viewPager_like;
      ViewPagerForScrollView viewPagerLike = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLike == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups succeed.
      return new ActivityResultBinding((LinearLayout) rootView, ivBack, ivNoResult, llContent,
          llLoading, rlData, rlException, rvResultChengfen, stlTabLike, tvAgain, tvBack, tvCheck,
          tvException, tvFormulaName, tvGoback, viewPagerLike);
    }
    // Converts the id kept from the failed step into its resource name for the exception message;
    // for example, a missing tv_check yields tv_check's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
