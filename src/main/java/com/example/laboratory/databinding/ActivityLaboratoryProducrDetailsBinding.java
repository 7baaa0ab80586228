/*
 * Builds a typed holder for the views of the laboratory product detail layout, so callers use
 * fields instead of repeated ID lookups. The inflate overloads inflate the layout resource and
 * hand its root to bind. bind looks up each required view by ID in a fixed order inside one
 * labeled block and passes the results to the private constructor, which stores them in final
 * fields. If any lookup finds nothing, control breaks out of the block and an exception is thrown
 * naming that resource ID. The included share section is wrapped in its own nested binding rather
 * than a plain view.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.widget.pagetransformer.BannerViewPager;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Instances come only from bind, so every public field is set exactly once and refers to a
 * descendant of the same root view.
 */
public final class ActivityLaboratoryProducrDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view bind was given, cast to
   * ConstraintLayout, and every other field was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final CustomGridView cgvHxData;

  @NonNull
  public final ConstraintLayout clBot;

  @NonNull
  public final RoundConstraintLayout clDetailText;

  @NonNull
  public final RoundConstraintLayout clGhs;

  @NonNull
  public final RoundConstraintLayout clLaboratory;

  @NonNull
  public final ConstraintLayout clPriceAmount;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * These two are ConstraintLayout Group helpers rather than visible content; setting visibility
   * on a Group applies it to every view the layout lists in that group.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupTop;

  /**
   * Holds a binding object, not a View: reach the included section's views through this object's
   * own fields, and its root through its getRoot.
   */
  @NonNull
  public final IncludeShareProDetailBinding includedShare;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoDetail;

  /**
   * Declared as TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView ivLahei;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNullBg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llProdAmount;

  @NonNull
  public final NestedScrollView nestScrollViewContent;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final RoundTextView tvGysCall;

  @NonNull
  public final TextView tvGysPhone;

  @NonNull
  public final TextView tvHxDataTip;

  @NonNull
  public final TextView tvHyFf;

  @NonNull
  public final RoundTextView tvHyFfLeft;

  @NonNull
  public final RoundTextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeedJifen;

  @NonNull
  public final Medium_TextView tvNeedJifenBot;

  @NonNull
  public final TextView tvNullText;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final Medium_TextView tvPrice;

  @NonNull
  public final TextView tvProdAmount;

  @NonNull
  public final Medium_TextView tvProdName;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * vGradient and vHyFf are plain Views, so only base View methods apply to them without a cast.
   */
  @NonNull
  public final View vGradient;

  @NonNull
  public final View vHyFf;

  private ActivityLaboratoryProducrDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull CustomGridView cgvHxData,
      @NonNull ConstraintLayout clBot, @NonNull RoundConstraintLayout clDetailText,
      @NonNull RoundConstraintLayout clGhs, @NonNull RoundConstraintLayout clLaboratory,
      @NonNull ConstraintLayout clPriceAmount, @NonNull ConstraintLayout clTitle,
      @NonNull Group groupContent, @NonNull Group groupTop,
      @NonNull IncludeShareProDetailBinding includedShare, @NonNull RoundImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivGoDetail, @NonNull TextView ivLahei,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLevel, @NonNull ImageView ivLike,
      @NonNull ImageView ivNullBg, @NonNull ImageView ivRight, @NonNull ImageView ivShare,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llNull, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llProdAmount, @NonNull NestedScrollView nestScrollViewContent,
      @NonNull TextView tvAddress, @NonNull TextView tvDescribe, @NonNull RoundTextView tvGysCall,
      @NonNull TextView tvGysPhone, @NonNull TextView tvHxDataTip, @NonNull TextView tvHyFf,
      @NonNull RoundTextView tvHyFfLeft, @NonNull RoundTextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvNeedJifen, @NonNull Medium_TextView tvNeedJifenBot,
      @NonNull TextView tvNullText, @NonNull TextView tvPhone, @NonNull Medium_TextView tvPrice,
      @NonNull TextView tvProdAmount, @NonNull Medium_TextView tvProdName,
      @NonNull TextView tvPublishTime, @NonNull View vGradient, @NonNull View vHyFf) {
    // Plain one-to-one assignment; the fields are final, so the views held cannot be swapped after
    // construction.
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.cgvHxData = cgvHxData;
    this.clBot = clBot;
    this.clDetailText = clDetailText;
    this.clGhs = clGhs;
    this.clLaboratory = clLaboratory;
    this.clPriceAmount = clPriceAmount;
    this.clTitle = clTitle;
    this.groupContent = groupContent;
    this.groupTop = groupTop;
    this.includedShare = includedShare;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivGoDetail = ivGoDetail;
    this.ivLahei = ivLahei;
    this.ivLeft = ivLeft;
    this.ivLevel = ivLevel;
    this.ivLike = ivLike;
    this.ivNullBg = ivNullBg;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.llAddress = llAddress;
    this.llNull = llNull;
    this.llPhone = llPhone;
    this.llProdAmount = llProdAmount;
    this.nestScrollViewContent = nestScrollViewContent;
    this.tvAddress = tvAddress;
    this.tvDescribe = tvDescribe;
    this.tvGysCall = tvGysCall;
    this.tvGysPhone = tvGysPhone;
    this.tvHxDataTip = tvHxDataTip;
    this.tvHyFf = tvHyFf;
    this.tvHyFfLeft = tvHyFfLeft;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvNeedJifen = tvNeedJifen;
    this.tvNeedJifenBot = tvNeedJifenBot;
    this.tvNullText = tvNullText;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvProdAmount = tvProdAmount;
    this.tvProdName = tvProdName;
    this.tvPublishTime = tvPublishTime;
    this.vGradient = vGradient;
    this.vHyFf = vHyFf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored root on every call; nothing is inflated again.
    return rootView;
  }

  @NonNull
  public static ActivityLaboratoryProducrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaboratoryProducrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params. bind needs that layout root,
    // which it casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_laboratory_producr_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the layout root. Letting inflate
      // attach would have returned the parent instead.
      parent.addView(root);
    }
    // Both inflate overloads end here, so they fail the same way as a direct bind call when a
    // required view is absent.
    return bind(root);
  }

  /**
   * Requires a view inflated from this layout. Each required ID is searched for among rootView's
   * descendants. A null result for any ID stops the process; otherwise the collected views go to
   * the constructor in one call.
   */
  @NonNull
  public static ActivityLaboratoryProducrDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, for use in the error message.
    int id;
    // A break from this labeled block skips the return at its end and goes straight to the code
    // that builds the exception. The block never completes normally, because it ends in that
    // return.
    missingId: {
      id = R.id.bannerViewPager;
      // findChildViewById returns null when no descendant carries the ID. The assignment casts the
      // result to the declared type, so a view with the right ID but an incompatible class throws
      // ClassCastException rather than reaching the missing-ID path.
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.cgv_hx_data;
      CustomGridView cgvHxData = ViewBindings.findChildViewById(rootView, id);
      if (cgvHxData == null) {
        break missingId;
      }

      id = R.id.cl_bot;
      ConstraintLayout clBot = ViewBindings.findChildViewById(rootView, id);
      if (clBot == null) {
        break missingId;
      }

      id = R.id.cl_detail_text;
      RoundConstraintLayout clDetailText = ViewBindings.findChildViewById(rootView, id);
      if (clDetailText == null) {
        break missingId;
      }

      id = R.id.cl_ghs;
      RoundConstraintLayout clGhs = ViewBindings.findChildViewById(rootView, id);
      if (clGhs == null) {
        break missingId;
      }

      id = R.id.cl_laboratory;
      RoundConstraintLayout clLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (clLaboratory == null) {
        break missingId;
      }

      id = R.id.cl_price_amount;
      ConstraintLayout clPriceAmount = ViewBindings.findChildViewById(rootView, id);
      if (clPriceAmount == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.group_content;
      Group groupContent = ViewBindings.findChildViewById(rootView, id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_top;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.included_share;
      // Looked up only as a generic View because it is the root of an included layout. It is
      // converted to a binding on the next step.
      View includedShare = ViewBindings.findChildViewById(rootView, id);
      if (includedShare == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so failures inside the included
      // layout show up at this point in the order.
      IncludeShareProDetailBinding binding_includedShare = IncludeShareProDetailBinding.bind(includedShare);

      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go_detail;
      ImageView ivGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivGoDetail == null) {
        break missingId;
      }

      id = R.id.iv_lahei;
      TextView ivLahei = ViewBindings.findChildViewById(rootView, id);
      if (ivLahei == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_null_bg;
      ImageView ivNullBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNullBg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_prod_amount;
      LinearLayout llProdAmount = ViewBindings.findChildViewById(rootView, id);
      if (llProdAmount == null) {
        break missingId;
      }

      id = R.id.nestScrollView_content;
      NestedScrollView nestScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollViewContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_gys_call;
      RoundTextView tvGysCall = ViewBindings.findChildViewById(rootView, id);
      if (tvGysCall == null) {
        break missingId;
      }

      id = R.id.tv_gys_phone;
      TextView tvGysPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGysPhone == null) {
        break missingId;
      }

      id = R.id.tv_hx_data_tip;
      TextView tvHxDataTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHxDataTip == null) {
        break missingId;
      }

      id = R.id.tv_hy_ff;
      TextView tvHyFf = ViewBindings.findChildViewById(rootView, id);
      if (tvHyFf == null) {
        break missingId;
      }

      id = R.id.tv_hy_ff_left;
      RoundTextView tvHyFfLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHyFfLeft == null) {
        break missingId;
      }

      id = R.id.tv_index;
      RoundTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_need_jifen;
      TextView tvNeedJifen = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedJifen == null) {
        break missingId;
      }

      id = R.id.tv_need_jifen_bot;
      Medium_TextView tvNeedJifenBot = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedJifenBot == null) {
        break missingId;
      }

      id = R.id.tv_null_text;
      TextView tvNullText = ViewBindings.findChildViewById(rootView, id);
      if (tvNullText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      Medium_TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_prod_amount;
      TextView tvProdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProdAmount == null) {
        break missingId;
      }

      id = R.id.tv_prod_name;
      Medium_TextView tvProdName = ViewBindings.findChildViewById(rootView, id);
      if (tvProdName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.v_gradient;
      // Kept as plain View, like vHyFf below, so any view class with these IDs is accepted.
      View vGradient = ViewBindings.findChildViewById(rootView, id);
      if (vGradient == null) {
        break missingId;
      }

      id = R.id.v_hy_ff;
      View vHyFf = ViewBindings.findChildViewById(rootView, id);
      if (vHyFf == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class fails with
      // ClassCastException here. Arguments are positional and many share a type, such as the
      // TextViews. Reordering them against the constructor's parameter list would still compile
      // but would put views in the wrong fields.
      return new ActivityLaboratoryProducrDetailsBinding((ConstraintLayout) rootView,
          bannerViewPager, cgvHxData, clBot, clDetailText, clGhs, clLaboratory, clPriceAmount,
          clTitle, groupContent, groupTop, binding_includedShare, ivAvatar, ivBack, ivGoDetail,
          ivLahei, ivLeft, ivLevel, ivLike, ivNullBg, ivRight, ivShare, llAddress, llNull, llPhone,
          llProdAmount, nestScrollViewContent, tvAddress, tvDescribe, tvGysCall, tvGysPhone,
          tvHxDataTip, tvHyFf, tvHyFfLeft, tvIndex, tvName, tvNeedJifen, tvNeedJifenBot, tvNullText,
          tvPhone, tvPrice, tvProdAmount, tvProdName, tvPublishTime, vGradient, vHyFf);
    }
    // Reached only through a break. id holds the first failing ID in lookup order. For example, if
    // both cl_bot and tv_price were absent, the message would name cl_bot, because cl_bot is
    // checked first. getResourceName gives the package:type/entry form, such as
    // com.example.laboratory:id/cl_bot.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle it. Only one missing ID is
    // reported per failure, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
