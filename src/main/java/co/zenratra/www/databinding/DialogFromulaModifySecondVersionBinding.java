/*
 * Wraps one inflated layout resource, R.layout.dialog_fromula_modify_second_version, and gives
 * typed, non-null access to its root LinearLayout and 68 child views. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up every child by resource id in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name. A binding object
 * therefore exists only when every view was found. After construction the object holds no other
 * state, and its final fields never change.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.utils.MyViewPager;
import com.galvalio.common.widget.switch_button.SwitchButton;

/**
 * Final, with a private constructor, so the static methods below are the only way to get an
 * instance. It meets the androidx ViewBinding contract by returning the root from getRoot. The
 * view fields are public and final, so code holding the binding reads views directly instead of
 * calling findViewById again.
 */
public final class DialogFromulaModifySecondVersionBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. bind casts the view it receives to this type, so a
   * layout whose top element is not a LinearLayout fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field from here on is non-null once an instance exists, because bind reaches the
   * constructor only after each lookup has produced a view; callers need no null checks on them.
   */
  @NonNull
  public final DrawerLayout dlLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBacks;

  @NonNull
  public final ImageView ivCfDown;

  @NonNull
  public final ImageView ivCfUp;

  @NonNull
  public final ImageView ivDefaultBg;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final ImageView ivTimeDown;

  @NonNull
  public final ImageView ivTimeUp;

  @NonNull
  public final ImageView ivWareDown;

  @NonNull
  public final ImageView ivWareDownPrice;

  @NonNull
  public final ImageView ivWareUp;

  @NonNull
  public final ImageView ivWareUpPrice;

  @NonNull
  public final LinearLayout llAgain;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llDataConfig;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llMatchConfit;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llYlNull;

  @NonNull
  public final LinearLayout lllTopForm;

  @NonNull
  public final RelativeLayout rlCheckWare;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlNoList;

  /**
   * Typed as LinearLayout, unlike the RelativeLayout fields around it; see the matching lookup in
   * bind for what that requires of the layout.
   */
  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlWareCf;

  @NonNull
  public final RelativeLayout rlWareNum;

  @NonNull
  public final RelativeLayout rlWarePrice;

  @NonNull
  public final RelativeLayout rlWareTime;

  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvSeekbar;

  /**
   * Typed as the SwitchButton widget from com.galvalio.common, so the view at switch_decimal_ratio
   * must be that class or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final SwitchButton switchDecimalRatio;

  @NonNull
  public final TextView tvAddedNum;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCf;

  @NonNull
  public final TextView tvChecK;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvConfigCancel;

  @NonNull
  public final TextView tvNoBody;

  @NonNull
  public final TextView tvNoResultContent;

  @NonNull
  public final TextView tvNullAdd;

  @NonNull
  public final TextView tvNullTitle;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveFormula;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSwNote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvToAdd;

  @NonNull
  public final TextView tvWare;

  @NonNull
  public final TextView tvWarePrice;

  /**
   * Typed as plain View, so any widget class at view_one satisfies the lookup; only its presence
   * is checked. The same holds for viewTwo.
   */
  @NonNull
  public final View viewOne;

  /**
   * Typed as MyViewPager from com.galvalio.common.utils. The id it is found under is viewPager, in
   * camel case, while the other ids are in snake case.
   */
  @NonNull
  public final MyViewPager viewPager;

  @NonNull
  public final View viewTwo;

  /**
   * Takes every view by position, in the same order as the fields. Many neighbouring parameters
   * share a type, 26 of them TextView, so swapping two arguments in the call from bind would still
   * compile and bind views to the wrong fields. When adding or removing a view, keep this list,
   * the field list and that call aligned.
   */
  private DialogFromulaModifySecondVersionBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout dlLayout, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivBacks, @NonNull ImageView ivCfDown, @NonNull ImageView ivCfUp,
      @NonNull ImageView ivDefaultBg, @NonNull ImageView ivNoResult,
      @NonNull ImageView ivTimeDown, @NonNull ImageView ivTimeUp, @NonNull ImageView ivWareDown,
      @NonNull ImageView ivWareDownPrice, @NonNull ImageView ivWareUp,
      @NonNull ImageView ivWareUpPrice, @NonNull LinearLayout llAgain, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llDataConfig, @NonNull LinearLayout llList,
      @NonNull LinearLayout llMatch, @NonNull LinearLayout llMatchConfit,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llYlNull,
      @NonNull LinearLayout lllTopForm, @NonNull RelativeLayout rlCheckWare,
      @NonNull RelativeLayout rlChoose, @NonNull RelativeLayout rlNoList,
      @NonNull LinearLayout rlRight, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlWareCf, @NonNull RelativeLayout rlWareNum,
      @NonNull RelativeLayout rlWarePrice, @NonNull RelativeLayout rlWareTime,
      @NonNull RecyclerView rvFormula, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
      @NonNull RecyclerView rvSeekbar, @NonNull SwitchButton switchDecimalRatio,
      @NonNull TextView tvAddedNum, @NonNull TextView tvAgain, @NonNull TextView tvAll,
      @NonNull TextView tvAllClear, @NonNull TextView tvCancel, @NonNull TextView tvCf,
      @NonNull TextView tvChecK, @NonNull TextView tvChoose, @NonNull TextView tvClose,
      @NonNull TextView tvConfig, @NonNull TextView tvConfigCancel, @NonNull TextView tvNoBody,
      @NonNull TextView tvNoResultContent, @NonNull TextView tvNullAdd,
      @NonNull TextView tvNullTitle, @NonNull TextView tvOpen, @NonNull TextView tvPrice,
      @NonNull TextView tvSave, @NonNull TextView tvSaveFormula, @NonNull TextView tvSelectTitle,
      @NonNull TextView tvSwNote, @NonNull TextView tvTime, @NonNull TextView tvTipContent,
      @NonNull TextView tvToAdd, @NonNull TextView tvWare, @NonNull TextView tvWarePrice,
      @NonNull View viewOne, @NonNull MyViewPager viewPager, @NonNull View viewTwo) {
    // Only stores references and checks nothing. It relies on bind having rejected every null
    // before calling.
    this.rootView = rootView;
    this.dlLayout = dlLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivBacks = ivBacks;
    this.ivCfDown = ivCfDown;
    this.ivCfUp = ivCfUp;
    this.ivDefaultBg = ivDefaultBg;
    this.ivNoResult = ivNoResult;
    this.ivTimeDown = ivTimeDown;
    this.ivTimeUp = ivTimeUp;
    this.ivWareDown = ivWareDown;
    this.ivWareDownPrice = ivWareDownPrice;
    this.ivWareUp = ivWareUp;
    this.ivWareUpPrice = ivWareUpPrice;
    this.llAgain = llAgain;
    this.llBody = llBody;
    this.llBottom = llBottom;
    this.llBottomBtn = llBottomBtn;
    this.llDataConfig = llDataConfig;
    this.llList = llList;
    this.llMatch = llMatch;
    this.llMatchConfit = llMatchConfit;
    this.llTitle = llTitle;
    this.llYlNull = llYlNull;
    this.lllTopForm = lllTopForm;
    this.rlCheckWare = rlCheckWare;
    this.rlChoose = rlChoose;
    this.rlNoList = rlNoList;
    this.rlRight = rlRight;
    this.rlSearch = rlSearch;
    this.rlWareCf = rlWareCf;
    this.rlWareNum = rlWareNum;
    this.rlWarePrice = rlWarePrice;
    this.rlWareTime = rlWareTime;
    this.rvFormula = rvFormula;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.rvSeekbar = rvSeekbar;
    this.switchDecimalRatio = switchDecimalRatio;
    this.tvAddedNum = tvAddedNum;
    this.tvAgain = tvAgain;
    this.tvAll = tvAll;
    this.tvAllClear = tvAllClear;
    this.tvCancel = tvCancel;
    this.tvCf = tvCf;
    this.tvChecK = tvChecK;
    this.tvChoose = tvChoose;
    this.tvClose = tvClose;
    this.tvConfig = tvConfig;
    this.tvConfigCancel = tvConfigCancel;
    this.tvNoBody = tvNoBody;
    this.tvNoResultContent = tvNoResultContent;
    this.tvNullAdd = tvNullAdd;
    this.tvNullTitle = tvNullTitle;
    this.tvOpen = tvOpen;
    this.tvPrice = tvPrice;
    this.tvSave = tvSave;
    this.tvSaveFormula = tvSaveFormula;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSwNote = tvSwNote;
    this.tvTime = tvTime;
    this.tvTipContent = tvTipContent;
    this.tvToAdd = tvToAdd;
    this.tvWare = tvWare;
    this.tvWarePrice = tvWarePrice;
    this.viewOne = viewOne;
    this.viewPager = viewPager;
    this.viewTwo = viewTwo;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, on every call. For inflate callers this
   * is the newly inflated top of the layout, whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFromulaModifySecondVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root
    // element's layout_ attributes are not applied. Nothing is attached, and a caller adding the
    // root elsewhere later must supply params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds its root to parent. attachToParent
   * true requires a non-null parent, since parent.addView is then called on it directly.
   */
  @NonNull
  public static DialogFromulaModifySecondVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false even when attaching. The parent is still passed so
    // the root gets layout params of the parent's type, while the return value stays the inflated
    // root rather than the parent, and the inflated root is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_fromula_modify_second_version, parent, false);
    if (attachToParent) {
      // The add happens before bind. If bind then throws for a missing view, the root has already
      // been placed in parent.
      parent.addView(root);
    }
    // Every inflation path ends in bind, so the missing-view check applies equally to freshly
    // inflated trees and to trees supplied from outside.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree, for instance one that was inflated elsewhere.
   * Each of the 68 ids is looked up beneath rootView with ViewBindings.findChildViewById. Either
   * every view is found and an instance is returned, or a NullPointerException names the first
   * missing id; no partly filled binding is ever produced.
   */
  @NonNull
  public static DialogFromulaModifySecondVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be reported.
    int id;
    // Labelled block. Every failed lookup breaks out of it to the error path below, while the
    // success path returns from inside, so the code after the block runs only when some view is
    // missing.
    missingId: {
      id = R.id.dl_layout;
      DrawerLayout dlLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlLayout == null) {
        break missingId;
      }

      // Lookups run in field order, and only the first missing id is reported. Example: if the
      // layout contains dl_layout but not et_search, the first lookup succeeds, id is then set to
      // R.id.et_search, this lookup returns null, and the exception names et_search even if later
      // ids are also absent.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_backs;
      ImageView ivBacks = ViewBindings.findChildViewById(rootView, id);
      if (ivBacks == null) {
        break missingId;
      }

      id = R.id.iv_cf_down;
      ImageView ivCfDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCfDown == null) {
        break missingId;
      }

      id = R.id.iv_cf_up;
      ImageView ivCfUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCfUp == null) {
        break missingId;
      }

      id = R.id.iv_default_bg;
      ImageView ivDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultBg == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      ImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.iv_time_down;
      ImageView ivTimeDown = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeDown == null) {
        break missingId;
      }

      id = R.id.iv_time_up;
      ImageView ivTimeUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeUp == null) {
        break missingId;
      }

      id = R.id.iv_ware_down;
      ImageView ivWareDown = ViewBindings.findChildViewById(rootView, id);
      if (ivWareDown == null) {
        break missingId;
      }

      id = R.id.iv_ware_down_price;
      ImageView ivWareDownPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivWareDownPrice == null) {
        break missingId;
      }

      id = R.id.iv_ware_up;
      ImageView ivWareUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWareUp == null) {
        break missingId;
      }

      id = R.id.iv_ware_up_price;
      ImageView ivWareUpPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivWareUpPrice == null) {
        break missingId;
      }

      id = R.id.ll_again;
      LinearLayout llAgain = ViewBindings.findChildViewById(rootView, id);
      if (llAgain == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_data_config;
      LinearLayout llDataConfig = ViewBindings.findChildViewById(rootView, id);
      if (llDataConfig == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      id = R.id.ll_match_confit;
      LinearLayout llMatchConfit = ViewBindings.findChildViewById(rootView, id);
      if (llMatchConfit == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_yl_null;
      LinearLayout llYlNull = ViewBindings.findChildViewById(rootView, id);
      if (llYlNull == null) {
        break missingId;
      }

      id = R.id.lll_top_form;
      LinearLayout lllTopForm = ViewBindings.findChildViewById(rootView, id);
      if (lllTopForm == null) {
        break missingId;
      }

      id = R.id.rl_check_ware;
      RelativeLayout rlCheckWare = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckWare == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      RelativeLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_no_list;
      RelativeLayout rlNoList = ViewBindings.findChildViewById(rootView, id);
      if (rlNoList == null) {
        break missingId;
      }

      id = R.id.rl_right;
      // The found view is assigned to a LinearLayout variable, and the generic lookup's result is
      // cast at this assignment. A view of another class at rl_right therefore fails here with
      // ClassCastException, not with the missing-view error.
      LinearLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_ware_cf;
      RelativeLayout rlWareCf = ViewBindings.findChildViewById(rootView, id);
      if (rlWareCf == null) {
        break missingId;
      }

      id = R.id.rl_ware_num;
      RelativeLayout rlWareNum = ViewBindings.findChildViewById(rootView, id);
      if (rlWareNum == null) {
        break missingId;
      }

      id = R.id.rl_ware_price;
      RelativeLayout rlWarePrice = ViewBindings.findChildViewById(rootView, id);
      if (rlWarePrice == null) {
        break missingId;
      }

      id = R.id.rl_ware_time;
      RelativeLayout rlWareTime = ViewBindings.findChildViewById(rootView, id);
      if (rlWareTime == null) {
        break missingId;
      }

      id = R.id.rv_formula;
      RecyclerView rvFormula = ViewBindings.findChildViewById(rootView, id);
      if (rvFormula == null) {
        break missingId;
      }

      id = R.id.rv_left;
      RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvLeft == null) {
        break missingId;
      }

      id = R.id.rv_right;
      RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
      if (rvRight == null) {
        break missingId;
      }

      id = R.id.rv_seekbar;
      RecyclerView rvSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rvSeekbar == null) {
        break missingId;
      }

      id = R.id.switch_decimal_ratio;
      // As with the other typed lookups, a view of the wrong class at this id raises
      // ClassCastException at the assignment instead of breaking to the error path.
      SwitchButton switchDecimalRatio = ViewBindings.findChildViewById(rootView, id);
      if (switchDecimalRatio == null) {
        break missingId;
      }

      id = R.id.tv_added_num;
      TextView tvAddedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedNum == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      id = R.id.tv_cf;
      TextView tvCf = ViewBindings.findChildViewById(rootView, id);
      if (tvCf == null) {
        break missingId;
      }

      // The id is spelled tv_ChecK in mixed case, and the lookup uses it exactly as the resource
      // declares it.
      id = R.id.tv_ChecK;
      TextView tvChecK = ViewBindings.findChildViewById(rootView, id);
      if (tvChecK == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_config_cancel;
      TextView tvConfigCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigCancel == null) {
        break missingId;
      }

      id = R.id.tv_no_body;
      TextView tvNoBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBody == null) {
        break missingId;
      }

      id = R.id.tv_no_result_content;
      TextView tvNoResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultContent == null) {
        break missingId;
      }

      id = R.id.tv_null_add;
      TextView tvNullAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvNullAdd == null) {
        break missingId;
      }

      id = R.id.tv_null_title;
      TextView tvNullTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNullTitle == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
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

      id = R.id.tv_save_formula;
      TextView tvSaveFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFormula == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_sw_note;
      TextView tvSwNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSwNote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_content;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tv_to_add;
      TextView tvToAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvToAdd == null) {
        break missingId;
      }

      id = R.id.tv_ware;
      TextView tvWare = ViewBindings.findChildViewById(rootView, id);
      if (tvWare == null) {
        break missingId;
      }

      id = R.id.tv_ware_price;
      TextView tvWarePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWarePrice == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last of the 68 lookups. Getting past this check means every id resolved and the
      // constructor call below will run.
      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // rootView is cast only here, after all children were found. A tree whose top view is not a
      // LinearLayout can pass every lookup and still fail at this point with ClassCastException.
      // The arguments follow the constructor's parameter order.
      return new DialogFromulaModifySecondVersionBinding((LinearLayout) rootView, dlLayout, etSearch,
          ivBack, ivBacks, ivCfDown, ivCfUp, ivDefaultBg, ivNoResult, ivTimeDown, ivTimeUp,
          ivWareDown, ivWareDownPrice, ivWareUp, ivWareUpPrice, llAgain, llBody, llBottom,
          llBottomBtn, llDataConfig, llList, llMatch, llMatchConfit, llTitle, llYlNull, lllTopForm,
          rlCheckWare, rlChoose, rlNoList, rlRight, rlSearch, rlWareCf, rlWareNum, rlWarePrice,
          rlWareTime, rvFormula, rvLeft, rvRight, rvSeekbar, switchDecimalRatio, tvAddedNum,
          tvAgain, tvAll, tvAllClear, tvCancel, tvCf, tvChecK, tvChoose, tvClose, tvConfig,
          tvConfigCancel, tvNoBody, tvNoResultContent, tvNullAdd, tvNullTitle, tvOpen, tvPrice,
          tvSave, tvSaveFormula, tvSelectTitle, tvSwNote, tvTime, tvTipContent, tvToAdd, tvWare,
          tvWarePrice, viewOne, viewPager, viewTwo);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into a full name of the form package:id/entry, so the message shows
    // a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended. None of the views found
    // before the failure are kept, and for inflate callers that asked to attach, the root stays in
    // its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
