/*
 * Holds typed references to the seventeen views of the activity_follow_config_share_detail layout,
 * which is rooted at a RelativeLayout. Both inflate overloads create the layout and send the new
 * root into bind. bind finds each child by id in a fixed order and calls the private constructor
 * only after the last one is found, so a finished binding never holds a null field. bind also
 * accepts a view that was inflated elsewhere. A missing view stops binding with an exception that
 * names its id, and a root of another type fails at the final cast.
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

public final class ActivityFollowConfigShareDetailBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout to match the cast in bind; getRoot returns it so callers can pass
   * it to setContentView or add it to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAllPrice;

  @NonNull
  public final LinearLayout llMainCf;

  @NonNull
  public final LinearLayout llShareList;

  @NonNull
  public final LinearLayout llWare;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvFormulaHcTarget;

  @NonNull
  public final RecyclerView rvWare;

  @NonNull
  public final NestedScrollView svItem;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSharePriceRatio;

  @NonNull
  public final TextView tvSharePriceTitle;

  /**
   * Private, so the only way to build one is through bind, after it has checked all seventeen
   * references for null.
   */
  private ActivityFollowConfigShareDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg, @NonNull ImageView ivShare,
      @NonNull LinearLayout llAllPrice, @NonNull LinearLayout llMainCf,
      @NonNull LinearLayout llShareList, @NonNull LinearLayout llWare,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvFormulaHcTarget,
      @NonNull RecyclerView rvWare, @NonNull NestedScrollView svItem, @NonNull TextView tvAllPrice,
      @NonNull TextView tvData, @NonNull TextView tvName, @NonNull TextView tvRemark,
      @NonNull TextView tvSharePriceRatio, @NonNull TextView tvSharePriceTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivShare = ivShare;
    this.llAllPrice = llAllPrice;
    this.llMainCf = llMainCf;
    this.llShareList = llShareList;
    this.llWare = llWare;
    this.rlTitle = rlTitle;
    this.rvFormulaHcTarget = rvFormulaHcTarget;
    this.rvWare = rvWare;
    this.svItem = svItem;
    this.tvAllPrice = tvAllPrice;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvSharePriceRatio = tvSharePriceRatio;
    this.tvSharePriceTitle = tvSharePriceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowConfigShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowConfigShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while keeping attachToRoot false gives the root layout params generated
    // from the parent but leaves it unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_follow_config_share_detail, parent, false);
    // A null parent combined with attachToParent true fails at addView; the single-argument
    // inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowConfigShareDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, when a break happens, id still names the view
      // that was not found; moving an assignment after its lookup would misreport which view is
      // missing.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_all_price;
      LinearLayout llAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (llAllPrice == null) {
        break missingId;
      }

      id = R.id.ll_main_cf;
      LinearLayout llMainCf = ViewBindings.findChildViewById(rootView, id);
      if (llMainCf == null) {
        break missingId;
      }

      id = R.id.ll_share_list;
      LinearLayout llShareList = ViewBindings.findChildViewById(rootView, id);
      if (llShareList == null) {
        break missingId;
      }

      id = R.id.ll_ware;
      LinearLayout llWare = ViewBindings.findChildViewById(rootView, id);
      if (llWare == null) {
        break missingId;
      }

      // The lookup searches the views below the root, so this is a separate RelativeLayout from
      // the root even though both share a type.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_formula_hc_target;
      RecyclerView rvFormulaHcTarget = ViewBindings.findChildViewById(rootView, id);
      if (rvFormulaHcTarget == null) {
        break missingId;
      }

      id = R.id.rv_ware;
      RecyclerView rvWare = ViewBindings.findChildViewById(rootView, id);
      if (rvWare == null) {
        break missingId;
      }

      id = R.id.sv_item;
      NestedScrollView svItem = ViewBindings.findChildViewById(rootView, id);
      if (svItem == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_share_price_ratio;
      TextView tvSharePriceRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePriceRatio == null) {
        break missingId;
      }

      id = R.id.tv_share_price_title;
      TextView tvSharePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePriceTitle == null) {
        break missingId;
      }

      // The cast requires the root itself to be a RelativeLayout and runs only after all seventeen
      // lookups succeed, so a wrong root type surfaces as a ClassCastException.
      return new ActivityFollowConfigShareDetailBinding((RelativeLayout) rootView, ivBack, ivImg,
          ivShare, llAllPrice, llMainCf, llShareList, llWare, rlTitle, rvFormulaHcTarget, rvWare,
          svItem, tvAllPrice, tvData, tvName, tvRemark, tvSharePriceRatio, tvSharePriceTitle);
    }
    // Example: with the first fifteen views present and tv_share_price_ratio absent, id was last
    // set to R.id.tv_share_price_ratio, so that name is resolved here and tv_share_price_title is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
