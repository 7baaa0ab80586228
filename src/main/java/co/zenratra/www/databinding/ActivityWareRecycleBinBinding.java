/*
 * Holds typed references to the fifteen child views of the activity_ware_recycle_bin layout, with
 * a RelativeLayout root. These include an EditText, ImageViews, LinearLayouts, RelativeLayouts, a
 * RecyclerView, a SmartRefreshLayout and TextViews. inflate builds the layout and passes its root
 * to bind, which looks up each view by id in a fixed order and constructs the binding only once
 * every lookup has succeeded. The first id that cannot be found ends the lookup and raises a
 * NullPointerException that names its resource.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Final with a private constructor, so instances come only from inflate or bind, and only after
 * all views have been found.
 */
public final class ActivityWareRecycleBinBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that type; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etWareSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlNoList;

  @NonNull
  public final RelativeLayout rlRecordUp;

  @NonNull
  public final RecyclerView rvWare;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvNoResultContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvWareSearch;

  /**
   * Only stores references: every null check has already been made in bind, which justifies the
   * NonNull annotations.
   */
  private ActivityWareRecycleBinBinding(@NonNull RelativeLayout rootView, @NonNull EditText etWareSearch, @NonNull ImageView ivAdd, @NonNull ImageView ivAddGroup, @NonNull ImageView ivBack, @NonNull LinearLayout llSearch, @NonNull LinearLayout llTopInfo, @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlNoList, @NonNull RelativeLayout rlRecordUp, @NonNull RecyclerView rvWare, @NonNull SmartRefreshLayout srlRefresh, @NonNull TextView tvNoResultContent, @NonNull TextView tvNum, @NonNull TextView tvOpen, @NonNull TextView tvWareSearch) {
    this.rootView = rootView;
    this.etWareSearch = etWareSearch;
    this.ivAdd = ivAdd;
    this.ivAddGroup = ivAddGroup;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.llTopInfo = llTopInfo;
    this.rlList = rlList;
    this.rlNoList = rlNoList;
    this.rlRecordUp = rlRecordUp;
    this.rvWare = rvWare;
    this.srlRefresh = srlRefresh;
    this.tvNoResultContent = tvNoResultContent;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
    this.tvWareSearch = tvWareSearch;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the root as that
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes cannot be turned into layout params, so the
   * caller must attach the view in some other way.
   */
  @NonNull
  public static ActivityWareRecycleBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWareRecycleBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. The parent only supplies layout params, and
    // attaching happens below, so the method returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_ware_recycle_bin, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWareRecycleBinBinding bind(@NonNull View rootView) {
    // Declared outside the block so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and the return is
    // reached only if all fifteen lookups succeed.
    missingId: {
      id = R.id.et_ware_search;
      // Lookups run in the order of the fields, so when several views are absent, only the first
      // missing one is reported.
      EditText etWareSearch = ViewBindings.findChildViewById(rootView, id);
      if (etWareSearch == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_group;
      ImageView ivAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_top_info;
      LinearLayout llTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTopInfo == null) {
        break missingId;
      }

      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_no_list;
      RelativeLayout rlNoList = ViewBindings.findChildViewById(rootView, id);
      if (rlNoList == null) {
        break missingId;
      }

      id = R.id.rl_record_up;
      RelativeLayout rlRecordUp = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordUp == null) {
        break missingId;
      }

      id = R.id.rv_ware;
      RecyclerView rvWare = ViewBindings.findChildViewById(rootView, id);
      if (rvWare == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tv_no_result_content;
      TextView tvNoResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_ware_search;
      TextView tvWareSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvWareSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of another type throws ClassCastException here.
      return new ActivityWareRecycleBinBinding((RelativeLayout) rootView, etWareSearch, ivAdd, ivAddGroup, ivBack, llSearch, llTopInfo, rlList, rlNoList, rlRecordUp, rvWare, srlRefresh, tvNoResultContent, tvNum, tvOpen, tvWareSearch);
    }
    // getResourceName returns the package:type/entry form, for example co.zenratra.www:id/tv_num,
    // so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
