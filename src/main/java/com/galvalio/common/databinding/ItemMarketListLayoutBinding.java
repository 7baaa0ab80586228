/*
 * Holds direct references to every view in the market list item layout, so callers can set text,
 * images and listeners without repeated id lookups. Instances come only from the static factories.
 * inflate builds the view tree from the layout resource and hands its root to bind. bind finds
 * each required child by id and passes them all to the private constructor. If any listed child is
 * absent, bind throws instead of returning a partial object, so every public field of a returned
 * instance is non-null and stays tied to that one view tree.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * class's fields.
 */
public final class ItemMarketListLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which returns it typed
   * as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is filled once by bind with the view whose id matches the field in snake
   * case, e.g. clMarket from R.id.cl_market. Each is typed to the class that view must have in the
   * layout.
   */
  @NonNull
  public final RoundConstraintLayout clMarket;

  @NonNull
  public final FrameLayout flProImg;

  @NonNull
  public final ImageView ivBuyJ;

  @NonNull
  public final ImageView ivBuyNew;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComIdentify;

  @NonNull
  public final ImageView ivHxZb;

  @NonNull
  public final RoundImageView ivSubmiter;

  @NonNull
  public final ImageView ivWlZb;

  @NonNull
  public final LinearLayout llCom;

  @NonNull
  public final LinearLayout llComIndustry;

  @NonNull
  public final LinearLayout llHxZb;

  /**
   * Typed as a ConstraintLayout Group, a helper view whose visibility is applied to the views it
   * references, so hiding it hides those views together.
   */
  @NonNull
  public final Group llPersonIndustry;

  @NonNull
  public final LinearLayout llPersonage;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWlZb;

  @NonNull
  public final RoundConstraintLayout llZb;

  @NonNull
  public final RecyclerView rvProImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChemistryContent;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final RoundTextView tvComIndustry;

  @NonNull
  public final TextView tvComName;

  @NonNull
  public final Medium_TextView tvLinkPhone;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final RoundTextView tvPersonIndustry;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final RoundTextView tvPersonTag;

  @NonNull
  public final TextView tvPhyContent;

  @NonNull
  public final Medium_TextView tvPrice;

  @NonNull
  public final Medium_TextView tvProName;

  @NonNull
  public final TextView tvProSubTitle;

  @NonNull
  public final TextView tvSeeCounts;

  @NonNull
  public final TextView tvSendTime;

  @NonNull
  public final TextView tvShare;

  /**
   * viewHx, viewLine and viewWl are plain View instances, so only View methods such as
   * setVisibility apply to them without a further cast.
   */
  @NonNull
  public final View viewHx;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewWl;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemMarketListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundConstraintLayout clMarket, @NonNull FrameLayout flProImg,
      @NonNull ImageView ivBuyJ, @NonNull ImageView ivBuyNew, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComIdentify, @NonNull ImageView ivHxZb, @NonNull RoundImageView ivSubmiter,
      @NonNull ImageView ivWlZb, @NonNull LinearLayout llCom, @NonNull LinearLayout llComIndustry,
      @NonNull LinearLayout llHxZb, @NonNull Group llPersonIndustry,
      @NonNull LinearLayout llPersonage, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llTitle, @NonNull LinearLayout llWlZb,
      @NonNull RoundConstraintLayout llZb, @NonNull RecyclerView rvProImg,
      @NonNull TextView tvAddress, @NonNull TextView tvChemistryContent,
      @NonNull TextView tvCollect, @NonNull RoundTextView tvComIndustry,
      @NonNull TextView tvComName, @NonNull Medium_TextView tvLinkPhone, @NonNull TextView tvNoMore,
      @NonNull RoundTextView tvPersonIndustry, @NonNull TextView tvPersonName,
      @NonNull RoundTextView tvPersonTag, @NonNull TextView tvPhyContent,
      @NonNull Medium_TextView tvPrice, @NonNull Medium_TextView tvProName,
      @NonNull TextView tvProSubTitle, @NonNull TextView tvSeeCounts,
      @NonNull TextView tvSendTime, @NonNull TextView tvShare, @NonNull View viewHx,
      @NonNull View viewLine, @NonNull View viewWl) {
    // Arguments are matched by position, and many parameters share a type such as TextView. A
    // misordered argument in bind's constructor call would still compile but bind the wrong view,
    // so adding a view means updating the fields, these parameters, the lookups and the call
    // together.
    this.rootView = rootView;
    this.clMarket = clMarket;
    this.flProImg = flProImg;
    this.ivBuyJ = ivBuyJ;
    this.ivBuyNew = ivBuyNew;
    this.ivCollect = ivCollect;
    this.ivComIdentify = ivComIdentify;
    this.ivHxZb = ivHxZb;
    this.ivSubmiter = ivSubmiter;
    this.ivWlZb = ivWlZb;
    this.llCom = llCom;
    this.llComIndustry = llComIndustry;
    this.llHxZb = llHxZb;
    this.llPersonIndustry = llPersonIndustry;
    this.llPersonage = llPersonage;
    this.llPhone = llPhone;
    this.llShare = llShare;
    this.llTitle = llTitle;
    this.llWlZb = llWlZb;
    this.llZb = llZb;
    this.rvProImg = rvProImg;
    this.tvAddress = tvAddress;
    this.tvChemistryContent = tvChemistryContent;
    this.tvCollect = tvCollect;
    this.tvComIndustry = tvComIndustry;
    this.tvComName = tvComName;
    this.tvLinkPhone = tvLinkPhone;
    this.tvNoMore = tvNoMore;
    this.tvPersonIndustry = tvPersonIndustry;
    this.tvPersonName = tvPersonName;
    this.tvPersonTag = tvPersonTag;
    this.tvPhyContent = tvPhyContent;
    this.tvPrice = tvPrice;
    this.tvProName = tvProName;
    this.tvProSubTitle = tvProSubTitle;
    this.tvSeeCounts = tvSeeCounts;
    this.tvSendTime = tvSendTime;
    this.tvShare = tvShare;
    this.viewHx = viewHx;
    this.viewLine = viewLine;
    this.viewWl = viewWl;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view a parent or adapter
   * actually displays.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_width and layout_height attributes are not applied.
   */
  @NonNull
  public static ItemMarketListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true, parent.addView is
   * called on it.
   */
  @NonNull
  public static ItemMarketListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the inflater returns the layout root itself rather
    // than the parent, with params built from parent when one is given; attaching, if asked for,
    // is done separately below.
    View root = inflater.inflate(R.layout.item_market_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a root built from item_market_list_layout, such as a view inflated elsewhere. Lookups
   * run in the order below and stop at the first missing view. rootView must be a
   * ConstraintLayout, or the cast in the final return throws ClassCastException after every lookup
   * has succeeded.
   */
  @NonNull
  public static ItemMarketListLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and reaches the
    // error message.
    int id;
    // The labelled block gives every failed lookup one exit: any break jumps to the error path,
    // while success returns from inside.
    missingId: {
      id = R.id.cl_market;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type on assignment. A view with this id but another class fails with
      // ClassCastException rather than the missing-id error.
      RoundConstraintLayout clMarket = ViewBindings.findChildViewById(rootView, id);
      if (clMarket == null) {
        break missingId;
      }

      id = R.id.fl_pro_img;
      FrameLayout flProImg = ViewBindings.findChildViewById(rootView, id);
      if (flProImg == null) {
        break missingId;
      }

      id = R.id.iv_buy_j;
      ImageView ivBuyJ = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyJ == null) {
        break missingId;
      }

      id = R.id.iv_buy_new;
      ImageView ivBuyNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyNew == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_com_identify;
      ImageView ivComIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivComIdentify == null) {
        break missingId;
      }

      id = R.id.iv_hx_zb;
      ImageView ivHxZb = ViewBindings.findChildViewById(rootView, id);
      if (ivHxZb == null) {
        break missingId;
      }

      id = R.id.iv_submiter;
      RoundImageView ivSubmiter = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmiter == null) {
        break missingId;
      }

      id = R.id.iv_wl_zb;
      ImageView ivWlZb = ViewBindings.findChildViewById(rootView, id);
      if (ivWlZb == null) {
        break missingId;
      }

      id = R.id.ll_com;
      LinearLayout llCom = ViewBindings.findChildViewById(rootView, id);
      if (llCom == null) {
        break missingId;
      }

      id = R.id.ll_com_industry;
      LinearLayout llComIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llComIndustry == null) {
        break missingId;
      }

      id = R.id.ll_hx_zb;
      LinearLayout llHxZb = ViewBindings.findChildViewById(rootView, id);
      if (llHxZb == null) {
        break missingId;
      }

      // The Group is found the same way as ordinary views because it is itself a child View in the
      // layout.
      id = R.id.ll_person_industry;
      Group llPersonIndustry = ViewBindings.findChildViewById(rootView, id);
      if (llPersonIndustry == null) {
        break missingId;
      }

      id = R.id.ll_personage;
      LinearLayout llPersonage = ViewBindings.findChildViewById(rootView, id);
      if (llPersonage == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wl_zb;
      LinearLayout llWlZb = ViewBindings.findChildViewById(rootView, id);
      if (llWlZb == null) {
        break missingId;
      }

      id = R.id.ll_zb;
      RoundConstraintLayout llZb = ViewBindings.findChildViewById(rootView, id);
      if (llZb == null) {
        break missingId;
      }

      id = R.id.rv_pro_img;
      RecyclerView rvProImg = ViewBindings.findChildViewById(rootView, id);
      if (rvProImg == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_chemistry_content;
      TextView tvChemistryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChemistryContent == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_com_industry;
      RoundTextView tvComIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvComIndustry == null) {
        break missingId;
      }

      id = R.id.tv_com_name;
      TextView tvComName = ViewBindings.findChildViewById(rootView, id);
      if (tvComName == null) {
        break missingId;
      }

      id = R.id.tv_link_phone;
      Medium_TextView tvLinkPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkPhone == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_person_industry;
      RoundTextView tvPersonIndustry = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonIndustry == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_person_tag;
      RoundTextView tvPersonTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTag == null) {
        break missingId;
      }

      id = R.id.tv_phy_content;
      TextView tvPhyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhyContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      Medium_TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      Medium_TextView tvProName = ViewBindings.findChildViewById(rootView, id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_pro_sub_title;
      TextView tvProSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_see_counts;
      TextView tvSeeCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeCounts == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_hx;
      View viewHx = ViewBindings.findChildViewById(rootView, id);
      if (viewHx == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Last of the forty child lookups; reaching the return below means every one was found.
      id = R.id.view_wl;
      View viewWl = ViewBindings.findChildViewById(rootView, id);
      if (viewWl == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found; a root that is not a
      // ConstraintLayout makes this line throw ClassCastException.
      return new ItemMarketListLayoutBinding((ConstraintLayout) rootView, clMarket, flProImg,
          ivBuyJ, ivBuyNew, ivCollect, ivComIdentify, ivHxZb, ivSubmiter, ivWlZb, llCom,
          llComIndustry, llHxZb, llPersonIndustry, llPersonage, llPhone, llShare, llTitle, llWlZb,
          llZb, rvProImg, tvAddress, tvChemistryContent, tvCollect, tvComIndustry, tvComName,
          tvLinkPhone, tvNoMore, tvPersonIndustry, tvPersonName, tvPersonTag, tvPhyContent, tvPrice,
          tvProName, tvProSubTitle, tvSeeCounts, tvSendTime, tvShare, viewHx, viewLine, viewWl);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // package:type/entry form, so a missing tv_address gives a name ending in :id/tv_address.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException for any absent required view, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
