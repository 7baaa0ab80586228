/*
 * Gives typed access to the views of the activity_result_two layout, so callers can skip repeated
 * id lookups. Callers either inflate the layout with one of the two inflate methods, both of which
 * end in bind, or pass a tree they already have to bind. bind looks up each required child id in a
 * fixed order and hands the results to the private constructor, which only stores them. If the
 * root is not a LinearLayout, or any listed id is absent below it, bind throws and no binding
 * object is created. After that, getRoot and the public final fields return the same view objects
 * for the life of the binding.
 */
package com.galvalio.common.databinding;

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

import com.galvalio.common.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// Generated ViewBinding for activity/fragment layout.
public final class ActivityResultTwoBinding implements ViewBinding {
  /**
   * Inflated layout root, returned by getRoot; bind casts the bound view to LinearLayout before
   * storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Footer view type from the SmartRefreshLayout library, found by the cf_bottom id.
   */
  @NonNull
  public final ClassicsFooter cfBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivException;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPanxu;

  @NonNull
  public final LinearLayout llTit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlException;

  /**
   * Despite its prefix, this field is typed ScrollView, because bind looks up rl_no_list as a
   * ScrollView.
   */
  @NonNull
  public final ScrollView rlNoList;

  @NonNull
  public final RelativeLayout rlRecordUp;

  /**
   * The three rtv fields are typed as plain TextView, so only TextView methods are available
   * through them.
   */
  @NonNull
  public final TextView rtvMsgTipFirst;

  @NonNull
  public final TextView rtvMsgTipSecond;

  @NonNull
  public final TextView rtvMsgTipThree;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvResultChengfen;

  /**
   * Refresh container from the SmartRefreshLayout library; any refresh listeners must be set on
   * this instance by the caller.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackGo;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvFormulaName;

  @NonNull
  public final TextView tvGoback;

  @NonNull
  public final TextView tvResultFirst;

  @NonNull
  public final TextView tvResultSecond;

  @NonNull
  public final TextView tvResultThird;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded. It stores its
   * arguments without checking them, so the non-null promise on each field depends on bind's
   * checks.
   */
  private ActivityResultTwoBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter cfBottom,
      @NonNull ImageView ivBack, @NonNull ImageView ivException, @NonNull ImageView ivNoResult,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llPanxu, @NonNull LinearLayout llTit,
      @NonNull LinearLayout llTop, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlException, @NonNull ScrollView rlNoList,
      @NonNull RelativeLayout rlRecordUp, @NonNull TextView rtvMsgTipFirst,
      @NonNull TextView rtvMsgTipSecond, @NonNull TextView rtvMsgTipThree,
      @NonNull RecyclerView rvResult, @NonNull RecyclerView rvResultChengfen,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvAgain, @NonNull TextView tvBack,
      @NonNull TextView tvBackGo, @NonNull TextView tvCheck, @NonNull TextView tvException,
      @NonNull TextView tvFormulaName, @NonNull TextView tvGoback, @NonNull TextView tvResultFirst,
      @NonNull TextView tvResultSecond, @NonNull TextView tvResultThird, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cfBottom = cfBottom;
    this.ivBack = ivBack;
    this.ivException = ivException;
    this.ivNoResult = ivNoResult;
    this.llLoading = llLoading;
    this.llPanxu = llPanxu;
    this.llTit = llTit;
    this.llTop = llTop;
    this.rlData = rlData;
    this.rlException = rlException;
    this.rlNoList = rlNoList;
    this.rlRecordUp = rlRecordUp;
    this.rtvMsgTipFirst = rtvMsgTipFirst;
    this.rtvMsgTipSecond = rtvMsgTipSecond;
    this.rtvMsgTipThree = rtvMsgTipThree;
    this.rvResult = rvResult;
    this.rvResultChengfen = rvResultChengfen;
    this.srlLayout = srlLayout;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.tvBackGo = tvBackGo;
    this.tvCheck = tvCheck;
    this.tvException = tvException;
    this.tvFormulaName = tvFormulaName;
    this.tvGoback = tvGoback;
    this.tvResultFirst = tvResultFirst;
    this.tvResultSecond = tvResultSecond;
    this.tvResultThird = tvResultThird;
    this.tvText = tvText;
  }

  /**
   * Returns the same root object that bind was given, so calling it twice yields the identical
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The layout then inflates without a parent to supply layout
   * params for its root, and the new tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityResultTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for the root from the layout file.
   * attachToParent decides whether the root is also added to that parent before binding.
   */
  @NonNull
  public static ActivityResultTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, LayoutInflater would return the parent
    // rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_result_two, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view fails only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one that is already inflated or attached.
   * It also checks that the root can be cast to LinearLayout.
   */
  @NonNull
  public static ActivityResultTwoBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id that was not
    // found, and the method falls through to the throw below. Reaching the return means every
    // lookup succeeded.
    missingId: {
      // id is assigned before each lookup, so the error names the right view. For example, if
      // cf_bottom and iv_back exist but iv_exception does not, the block exits at the third check
      // with id == R.id.iv_exception, and the later lookups never run.
      id = R.id.cf_bottom;
      // findChildViewById searches the children of rootView, not rootView itself, so a root that
      // carries one of these ids does not satisfy the check.
      ClassicsFooter cfBottom = ViewBindings.findChildViewById(rootView, id);
      if (cfBottom == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_exception;
      ImageView ivException = ViewBindings.findChildViewById(rootView, id);
      if (ivException == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      ImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_panxu;
      LinearLayout llPanxu = ViewBindings.findChildViewById(rootView, id);
      if (llPanxu == null) {
        break missingId;
      }

      id = R.id.ll_tit;
      LinearLayout llTit = ViewBindings.findChildViewById(rootView, id);
      if (llTit == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      id = R.id.rl_no_list;
      ScrollView rlNoList = ViewBindings.findChildViewById(rootView, id);
      if (rlNoList == null) {
        break missingId;
      }

      id = R.id.rl_record_up;
      RelativeLayout rlRecordUp = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordUp == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip_first;
      TextView rtvMsgTipFirst = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTipFirst == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip_second;
      TextView rtvMsgTipSecond = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTipSecond == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip_three;
      TextView rtvMsgTipThree = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTipThree == null) {
        break missingId;
      }

      id = R.id.rv_result;
      RecyclerView rvResult = ViewBindings.findChildViewById(rootView, id);
      if (rvResult == null) {
        break missingId;
      }

      id = R.id.rv_result_chengfen;
      RecyclerView rvResultChengfen = ViewBindings.findChildViewById(rootView, id);
      if (rvResultChengfen == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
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

      id = R.id.tv_back_go;
      TextView tvBackGo = ViewBindings.findChildViewById(rootView, id);
      if (tvBackGo == null) {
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

      id = R.id.tv_result_first;
      TextView tvResultFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvResultFirst == null) {
        break missingId;
      }

      id = R.id.tv_result_second;
      TextView tvResultSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSecond == null) {
        break missingId;
      }

      id = R.id.tv_result_third;
      TextView tvResultThird = ViewBindings.findChildViewById(rootView, id);
      if (tvResultThird == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Cast is unchecked here. A root that is not a LinearLayout throws ClassCastException at
      // this point, even after every child lookup has succeeded.
      return new ActivityResultTwoBinding((LinearLayout) rootView, cfBottom, ivBack, ivException,
          ivNoResult, llLoading, llPanxu, llTit, llTop, rlData, rlException, rlNoList, rlRecordUp,
          rtvMsgTipFirst, rtvMsgTipSecond, rtvMsgTipThree, rvResult, rvResultChengfen, srlLayout,
          tvAgain, tvBack, tvBackGo, tvCheck, tvException, tvFormulaName, tvGoback, tvResultFirst,
          tvResultSecond, tvResultThird, tvText);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.galvalio.common:id/cf_bottom" when cf_bottom is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that catches a specific inflation or
    // resource exception will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
