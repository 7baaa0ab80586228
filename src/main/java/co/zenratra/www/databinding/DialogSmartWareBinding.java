/*
 * Binds the dialog_smart_ware layout to typed references for a LinearLayout root and thirty-five
 * children. These are one EditText, ten ImageViews, four LinearLayouts, six RelativeLayouts, two
 * RecyclerViews and twelve TextViews. inflate makes the view tree and passes its root to bind.
 * bind looks up every child under that root in a fixed order and builds the object through the
 * private constructor only if all are present. Callers then use the public final fields to attach
 * listeners, adapters and text; each field keeps the same view for the object's lifetime. A
 * missing or mistyped child stops binding at the first failure.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class DialogSmartWareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText bound here. et_search is required by bind, so removing it from the layout
   * breaks binding for the whole dialog.
   */
  @NonNull
  public final EditText etSearch;

  /**
   * The name carries a trailing s and is used as it stands. bind looks up R.id.iv_backs, so the
   * layout id must match exactly.
   */
  @NonNull
  public final ImageView ivBacks;

  /**
   * ivCfDown and ivCfUp, together with the time, ware and ware-price pairs below, are eight
   * separate ImageView fields. bind requires every one of them to exist.
   */
  @NonNull
  public final ImageView ivCfDown;

  @NonNull
  public final ImageView ivCfUp;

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

  /**
   * llBottom, llList and llTitle are three of the four LinearLayout children; rlRight is the
   * fourth.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * rlNoList and rlSearch, together with the four rlWare fields, are the six RelativeLayout
   * children. A layout change that turns any of them into another class fails their assignment in
   * bind.
   */
  @NonNull
  public final RelativeLayout rlNoList;

  /**
   * Has an rl prefix but is typed and looked up as LinearLayout. If rl_right becomes a
   * RelativeLayout in the layout, bind throws ClassCastException at this lookup.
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
   * rvLeft and rvRight are bound as bare RecyclerViews. No adapter is attached here, so both lists
   * show nothing until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  /**
   * The twelve TextViews from tvAll to tvWarePrice are all required. Ids such as tv_cancel and
   * tv_save also appear in other dialog layouts. Lookup is limited to this rootView, so a matching
   * id in another inflated dialog is never picked up.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCf;

  @NonNull
  public final TextView tvNoResultContent;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToAdd;

  @NonNull
  public final TextView tvWare;

  @NonNull
  public final TextView tvWarePrice;

  /**
   * Thirty-six positional arguments with long runs of the same type, such as ten ImageViews and
   * twelve TextViews. Swapping two neighbours of one type compiles but binds a field to the wrong
   * view, so this order must match the constructor call in bind.
   */
  private DialogSmartWareBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBacks, @NonNull ImageView ivCfDown, @NonNull ImageView ivCfUp,
      @NonNull ImageView ivNoResult, @NonNull ImageView ivTimeDown, @NonNull ImageView ivTimeUp,
      @NonNull ImageView ivWareDown, @NonNull ImageView ivWareDownPrice,
      @NonNull ImageView ivWareUp, @NonNull ImageView ivWareUpPrice, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llList, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlNoList, @NonNull LinearLayout rlRight,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlWareCf,
      @NonNull RelativeLayout rlWareNum, @NonNull RelativeLayout rlWarePrice,
      @NonNull RelativeLayout rlWareTime, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull TextView tvAll, @NonNull TextView tvAllClear,
      @NonNull TextView tvCancel, @NonNull TextView tvCf, @NonNull TextView tvNoResultContent,
      @NonNull TextView tvOpen, @NonNull TextView tvSave, @NonNull TextView tvSelectTitle,
      @NonNull TextView tvTime, @NonNull TextView tvToAdd, @NonNull TextView tvWare,
      @NonNull TextView tvWarePrice) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBacks = ivBacks;
    this.ivCfDown = ivCfDown;
    this.ivCfUp = ivCfUp;
    this.ivNoResult = ivNoResult;
    this.ivTimeDown = ivTimeDown;
    this.ivTimeUp = ivTimeUp;
    this.ivWareDown = ivWareDown;
    this.ivWareDownPrice = ivWareDownPrice;
    this.ivWareUp = ivWareUp;
    this.ivWareUpPrice = ivWareUpPrice;
    this.llBottom = llBottom;
    this.llList = llList;
    this.llTitle = llTitle;
    this.rlNoList = rlNoList;
    this.rlRight = rlRight;
    this.rlSearch = rlSearch;
    this.rlWareCf = rlWareCf;
    this.rlWareNum = rlWareNum;
    this.rlWarePrice = rlWarePrice;
    this.rlWareTime = rlWareTime;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvAll = tvAll;
    this.tvAllClear = tvAllClear;
    this.tvCancel = tvCancel;
    this.tvCf = tvCf;
    this.tvNoResultContent = tvNoResultContent;
    this.tvOpen = tvOpen;
    this.tvSave = tvSave;
    this.tvSelectTitle = tvSelectTitle;
    this.tvTime = tvTime;
    this.tvToAdd = tvToAdd;
    this.tvWare = tvWare;
    this.tvWarePrice = tvWarePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmartWareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent, so the root is returned detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmartWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so inflate returns the layout root itself, which bind
    // requires. The parent still supplies layout params. When attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_smart_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmartWareBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Lookups run in alphabetical id order, from et_search to tv_ware_price, and each one sets id
    // before it searches. If both et_search and tv_save are absent, only et_search is reported;
    // once it is restored, the next call reports tv_save.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_no_list;
      RelativeLayout rlNoList = ViewBindings.findChildViewById(rootView, id);
      if (rlNoList == null) {
        break missingId;
      }

      // The result is assigned to a LinearLayout local, so a rl_right of any other view class
      // fails here with ClassCastException rather than with the missing-view message.
      id = R.id.rl_right;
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

      // Both lists are looked up by their own ids; rv_left comes first, so it is reported first if
      // both are missing.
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

      id = R.id.tv_no_result_content;
      TextView tvNoResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultContent == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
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

      id = R.id.tv_ware_price;
      TextView tvWarePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWarePrice == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException, and no
      // instance is created.
      return new DialogSmartWareBinding((LinearLayout) rootView, etSearch, ivBacks, ivCfDown,
          ivCfUp, ivNoResult, ivTimeDown, ivTimeUp, ivWareDown, ivWareDownPrice, ivWareUp,
          ivWareUpPrice, llBottom, llList, llTitle, rlNoList, rlRight, rlSearch, rlWareCf,
          rlWareNum, rlWarePrice, rlWareTime, rvLeft, rvRight, tvAll, tvAllClear, tvCancel, tvCf,
          tvNoResultContent, tvOpen, tvSave, tvSelectTitle, tvTime, tvToAdd, tvWare, tvWarePrice);
    }
    // Reached only by a break, so id always holds the R.id of the first lookup that returned null.
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
