/*
 * Binds the views of the activity_smart_manager_result layout to typed final fields, so callers
 * reach them without their own lookups and casts. The two inflate methods inflate that layout,
 * optionally add it to a parent, and hand the root to bind. bind searches for each of the 52 child
 * ids in a fixed order, then passes the views it found and the root (cast to LinearLayout) to the
 * private constructor, which only stores them. The first id with no matching view ends binding
 * with a NullPointerException naming that id, so a binding either holds every view or is never
 * created.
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
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.widget.DragFrameLayout;
import com.kproduce.roundcorners.RoundFrameLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so generic code can get the inflated root through getRoot; every view
 * field is public and final, set once in the constructor and never reassigned.
 */
public final class ActivitySmartManagerResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; its static type is
   * LinearLayout because bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Footer class from the SmartRefresh library; like every field here it is required, so the
   * layout must contain cf_bottom or bind throws.
   */
  @NonNull
  public final ClassicsFooter cfBottom;

  /**
   * Typed as the project's DragFrameLayout, so the view with id fl_living must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final DragFrameLayout flLiving;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivException;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivManagerGuide;

  @NonNull
  public final LinearLayout llCang;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNear;

  @NonNull
  public final LinearLayout llPanxu;

  @NonNull
  public final LinearLayout llPrice;

  /**
   * Declared as RoundFrameLayout despite its ll prefix; the type here, not the name, is what must
   * match the view class in the layout.
   */
  @NonNull
  public final RoundFrameLayout llTop;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlCangAll;

  @NonNull
  public final RelativeLayout rlCangFive;

  @NonNull
  public final RelativeLayout rlCangFour;

  @NonNull
  public final RelativeLayout rlCangOne;

  @NonNull
  public final RelativeLayout rlCangThree;

  @NonNull
  public final RelativeLayout rlCangTwo;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlException;

  @NonNull
  public final RelativeLayout rlNear;

  /**
   * A ScrollView despite its rl prefix; it is bound exactly like the RelativeLayout fields around
   * it and must be a ScrollView in the layout.
   */
  @NonNull
  public final ScrollView rlNoList;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlRecordUp;

  /**
   * The rtv fields are only required to be TextView, so any TextView subclass declared in the
   * layout for these ids is accepted.
   */
  @NonNull
  public final TextView rtvMsgTipSecond;

  @NonNull
  public final TextView rtvMsgTipThree;

  /**
   * bind only finds the three RecyclerView fields; no adapter or layout manager is set on them
   * here, so that is left to the code using the binding.
   */
  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvResultChengfen;

  @NonNull
  public final RecyclerView rvSmartTop;

  /**
   * Exposed as found; this class sets no listeners or state on it.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAllCang;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackGo;

  @NonNull
  public final TextView tvCangAllTips;

  @NonNull
  public final TextView tvCangFive;

  @NonNull
  public final TextView tvCangFiveTips;

  @NonNull
  public final TextView tvCangFour;

  @NonNull
  public final TextView tvCangFourTips;

  @NonNull
  public final TextView tvCangOne;

  @NonNull
  public final TextView tvCangOneTips;

  @NonNull
  public final TextView tvCangThree;

  @NonNull
  public final TextView tvCangThreeTips;

  @NonNull
  public final TextView tvCangTwo;

  @NonNull
  public final TextView tvCangTwoTips;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvException;

  @NonNull
  public final TextView tvLgogContent;

  /**
   * Typed as Medium_TextView, so the view with id tv_result_second must be that class or a
   * subclass; tvResultThird has the same requirement.
   */
  @NonNull
  public final Medium_TextView tvResultSecond;

  @NonNull
  public final Medium_TextView tvResultThird;

  @NonNull
  public final TextView tvText;

  /**
   * Private so instances come only from bind, which passes a value here only after every lookup
   * has returned a non-null view.
   */
  private ActivitySmartManagerResultBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter cfBottom, @NonNull DragFrameLayout flLiving,
      @NonNull ImageView ivBack, @NonNull ImageView ivException, @NonNull ImageView ivLogo,
      @NonNull ImageView ivManagerGuide, @NonNull LinearLayout llCang,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llNear, @NonNull LinearLayout llPanxu,
      @NonNull LinearLayout llPrice, @NonNull RoundFrameLayout llTop, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlCangAll, @NonNull RelativeLayout rlCangFive,
      @NonNull RelativeLayout rlCangFour, @NonNull RelativeLayout rlCangOne,
      @NonNull RelativeLayout rlCangThree, @NonNull RelativeLayout rlCangTwo,
      @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlException,
      @NonNull RelativeLayout rlNear, @NonNull ScrollView rlNoList, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlRecordUp, @NonNull TextView rtvMsgTipSecond,
      @NonNull TextView rtvMsgTipThree, @NonNull RecyclerView rvResult,
      @NonNull RecyclerView rvResultChengfen, @NonNull RecyclerView rvSmartTop,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvAgain, @NonNull TextView tvAllCang,
      @NonNull TextView tvBack, @NonNull TextView tvBackGo, @NonNull TextView tvCangAllTips,
      @NonNull TextView tvCangFive, @NonNull TextView tvCangFiveTips, @NonNull TextView tvCangFour,
      @NonNull TextView tvCangFourTips, @NonNull TextView tvCangOne,
      @NonNull TextView tvCangOneTips, @NonNull TextView tvCangThree,
      @NonNull TextView tvCangThreeTips, @NonNull TextView tvCangTwo,
      @NonNull TextView tvCangTwoTips, @NonNull TextView tvCheck, @NonNull TextView tvException,
      @NonNull TextView tvLgogContent, @NonNull Medium_TextView tvResultSecond,
      @NonNull Medium_TextView tvResultThird, @NonNull TextView tvText) {
    // Assignments only, with no checks. Adding a view therefore takes a field, a parameter, an
    // assignment here and a lookup in bind, and the argument list in bind must follow this
    // parameter order.
    this.rootView = rootView;
    this.cfBottom = cfBottom;
    this.flLiving = flLiving;
    this.ivBack = ivBack;
    this.ivException = ivException;
    this.ivLogo = ivLogo;
    this.ivManagerGuide = ivManagerGuide;
    this.llCang = llCang;
    this.llLoading = llLoading;
    this.llNear = llNear;
    this.llPanxu = llPanxu;
    this.llPrice = llPrice;
    this.llTop = llTop;
    this.rlBack = rlBack;
    this.rlCangAll = rlCangAll;
    this.rlCangFive = rlCangFive;
    this.rlCangFour = rlCangFour;
    this.rlCangOne = rlCangOne;
    this.rlCangThree = rlCangThree;
    this.rlCangTwo = rlCangTwo;
    this.rlData = rlData;
    this.rlException = rlException;
    this.rlNear = rlNear;
    this.rlNoList = rlNoList;
    this.rlPrice = rlPrice;
    this.rlRecordUp = rlRecordUp;
    this.rtvMsgTipSecond = rtvMsgTipSecond;
    this.rtvMsgTipThree = rtvMsgTipThree;
    this.rvResult = rvResult;
    this.rvResultChengfen = rvResultChengfen;
    this.rvSmartTop = rvSmartTop;
    this.srlLayout = srlLayout;
    this.tvAgain = tvAgain;
    this.tvAllCang = tvAllCang;
    this.tvBack = tvBack;
    this.tvBackGo = tvBackGo;
    this.tvCangAllTips = tvCangAllTips;
    this.tvCangFive = tvCangFive;
    this.tvCangFiveTips = tvCangFiveTips;
    this.tvCangFour = tvCangFour;
    this.tvCangFourTips = tvCangFourTips;
    this.tvCangOne = tvCangOne;
    this.tvCangOneTips = tvCangOneTips;
    this.tvCangThree = tvCangThree;
    this.tvCangThreeTips = tvCangThreeTips;
    this.tvCangTwo = tvCangTwo;
    this.tvCangTwoTips = tvCangTwoTips;
    this.tvCheck = tvCheck;
    this.tvException = tvException;
    this.tvLgogContent = tvLgogContent;
    this.tvResultSecond = tvResultSecond;
    this.tvResultThird = tvResultThird;
    this.tvText = tvText;
  }

  /**
   * Returns the same object bind received, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is created without layout parameters
   * taken from any parent.
   */
  @NonNull
  public static ActivitySmartManagerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static ActivitySmartManagerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout parameters from it, but false for
    // attaching. With true the inflater would return the parent instead of the layout root, and
    // bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_smart_manager_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so on a missing id the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided its root is a LinearLayout and it contains
   * every id looked up below.
   */
  @NonNull
  public static ActivitySmartManagerResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so a break carries the failing id to the
    // code after the block. Reaching the return at the end of the block is the only exit that does
    // not throw.
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only one missing id is
      // reported. For example, with both iv_back and tv_text absent, the message names iv_back.
      id = R.id.cf_bottom;
      // findChildViewById is generic, so the cast to ClassicsFooter happens at this assignment. A
      // view with this id but of another class raises ClassCastException rather than the
      // missing-view exception.
      ClassicsFooter cfBottom = ViewBindings.findChildViewById(rootView, id);
      if (cfBottom == null) {
        break missingId;
      }

      id = R.id.fl_living;
      DragFrameLayout flLiving = ViewBindings.findChildViewById(rootView, id);
      if (flLiving == null) {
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

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_manager_guide;
      ImageView ivManagerGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivManagerGuide == null) {
        break missingId;
      }

      id = R.id.ll_cang;
      LinearLayout llCang = ViewBindings.findChildViewById(rootView, id);
      if (llCang == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_near;
      LinearLayout llNear = ViewBindings.findChildViewById(rootView, id);
      if (llNear == null) {
        break missingId;
      }

      id = R.id.ll_panxu;
      LinearLayout llPanxu = ViewBindings.findChildViewById(rootView, id);
      if (llPanxu == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // A plain LinearLayout with id ll_top would be found by the search but fail the cast to
      // RoundFrameLayout here.
      id = R.id.ll_top;
      RoundFrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_cang_all;
      RelativeLayout rlCangAll = ViewBindings.findChildViewById(rootView, id);
      if (rlCangAll == null) {
        break missingId;
      }

      id = R.id.rl_cang_five;
      RelativeLayout rlCangFive = ViewBindings.findChildViewById(rootView, id);
      if (rlCangFive == null) {
        break missingId;
      }

      id = R.id.rl_cang_four;
      RelativeLayout rlCangFour = ViewBindings.findChildViewById(rootView, id);
      if (rlCangFour == null) {
        break missingId;
      }

      id = R.id.rl_cang_one;
      RelativeLayout rlCangOne = ViewBindings.findChildViewById(rootView, id);
      if (rlCangOne == null) {
        break missingId;
      }

      id = R.id.rl_cang_three;
      RelativeLayout rlCangThree = ViewBindings.findChildViewById(rootView, id);
      if (rlCangThree == null) {
        break missingId;
      }

      id = R.id.rl_cang_two;
      RelativeLayout rlCangTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlCangTwo == null) {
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

      id = R.id.rl_near;
      RelativeLayout rlNear = ViewBindings.findChildViewById(rootView, id);
      if (rlNear == null) {
        break missingId;
      }

      // Looked up as a ScrollView, matching the field's type rather than its rl name.
      id = R.id.rl_no_list;
      ScrollView rlNoList = ViewBindings.findChildViewById(rootView, id);
      if (rlNoList == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_record_up;
      RelativeLayout rlRecordUp = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordUp == null) {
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

      id = R.id.rv_smart_top;
      RecyclerView rvSmartTop = ViewBindings.findChildViewById(rootView, id);
      if (rvSmartTop == null) {
        break missingId;
      }

      // The search covers only the tree under rootView, so the same id used in another layout
      // cannot be picked up here.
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

      id = R.id.tv_all_cang;
      TextView tvAllCang = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCang == null) {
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

      id = R.id.tv_cang_all_tips;
      TextView tvCangAllTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCangAllTips == null) {
        break missingId;
      }

      id = R.id.tv_cang_five;
      TextView tvCangFive = ViewBindings.findChildViewById(rootView, id);
      if (tvCangFive == null) {
        break missingId;
      }

      id = R.id.tv_cang_five_tips;
      TextView tvCangFiveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCangFiveTips == null) {
        break missingId;
      }

      id = R.id.tv_cang_four;
      TextView tvCangFour = ViewBindings.findChildViewById(rootView, id);
      if (tvCangFour == null) {
        break missingId;
      }

      id = R.id.tv_cang_four_tips;
      TextView tvCangFourTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCangFourTips == null) {
        break missingId;
      }

      id = R.id.tv_cang_one;
      TextView tvCangOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCangOne == null) {
        break missingId;
      }

      id = R.id.tv_cang_one_tips;
      TextView tvCangOneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCangOneTips == null) {
        break missingId;
      }

      id = R.id.tv_cang_three;
      TextView tvCangThree = ViewBindings.findChildViewById(rootView, id);
      if (tvCangThree == null) {
        break missingId;
      }

      id = R.id.tv_cang_three_tips;
      TextView tvCangThreeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCangThreeTips == null) {
        break missingId;
      }

      id = R.id.tv_cang_two;
      TextView tvCangTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCangTwo == null) {
        break missingId;
      }

      id = R.id.tv_cang_two_tips;
      TextView tvCangTwoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCangTwoTips == null) {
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

      id = R.id.tv_lgog_content;
      TextView tvLgogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLgogContent == null) {
        break missingId;
      }

      id = R.id.tv_result_second;
      Medium_TextView tvResultSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvResultSecond == null) {
        break missingId;
      }

      id = R.id.tv_result_third;
      Medium_TextView tvResultThird = ViewBindings.findChildViewById(rootView, id);
      if (tvResultThird == null) {
        break missingId;
      }

      // Last lookup; getting past it means all required views were found.
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout. Neighbours
      // of the same type, such as tvCangFive and tvCangFiveTips, would still compile if swapped,
      // so this argument order must be kept in step with the constructor by hand.
      return new ActivitySmartManagerResultBinding((LinearLayout) rootView, cfBottom, flLiving,
          ivBack, ivException, ivLogo, ivManagerGuide, llCang, llLoading, llNear, llPanxu, llPrice,
          llTop, rlBack, rlCangAll, rlCangFive, rlCangFour, rlCangOne, rlCangThree, rlCangTwo,
          rlData, rlException, rlNear, rlNoList, rlPrice, rlRecordUp, rtvMsgTipSecond,
          rtvMsgTipThree, rvResult, rvResultChengfen, rvSmartTop, srlLayout, tvAgain, tvAllCang,
          tvBack, tvBackGo, tvCangAllTips, tvCangFive, tvCangFiveTips, tvCangFour, tvCangFourTips,
          tvCangOne, tvCangOneTips, tvCangThree, tvCangThreeTips, tvCangTwo, tvCangTwoTips, tvCheck,
          tvException, tvLgogContent, tvResultSecond, tvResultThird, tvText);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view is reported as absent here, when the binding is created, rather than later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
