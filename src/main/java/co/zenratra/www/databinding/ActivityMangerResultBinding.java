/*
 * Binds the layout activity_manger_result to typed fields: two image views, a NestedScrollView,
 * two LinearLayouts, two RelativeLayouts, a RecyclerView, a SlidingTabLayout, seven text views and
 * a MyViewPager. Creation always ends in bind. bind looks up sixteen child ids in a fixed order
 * and calls the private constructor only when all are present; otherwise it throws, naming the
 * first absent id. The two inflate paths differ only in whether the new root is added to a parent.
 * The class keeps no state beyond its final view references.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.tablayout.SlidingTabLayout;
import com.galvalio.common.utils.MyViewPager;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot. All child references
 * are public and final, and none is null once bind returns.
 */
public final class ActivityMangerResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoResult;

  /**
   * Declared as NestedScrollView, so the view with id ll_content must be of that class. The
   * generic lookup in bind casts at the assignment, and a mismatch throws a ClassCastException.
   */
  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llTit;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlException;

  @NonNull
  public final RecyclerView rvResultChengfen;

  @NonNull
  public final SlidingTabLayout tl2;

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
  public final MyViewPager vp;

  /**
   * Private so that bind, after checking every lookup, is the only way to build an instance. The
   * argument order here must match the call at the end of bind, because several neighbouring
   * parameters share a type and a swap would still compile.
   */
  private ActivityMangerResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoResult, @NonNull NestedScrollView llContent,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llTit, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlException, @NonNull RecyclerView rvResultChengfen,
      @NonNull SlidingTabLayout tl2, @NonNull TextView tvAgain, @NonNull TextView tvBack,
      @NonNull TextView tvCheck, @NonNull TextView tvException, @NonNull TextView tvFormulaName,
      @NonNull TextView tvGoback, @NonNull MyViewPager vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoResult = ivNoResult;
    this.llContent = llContent;
    this.llLoading = llLoading;
    this.llTit = llTit;
    this.rlData = rlData;
    this.rlException = rlException;
    this.rvResultChengfen = rvResultChengfen;
    this.tl2 = tl2;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.tvCheck = tvCheck;
    this.tvException = tvException;
    this.tvFormulaName = tvFormulaName;
    this.tvGoback = tvGoback;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMangerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the parent's layout parameters on the
    // root. The manual addView then attaches the root only on request, and it needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_manger_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMangerResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id pointing at the failed view.
    // For example, if everything up to tv_check is found but tv_exception is missing, the message
    // reads "Missing required view with ID:" followed by the resource name of tv_exception. In
    // that case tv_formula_name, tv_goback and vp are never looked up.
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
      NestedScrollView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_tit;
      LinearLayout llTit = ViewBindings.findChildViewById(rootView, id);
      if (llTit == null) {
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

      // tl_2 and vp go through the same generic lookup, so the views carrying those ids must be of
      // the declared classes, SlidingTabLayout and MyViewPager.
      id = R.id.tl_2;
      SlidingTabLayout tl2 = ViewBindings.findChildViewById(rootView, id);
      if (tl2 == null) {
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

      id = R.id.vp;
      MyViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ActivityMangerResultBinding((LinearLayout) rootView, ivBack, ivNoResult, llContent,
          llLoading, llTit, rlData, rlException, rvResultChengfen, tl2, tvAgain, tvBack, tvCheck,
          tvException, tvFormulaName, tvGoback, vp);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the error names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
