/*
 * Wraps one inflated screen layout in an object that holds a typed, non-null reference to each of
 * its required views, so callers reach them as fields instead of repeating id lookups. Callers get
 * an instance from inflate, which inflates the layout and hands its root to bind, or they call
 * bind directly on a root they already have. bind looks up every required id in a fixed sequence.
 * It then either passes all results to the private constructor or throws, naming the first id it
 * could not find. After construction the instance holds no mutable state: every field is final,
 * and getRoot returns the same root view on each call.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.widget.switch_button.SwitchButton;

public final class ActivityConfigModifyFormulaBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot. Its type is LinearLayout because
   * bind casts the view it receives to LinearLayout before constructing, so a layout whose top
   * element is another type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, the drawer is found by id inside the root, so this binding expects a
   * DrawerLayout nested under a LinearLayout top element.
   */
  @NonNull
  public final DrawerLayout dlLayout;

  /**
   * Each public field below is final and assigned once from a successful lookup, so a caller
   * holding a binding can read any of them without a null check. None of them is reassigned if the
   * view hierarchy changes later.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * Whatever its name suggests, this is a TextView: bind stores the iv_add lookup in a TextView
   * variable, so the element with that id must be a TextView or a subclass such as Button, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivAdd;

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

  /**
   * Declared as ConstraintLayout, so the ll_match_new element must be a ConstraintLayout or a
   * subclass; a LinearLayout at that id would fail the cast in bind.
   */
  @NonNull
  public final ConstraintLayout llMatchNew;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llYlNull;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlNoList;

  /**
   * Typed as LinearLayout, while every other rl field is a RelativeLayout. The field type follows
   * the element in the layout, so the two must change together.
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

  /**
   * The binding only supplies the RecyclerView instances; nothing here sets an adapter or a layout
   * manager, so screen code must set both before any of these lists shows items.
   */
  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvMatching;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final RecyclerView rvSeekbar;

  @NonNull
  public final ScrollView scrollSeekbar;

  /**
   * Typed with the library's SwitchButton class, so the switch_decimal_ratio element must be that
   * class or a subclass for the cast in bind to succeed.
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
  public final TextView tvChoose;

  @NonNull
  public final TextView tvClose;

  /**
   * The same rule applies to both Medium_TextView fields, this one and tvPrice: the element must
   * be that class or a subclass, and a plain TextView at that id would fail the cast.
   */
  @NonNull
  public final Medium_TextView tvConfig;

  @NonNull
  public final TextView tvConfigCancel;

  @NonNull
  public final TextView tvIngredientCompose;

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
  public final Medium_TextView tvPrice;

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
  public final TextView tvToAdd;

  @NonNull
  public final TextView tvWare;

  @NonNull
  public final TextView tvWarePrice;

  /**
   * The constructor is private, so bind is the only path to an instance, which means every field
   * holds a view that was actually found. The parameters follow the same order as the fields.
   */
  private ActivityConfigModifyFormulaBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout dlLayout, @NonNull EditText etSearch, @NonNull TextView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivBacks, @NonNull ImageView ivCfDown,
      @NonNull ImageView ivCfUp, @NonNull ImageView ivDefaultBg, @NonNull ImageView ivNoResult,
      @NonNull ImageView ivTimeDown, @NonNull ImageView ivTimeUp, @NonNull ImageView ivWareDown,
      @NonNull ImageView ivWareDownPrice, @NonNull ImageView ivWareUp,
      @NonNull ImageView ivWareUpPrice, @NonNull LinearLayout llAgain, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llDataConfig, @NonNull LinearLayout llList, @NonNull LinearLayout llMatch,
      @NonNull LinearLayout llMatchConfit, @NonNull ConstraintLayout llMatchNew,
      @NonNull LinearLayout llNum, @NonNull LinearLayout llTitle, @NonNull LinearLayout llYlNull,
      @NonNull RelativeLayout rlChoose, @NonNull RelativeLayout rlNoList,
      @NonNull LinearLayout rlRight, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlWareCf, @NonNull RelativeLayout rlWareNum,
      @NonNull RelativeLayout rlWarePrice, @NonNull RelativeLayout rlWareTime,
      @NonNull RecyclerView rvFormula, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvMatching, @NonNull RecyclerView rvRight,
      @NonNull RecyclerView rvSeekbar, @NonNull ScrollView scrollSeekbar,
      @NonNull SwitchButton switchDecimalRatio, @NonNull TextView tvAddedNum,
      @NonNull TextView tvAgain, @NonNull TextView tvAll, @NonNull TextView tvAllClear,
      @NonNull TextView tvCancel, @NonNull TextView tvCf, @NonNull TextView tvChoose,
      @NonNull TextView tvClose, @NonNull Medium_TextView tvConfig, @NonNull TextView tvConfigCancel,
      @NonNull TextView tvIngredientCompose, @NonNull TextView tvNoBody,
      @NonNull TextView tvNoResultContent, @NonNull TextView tvNullAdd, @NonNull TextView tvNullTitle,
      @NonNull TextView tvOpen, @NonNull Medium_TextView tvPrice, @NonNull TextView tvSave,
      @NonNull TextView tvSaveFormula, @NonNull TextView tvSelectTitle, @NonNull TextView tvSwNote,
      @NonNull TextView tvTime, @NonNull TextView tvToAdd, @NonNull TextView tvWare,
      @NonNull TextView tvWarePrice) {
    // Arguments are matched by position, and many neighbours share a type, so the call in bind
    // must list views in exactly this order. Swapping two TextView arguments would still compile
    // but would bind each field to the other view.
    this.rootView = rootView;
    this.dlLayout = dlLayout;
    this.etSearch = etSearch;
    this.ivAdd = ivAdd;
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
    this.llMatchNew = llMatchNew;
    this.llNum = llNum;
    this.llTitle = llTitle;
    this.llYlNull = llYlNull;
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
    this.rvMatching = rvMatching;
    this.rvRight = rvRight;
    this.rvSeekbar = rvSeekbar;
    this.scrollSeekbar = scrollSeekbar;
    this.switchDecimalRatio = switchDecimalRatio;
    this.tvAddedNum = tvAddedNum;
    this.tvAgain = tvAgain;
    this.tvAll = tvAll;
    this.tvAllClear = tvAllClear;
    this.tvCancel = tvCancel;
    this.tvCf = tvCf;
    this.tvChoose = tvChoose;
    this.tvClose = tvClose;
    this.tvConfig = tvConfig;
    this.tvConfigCancel = tvConfigCancel;
    this.tvIngredientCompose = tvIngredientCompose;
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
    this.tvToAdd = tvToAdd;
    this.tvWare = tvWare;
    this.tvWarePrice = tvWarePrice;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to LinearLayout, so callers get the
   * concrete root without a cast, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, the usual form for an Activity that then passes
   * getRoot to setContentView. With no parent, the root's layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityConfigModifyFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigModifyFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params for the root, and the call returns the layout's own root rather than the
    // parent, which is the view bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_config_modify_formula, parent, false);
    // Attaching is done by hand after inflating. When attachToParent is true, parent must be
    // non-null; otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a view is missing the exception comes only after the
    // root has already been added to parent, and the root stays attached.
    return bind(root);
  }

  /**
   * Validates a root that was inflated elsewhere, for example by a fragment or an adapter, and
   * returns a binding only if every required id is present with a compatible type.
   */
  @NonNull
  public static ActivityConfigModifyFormulaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below, with id still
    // holding the id just tried. The return at the end of the block is the only way out on
    // success.
    missingId: {
      // id is overwritten before every lookup, so its value at any break is always the id of the
      // lookup that returned null.
      id = R.id.dl_layout;
      // findChildViewById searches under rootView by id and returns null when nothing matches. Its
      // generic result is cast to the declared local type on assignment, so a type mismatch throws
      // ClassCastException there instead of reaching the null branch.
      DrawerLayout dlLayout = ViewBindings.findChildViewById(rootView, id);
      if (dlLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are absent only the first in this
      // sequence is reported. For example, if et_search and tv_save are both missing, dl_layout is
      // found, the lookup for et_search returns null, and the message names et_search.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_add;
      // Assigned to a TextView to match the ivAdd field, so this line is where a non-TextView
      // element at iv_add fails.
      TextView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.ll_match_new;
      // The ConstraintLayout local for ll_match_new, matching its field type.
      ConstraintLayout llMatchNew = ViewBindings.findChildViewById(rootView, id);
      if (llMatchNew == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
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
      // The LinearLayout local for rl_right, matching its field type.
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

      id = R.id.rv_matching;
      RecyclerView rvMatching = ViewBindings.findChildViewById(rootView, id);
      if (rvMatching == null) {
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

      id = R.id.scroll_seekbar;
      ScrollView scrollSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollSeekbar == null) {
        break missingId;
      }

      id = R.id.switch_decimal_ratio;
      // The SwitchButton lookup; an element of another class at this id throws ClassCastException
      // on this assignment.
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
      // The Medium_TextView lookup; the same applies at tv_price below.
      Medium_TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_config_cancel;
      TextView tvConfigCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigCancel == null) {
        break missingId;
      }

      id = R.id.tv_ingredient_compose;
      TextView tvIngredientCompose = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientCompose == null) {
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
      Medium_TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last lookup, so reaching the return below means every required id was found
      // with a compatible type.
      id = R.id.tv_ware_price;
      TextView tvWarePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWarePrice == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout only here, after all lookups, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityConfigModifyFormulaBinding((LinearLayout) rootView, dlLayout, etSearch,
          ivAdd, ivBack, ivBacks, ivCfDown, ivCfUp, ivDefaultBg, ivNoResult, ivTimeDown, ivTimeUp,
          ivWareDown, ivWareDownPrice, ivWareUp, ivWareUpPrice, llAgain, llBody, llBottom,
          llBottomBtn, llDataConfig, llList, llMatch, llMatchConfit, llMatchNew, llNum, llTitle,
          llYlNull, rlChoose, rlNoList, rlRight, rlSearch, rlWareCf, rlWareNum, rlWarePrice,
          rlWareTime, rvFormula, rvLeft, rvMatching, rvRight, rvSeekbar, scrollSeekbar,
          switchDecimalRatio, tvAddedNum, tvAgain, tvAll, tvAllClear, tvCancel, tvCf, tvChoose,
          tvClose, tvConfig, tvConfigCancel, tvIngredientCompose, tvNoBody, tvNoResultContent,
          tvNullAdd, tvNullTitle, tvOpen, tvPrice, tvSave, tvSaveFormula, tvSelectTitle, tvSwNote,
          tvTime, tvToAdd, tvWare, tvWarePrice);
    }
    // Reached only through a break, so id is the missing id. getResourceName turns it into a name
    // of the form package:id/entry, for example one ending in id/et_search when et_search was the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // concat builds a message such as "Missing required view with ID: " followed by that name. The
    // exception is a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
