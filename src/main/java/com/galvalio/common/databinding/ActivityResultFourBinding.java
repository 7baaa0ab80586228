/*
 * Gives typed access to the views of the activity_result_four layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate methods or hand an
 * existing root view to bind, and both paths end in bind. bind looks up every required child by
 * resource id in a fixed order and passes them all to the private constructor. If any id is
 * missing, no binding is returned; bind instead throws a NullPointerException carrying the
 * resource name of the first id that could not be found.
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
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances can only be made through bind, because the constructor is private, so every field is
 * filled with a view that was actually found under the given root.
 */
public final class ActivityResultFourBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout, so a root of another type fails with
   * ClassCastException at construction; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by R.id.cf_bottom; like every public field here it is final, set once in
   * the constructor and never reassigned, so it refers to the same view for the binding's whole
   * life.
   */
  @NonNull
  public final ClassicsFooter cfBottom;

  @NonNull
  public final DragFrameLayout flLiving;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivException;

  @NonNull
  public final ImageView ivManagerGuide;

  @NonNull
  public final LinearLayout llCang;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llNear;

  @NonNull
  public final RoundLinearLayout llPanxu;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llQaVideos;

  @NonNull
  public final RoundFrameLayout llTop;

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
   * Declared as ScrollView although its name begins with rl; bind assigns the found view to a
   * ScrollView local, so the element with id rl_no_list must be a ScrollView or a subclass or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final ScrollView rlNoList;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlRecordUp;

  /**
   * Typed as plain TextView; any TextView subclass in the layout under rtv_msg_tip_second still
   * binds, but only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView rtvMsgTipSecond;

  @NonNull
  public final TextView rtvMsgTipThree;

  @NonNull
  public final RecyclerView rvQaText;

  @NonNull
  public final RecyclerView rvQaVideos;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvResultChengfen;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAllCang;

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
  public final TextView tvMineOnlineHelp;

  @NonNull
  public final TextView tvOneTitle;

  /**
   * Typed as Medium_TextView, so the layout element with id tv_result_second must be that class or
   * a subclass of it for bind to succeed.
   */
  @NonNull
  public final Medium_TextView tvResultSecond;

  @NonNull
  public final Medium_TextView tvResultThird;

  @NonNull
  public final TextView tvSameResult;

  /**
   * Takes one argument per field, and its parameter order must match the argument order in bind
   * exactly; many neighbouring parameters share the TextView or RelativeLayout type, so swapping
   * two of them would still compile but wire fields to the wrong views.
   */
  private ActivityResultFourBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter cfBottom,
      @NonNull DragFrameLayout flLiving, @NonNull ImageView ivBack, @NonNull ImageView ivException,
      @NonNull ImageView ivManagerGuide, @NonNull LinearLayout llCang,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llNear,
      @NonNull RoundLinearLayout llPanxu, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llQaVideos, @NonNull RoundFrameLayout llTop,
      @NonNull RelativeLayout rlCangAll, @NonNull RelativeLayout rlCangFive,
      @NonNull RelativeLayout rlCangFour, @NonNull RelativeLayout rlCangOne,
      @NonNull RelativeLayout rlCangThree, @NonNull RelativeLayout rlCangTwo,
      @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlException,
      @NonNull RelativeLayout rlNear, @NonNull ScrollView rlNoList,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlRecordUp,
      @NonNull TextView rtvMsgTipSecond, @NonNull TextView rtvMsgTipThree,
      @NonNull RecyclerView rvQaText, @NonNull RecyclerView rvQaVideos,
      @NonNull RecyclerView rvResult, @NonNull RecyclerView rvResultChengfen,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvAgain, @NonNull TextView tvAllCang,
      @NonNull TextView tvBackGo, @NonNull TextView tvCangAllTips, @NonNull TextView tvCangFive,
      @NonNull TextView tvCangFiveTips, @NonNull TextView tvCangFour,
      @NonNull TextView tvCangFourTips, @NonNull TextView tvCangOne,
      @NonNull TextView tvCangOneTips, @NonNull TextView tvCangThree,
      @NonNull TextView tvCangThreeTips, @NonNull TextView tvCangTwo,
      @NonNull TextView tvCangTwoTips, @NonNull TextView tvCheck, @NonNull TextView tvException,
      @NonNull TextView tvMineOnlineHelp, @NonNull TextView tvOneTitle,
      @NonNull Medium_TextView tvResultSecond, @NonNull Medium_TextView tvResultThird,
      @NonNull TextView tvSameResult) {
    // No null checks are made here; the @NonNull promise on the fields rests on bind having
    // rejected every missing view before calling this constructor.
    this.rootView = rootView;
    this.cfBottom = cfBottom;
    this.flLiving = flLiving;
    this.ivBack = ivBack;
    this.ivException = ivException;
    this.ivManagerGuide = ivManagerGuide;
    this.llCang = llCang;
    this.llLoading = llLoading;
    this.llNear = llNear;
    this.llPanxu = llPanxu;
    this.llPrice = llPrice;
    this.llQaVideos = llQaVideos;
    this.llTop = llTop;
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
    this.rvQaText = rvQaText;
    this.rvQaVideos = rvQaVideos;
    this.rvResult = rvResult;
    this.rvResultChengfen = rvResultChengfen;
    this.srlLayout = srlLayout;
    this.tvAgain = tvAgain;
    this.tvAllCang = tvAllCang;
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
    this.tvMineOnlineHelp = tvMineOnlineHelp;
    this.tvOneTitle = tvOneTitle;
    this.tvResultSecond = tvResultSecond;
    this.tvResultThird = tvResultThird;
    this.tvSameResult = tvSameResult;
  }

  /**
   * Returns the root passed to bind, the view an activity or parent would add to its hierarchy; it
   * is the same object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has nothing to build
   * layout parameters from, so the layout_ attributes on the XML root are not applied and the
   * caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityResultFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityResultFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent; parent is still passed so the root's layout parameters are built for that
    // parent's type.
    View root = inflater.inflate(R.layout.activity_result_four, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true and parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing required id throws while the root is already
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and builds the binding, or throws if any is
   * absent. Example: if neither tv_again nor tv_check exists, the exception names tv_again,
   * because it is looked up first and the search stops there.
   */
  @NonNull
  public static ActivityResultFourBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // Leaving this labeled block early by break skips the constructor call and falls through to
    // the exception below; completing it always returns.
    missingId: {
      // Each step sets id before the lookup so the failure path can report it.
      id = R.id.cf_bottom;
      // The lookup result is assigned to a ClassicsFooter local, so a view of another type under
      // this id fails with ClassCastException rather than with the missing-id exception.
      ClassicsFooter cfBottom = ViewBindings.findChildViewById(rootView, id);
      if (cfBottom == null) {
        break missingId;
      }

      // Lookups follow the order of the fields, and this order decides which id is reported when
      // several are absent.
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
      RoundLinearLayout llPanxu = ViewBindings.findChildViewById(rootView, id);
      if (llPanxu == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_qa_videos;
      LinearLayout llQaVideos = ViewBindings.findChildViewById(rootView, id);
      if (llQaVideos == null) {
        break missingId;
      }

      // A RoundFrameLayout is expected here despite the ll prefix, so the element with id ll_top
      // must be of that type.
      id = R.id.ll_top;
      RoundFrameLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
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

      // The only lookup into a ScrollView; see the rlNoList field for the type the layout must
      // supply.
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

      id = R.id.rv_qa_text;
      RecyclerView rvQaText = ViewBindings.findChildViewById(rootView, id);
      if (rvQaText == null) {
        break missingId;
      }

      id = R.id.rv_qa_videos;
      RecyclerView rvQaVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvQaVideos == null) {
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

      // SmartRefreshLayout is held like any other view; bind does not configure it or link it to
      // cfBottom, leaving that to callers.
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

      id = R.id.tv_mine_online_help;
      TextView tvMineOnlineHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOnlineHelp == null) {
        break missingId;
      }

      id = R.id.tv_one_title;
      TextView tvOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTitle == null) {
        break missingId;
      }

      // Both tv_result_second and tv_result_third are assigned to Medium_TextView locals, so they
      // must be that class in the layout.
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

      // Last lookup; reaching the return below means all 53 views were found, so the binding is
      // fully populated.
      id = R.id.tv_same_result;
      TextView tvSameResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSameResult == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all child lookups have succeeded, so a
      // missing child is reported before a wrong root type would be.
      return new ActivityResultFourBinding((LinearLayout) rootView, cfBottom, flLiving, ivBack,
          ivException, ivManagerGuide, llCang, llLoading, llNear, llPanxu, llPrice, llQaVideos,
          llTop, rlCangAll, rlCangFive, rlCangFour, rlCangOne, rlCangThree, rlCangTwo, rlData,
          rlException, rlNear, rlNoList, rlPrice, rlRecordUp, rtvMsgTipSecond, rtvMsgTipThree,
          rvQaText, rvQaVideos, rvResult, rvResultChengfen, srlLayout, tvAgain, tvAllCang, tvBackGo,
          tvCangAllTips, tvCangFive, tvCangFiveTips, tvCangFour, tvCangFourTips, tvCangOne,
          tvCangOneTips, tvCangThree, tvCangThreeTips, tvCangTwo, tvCangTwoTips, tvCheck,
          tvException, tvMineOnlineHelp, tvOneTitle, tvResultSecond, tvResultThird, tvSameResult);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, e.g. com.galvalio.common:id/tv_check, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an exception rather than a null return or a partly filled binding,
    // so callers of inflate and bind never receive a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
