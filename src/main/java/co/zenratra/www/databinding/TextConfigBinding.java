/*
 * Holds typed references to every view with an ID in the text_config layout, whose root is a
 * LinearLayout. Callers get an instance in one of two ways: either inflate overload inflates
 * R.layout.text_config and passes the root to bind, or they call bind on a view already inflated
 * from it. bind looks up 30 child IDs in a fixed order and throws on the first one that is absent,
 * so every public field is non-null once constructed. Compared with TextBinding, it adds ivBacks,
 * lacks llContent and tvTipContent, and types its root as LinearLayout.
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

public final class TextConfigBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind obtains it by casting its argument to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBacks;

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
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlNoList;

  /**
   * Typed LinearLayout here and in bind's lookup. Changing the element in the layout requires
   * changing both declarations to match.
   */
  @NonNull
  public final LinearLayout rlRight;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlWareNum;

  @NonNull
  public final RelativeLayout rlWarePrice;

  @NonNull
  public final RelativeLayout rlWareTime;

  @NonNull
  public final RecyclerView rvLeft;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllClear;

  @NonNull
  public final TextView tvCancel;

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

  private TextConfigBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBacks, @NonNull ImageView ivNoResult, @NonNull ImageView ivTimeDown,
      @NonNull ImageView ivTimeUp, @NonNull ImageView ivWareDown, @NonNull ImageView ivWareDownPrice,
      @NonNull ImageView ivWareUp, @NonNull ImageView ivWareUpPrice, @NonNull LinearLayout llList,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlNoList,
      @NonNull LinearLayout rlRight, @NonNull RelativeLayout rlSearch,
      @NonNull RelativeLayout rlWareNum, @NonNull RelativeLayout rlWarePrice,
      @NonNull RelativeLayout rlWareTime, @NonNull RecyclerView rvLeft,
      @NonNull RecyclerView rvRight, @NonNull TextView tvAll, @NonNull TextView tvAllClear,
      @NonNull TextView tvCancel, @NonNull TextView tvNoResultContent, @NonNull TextView tvOpen,
      @NonNull TextView tvSave, @NonNull TextView tvSelectTitle, @NonNull TextView tvTime,
      @NonNull TextView tvToAdd, @NonNull TextView tvWare, @NonNull TextView tvWarePrice) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBacks = ivBacks;
    this.ivNoResult = ivNoResult;
    this.ivTimeDown = ivTimeDown;
    this.ivTimeUp = ivTimeUp;
    this.ivWareDown = ivWareDown;
    this.ivWareDownPrice = ivWareDownPrice;
    this.ivWareUp = ivWareUp;
    this.ivWareUpPrice = ivWareUpPrice;
    this.llList = llList;
    this.llTitle = llTitle;
    this.rlNoList = rlNoList;
    this.rlRight = rlRight;
    this.rlSearch = rlSearch;
    this.rlWareNum = rlWareNum;
    this.rlWarePrice = rlWarePrice;
    this.rlWareTime = rlWareTime;
    this.rvLeft = rvLeft;
    this.rvRight = rvRight;
    this.tvAll = tvAll;
    this.tvAllClear = tvAllClear;
    this.tvCancel = tvCancel;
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
  public static TextConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes LayoutInflater return the new root itself; with true it
    // would return the parent, and bind would search and cast the wrong view. Passing the parent
    // anyway gives the root layout params suited to it.
    View root = inflater.inflate(R.layout.text_config, parent, false);
    // Attachment is done manually after inflation, so passing true with a null parent ends in
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextConfigBinding bind(@NonNull View rootView) {
    // Records the ID currently being looked up, so the error path after the block can report
    // exactly which view was missing.
    int id;
    // A failed lookup breaks to the throw below. The only normal exit from the block is its
    // return, so no partial instance can escape.
    missingId: {
      id = R.id.et_search;
      // findChildViewById walks rootView's descendants for the ID. The return type comes from the
      // assignment, so a mismatched view class throws ClassCastException instead of reaching the
      // missing-ID path.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_backs;
      ImageView ivBacks = ViewBindings.findChildViewById(rootView, id);
      if (ivBacks == null) {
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

      // The argument order must match the constructor's parameters one for one. Many neighbours
      // share a type, so a swap would still compile but wire the wrong views.
      return new TextConfigBinding((LinearLayout) rootView, etSearch, ivBacks, ivNoResult,
          ivTimeDown, ivTimeUp, ivWareDown, ivWareDownPrice, ivWareUp, ivWareUpPrice, llList,
          llTitle, rlNoList, rlRight, rlSearch, rlWareNum, rlWarePrice, rlWareTime, rvLeft, rvRight,
          tvAll, tvAllClear, tvCancel, tvNoResultContent, tvOpen, tvSave, tvSelectTitle, tvTime,
          tvToAdd, tvWare, tvWarePrice);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides which ID is reported. If both et_search and tv_save were absent,
    // the message names et_search, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
