/*
 * Holds typed references to the views in R.layout.fragment_mine that carry an ID, so callers read
 * fields instead of calling findViewById. Creation goes through inflate, which builds the
 * hierarchy and passes its root to bind; a caller with an already inflated view can call bind
 * directly. bind looks up each ID in a fixed order and reaches the private constructor only once
 * all of them are found. If any ID is absent, bind throws instead of returning a partly filled
 * object. After that, every field is final and non-null, and the NestedScrollView root is returned
 * by getRoot.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.galvalio.common.view.Medium_TextView;
import com.galvalio.common.widget.roundview.CircleImageView;
import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

/**
 * Final, and built only through the static factories, so each instance belongs to one inflated
 * hierarchy and its references never change after bind.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below refers to the view whose ID is the snake_case form of the field name,
   * for example civHead to R.id.civ_head. The one exception is llAgent1, which maps to
   * R.id.ll_agent_.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout clAgentRelease;

  @NonNull
  public final ConstraintLayout clMineAddIntegral;

  @NonNull
  public final ConstraintLayout clMineAssayCentre;

  @NonNull
  public final ConstraintLayout clMineHeadMsg;

  @NonNull
  public final ConstraintLayout clMineIntegralDetail;

  @NonNull
  public final ConstraintLayout clMineMarket;

  @NonNull
  public final ConstraintLayout clMyIntegral;

  @NonNull
  public final ConstraintLayout clNoLogin;

  @NonNull
  public final RoundImageView ivActivities;

  @NonNull
  public final ImageView ivAgent;

  @NonNull
  public final ImageView ivEarnCommission;

  @NonNull
  public final ImageView ivLaboratorySign;

  @NonNull
  public final ImageView ivMinCode;

  @NonNull
  public final ImageView ivMinRightArrows;

  @NonNull
  public final ImageView ivMinSetting;

  @NonNull
  public final ImageView ivMineIntegralSign;

  @NonNull
  public final ImageView ivOpenAgent;

  /**
   * Typed as RoundConstraintLayout rather than LinearLayout. bind assigns the generic lookup
   * result to this type, so the layout element with this ID must be a RoundConstraintLayout or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final RoundConstraintLayout llAgent;

  /**
   * Bound to R.id.ll_agent_, a different ID from llAgent's R.id.ll_agent, so the two fields point
   * at different views.
   */
  @NonNull
  public final LinearLayout llAgent1;

  @NonNull
  public final LinearLayout llAgentLab;

  @NonNull
  public final LinearLayout llAgentRelease;

  @NonNull
  public final LinearLayout llAssayMyRelation;

  /**
   * Like llAgent, this is a RoundConstraintLayout, and the layout element must match that type for
   * bind to succeed.
   */
  @NonNull
  public final RoundConstraintLayout llLaboratory;

  /**
   * A separate view from llMyPurchase: its ID is R.id.ll_ll_my_purchase, while llMyPurchase uses
   * R.id.ll_my_purchase.
   */
  @NonNull
  public final LinearLayout llLlMyPurchase;

  @NonNull
  public final LinearLayout llMineCollect;

  @NonNull
  public final LinearLayout llMyAssay;

  @NonNull
  public final LinearLayout llMyCg;

  @NonNull
  public final LinearLayout llMyGy;

  @NonNull
  public final LinearLayout llMyPurchase;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llSystemSetting;

  @NonNull
  public final TextView tvAgentLabNum;

  @NonNull
  public final TextView tvAgentRelease;

  @NonNull
  public final TextView tvAgentReleaseNum;

  @NonNull
  public final TextView tvAssayMyRelationNum;

  @NonNull
  public final TextView tvIntegralDetailTitel;

  @NonNull
  public final TextView tvIntegralTitel;

  @NonNull
  public final RoundTextView tvLogin;

  @NonNull
  public final Medium_TextView tvMineAssayCentre;

  @NonNull
  public final Medium_TextView tvMineIntegralTitel;

  @NonNull
  public final Medium_TextView tvMineMarketTitle;

  @NonNull
  public final TextView tvMineOnlineHelp;

  @NonNull
  public final TextView tvMyAssayNum;

  @NonNull
  public final TextView tvMyIntegralNum;

  @NonNull
  public final TextView tvMyPurchaseNum;

  @NonNull
  public final TextView tvMyWalletNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull CircleImageView civHead,
      @NonNull ConstraintLayout clAgentRelease, @NonNull ConstraintLayout clMineAddIntegral,
      @NonNull ConstraintLayout clMineAssayCentre, @NonNull ConstraintLayout clMineHeadMsg,
      @NonNull ConstraintLayout clMineIntegralDetail, @NonNull ConstraintLayout clMineMarket,
      @NonNull ConstraintLayout clMyIntegral, @NonNull ConstraintLayout clNoLogin,
      @NonNull RoundImageView ivActivities, @NonNull ImageView ivAgent,
      @NonNull ImageView ivEarnCommission, @NonNull ImageView ivLaboratorySign,
      @NonNull ImageView ivMinCode, @NonNull ImageView ivMinRightArrows,
      @NonNull ImageView ivMinSetting, @NonNull ImageView ivMineIntegralSign,
      @NonNull ImageView ivOpenAgent, @NonNull RoundConstraintLayout llAgent,
      @NonNull LinearLayout llAgent1, @NonNull LinearLayout llAgentLab,
      @NonNull LinearLayout llAgentRelease, @NonNull LinearLayout llAssayMyRelation,
      @NonNull RoundConstraintLayout llLaboratory, @NonNull LinearLayout llLlMyPurchase,
      @NonNull LinearLayout llMineCollect, @NonNull LinearLayout llMyAssay,
      @NonNull LinearLayout llMyCg, @NonNull LinearLayout llMyGy,
      @NonNull LinearLayout llMyPurchase, @NonNull LinearLayout llMyWallet,
      @NonNull LinearLayout llSystemSetting, @NonNull TextView tvAgentLabNum,
      @NonNull TextView tvAgentRelease, @NonNull TextView tvAgentReleaseNum,
      @NonNull TextView tvAssayMyRelationNum, @NonNull TextView tvIntegralDetailTitel,
      @NonNull TextView tvIntegralTitel, @NonNull RoundTextView tvLogin,
      @NonNull Medium_TextView tvMineAssayCentre, @NonNull Medium_TextView tvMineIntegralTitel,
      @NonNull Medium_TextView tvMineMarketTitle, @NonNull TextView tvMineOnlineHelp,
      @NonNull TextView tvMyAssayNum, @NonNull TextView tvMyIntegralNum,
      @NonNull TextView tvMyPurchaseNum, @NonNull TextView tvMyWalletNum,
      @NonNull TextView tvName, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.clAgentRelease = clAgentRelease;
    this.clMineAddIntegral = clMineAddIntegral;
    this.clMineAssayCentre = clMineAssayCentre;
    this.clMineHeadMsg = clMineHeadMsg;
    this.clMineIntegralDetail = clMineIntegralDetail;
    this.clMineMarket = clMineMarket;
    this.clMyIntegral = clMyIntegral;
    this.clNoLogin = clNoLogin;
    this.ivActivities = ivActivities;
    this.ivAgent = ivAgent;
    this.ivEarnCommission = ivEarnCommission;
    this.ivLaboratorySign = ivLaboratorySign;
    this.ivMinCode = ivMinCode;
    this.ivMinRightArrows = ivMinRightArrows;
    this.ivMinSetting = ivMinSetting;
    this.ivMineIntegralSign = ivMineIntegralSign;
    this.ivOpenAgent = ivOpenAgent;
    this.llAgent = llAgent;
    this.llAgent1 = llAgent1;
    this.llAgentLab = llAgentLab;
    this.llAgentRelease = llAgentRelease;
    this.llAssayMyRelation = llAssayMyRelation;
    this.llLaboratory = llLaboratory;
    this.llLlMyPurchase = llLlMyPurchase;
    this.llMineCollect = llMineCollect;
    this.llMyAssay = llMyAssay;
    this.llMyCg = llMyCg;
    this.llMyGy = llMyGy;
    this.llMyPurchase = llMyPurchase;
    this.llMyWallet = llMyWallet;
    this.llSystemSetting = llSystemSetting;
    this.tvAgentLabNum = tvAgentLabNum;
    this.tvAgentRelease = tvAgentRelease;
    this.tvAgentReleaseNum = tvAgentReleaseNum;
    this.tvAssayMyRelationNum = tvAssayMyRelationNum;
    this.tvIntegralDetailTitel = tvIntegralDetailTitel;
    this.tvIntegralTitel = tvIntegralTitel;
    this.tvLogin = tvLogin;
    this.tvMineAssayCentre = tvMineAssayCentre;
    this.tvMineIntegralTitel = tvMineIntegralTitel;
    this.tvMineMarketTitle = tvMineMarketTitle;
    this.tvMineOnlineHelp = tvMineOnlineHelp;
    this.tvMyAssayNum = tvMyAssayNum;
    this.tvMyIntegralNum = tvMyIntegralNum;
    this.tvMyPurchaseNum = tvMyPurchaseNum;
    this.tvMyWalletNum = tvMyWalletNum;
    this.tvName = tvName;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that LayoutInflater returns the layout's own root rather than parent,
    // which is the view bind must receive; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message then reports.
    int id;
    // Each failed lookup breaks out of this block. Success returns from inside it, so the code
    // after the block runs only on failure.
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing: only the
      // first absent one in this sequence is named.
      id = R.id.civ_head;
      // findChildViewById searches the root's descendants for the ID and yields null when none
      // matches.
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.cl_agent_release;
      ConstraintLayout clAgentRelease = ViewBindings.findChildViewById(rootView, id);
      if (clAgentRelease == null) {
        break missingId;
      }

      id = R.id.cl_mine_add_integral;
      ConstraintLayout clMineAddIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clMineAddIntegral == null) {
        break missingId;
      }

      id = R.id.cl_mine_assay_centre;
      ConstraintLayout clMineAssayCentre = ViewBindings.findChildViewById(rootView, id);
      if (clMineAssayCentre == null) {
        break missingId;
      }

      // Example: if cl_mine_head_msg is the only missing ID, the four lookups above succeed, id is
      // left equal to R.id.cl_mine_head_msg, and the break skips every lookup below.
      id = R.id.cl_mine_head_msg;
      ConstraintLayout clMineHeadMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMineHeadMsg == null) {
        break missingId;
      }

      id = R.id.cl_mine_integral_detail;
      ConstraintLayout clMineIntegralDetail = ViewBindings.findChildViewById(rootView, id);
      if (clMineIntegralDetail == null) {
        break missingId;
      }

      id = R.id.cl_mine_market;
      ConstraintLayout clMineMarket = ViewBindings.findChildViewById(rootView, id);
      if (clMineMarket == null) {
        break missingId;
      }

      id = R.id.cl_my_integral;
      ConstraintLayout clMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (clMyIntegral == null) {
        break missingId;
      }

      id = R.id.cl_no_login;
      ConstraintLayout clNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (clNoLogin == null) {
        break missingId;
      }

      id = R.id.iv_activities;
      RoundImageView ivActivities = ViewBindings.findChildViewById(rootView, id);
      if (ivActivities == null) {
        break missingId;
      }

      id = R.id.iv_agent;
      ImageView ivAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent == null) {
        break missingId;
      }

      id = R.id.iv_earn_commission;
      ImageView ivEarnCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivEarnCommission == null) {
        break missingId;
      }

      id = R.id.iv_laboratory_sign;
      ImageView ivLaboratorySign = ViewBindings.findChildViewById(rootView, id);
      if (ivLaboratorySign == null) {
        break missingId;
      }

      id = R.id.iv_min_code;
      ImageView ivMinCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMinCode == null) {
        break missingId;
      }

      id = R.id.iv_min_right_arrows;
      ImageView ivMinRightArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivMinRightArrows == null) {
        break missingId;
      }

      id = R.id.iv_min_setting;
      ImageView ivMinSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivMinSetting == null) {
        break missingId;
      }

      id = R.id.iv_mine_integral_sign;
      ImageView ivMineIntegralSign = ViewBindings.findChildViewById(rootView, id);
      if (ivMineIntegralSign == null) {
        break missingId;
      }

      id = R.id.iv_open_agent;
      ImageView ivOpenAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenAgent == null) {
        break missingId;
      }

      id = R.id.ll_agent;
      RoundConstraintLayout llAgent = ViewBindings.findChildViewById(rootView, id);
      if (llAgent == null) {
        break missingId;
      }

      // This ID has a trailing underscore, and its view is stored in llAgent1, not llAgent.
      id = R.id.ll_agent_;
      LinearLayout llAgent1 = ViewBindings.findChildViewById(rootView, id);
      if (llAgent1 == null) {
        break missingId;
      }

      id = R.id.ll_agent_lab;
      LinearLayout llAgentLab = ViewBindings.findChildViewById(rootView, id);
      if (llAgentLab == null) {
        break missingId;
      }

      id = R.id.ll_agent_release;
      LinearLayout llAgentRelease = ViewBindings.findChildViewById(rootView, id);
      if (llAgentRelease == null) {
        break missingId;
      }

      id = R.id.ll_assay_my_relation;
      LinearLayout llAssayMyRelation = ViewBindings.findChildViewById(rootView, id);
      if (llAssayMyRelation == null) {
        break missingId;
      }

      id = R.id.ll_laboratory;
      RoundConstraintLayout llLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (llLaboratory == null) {
        break missingId;
      }

      id = R.id.ll_ll_my_purchase;
      LinearLayout llLlMyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llLlMyPurchase == null) {
        break missingId;
      }

      id = R.id.ll_mine_collect;
      LinearLayout llMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (llMineCollect == null) {
        break missingId;
      }

      id = R.id.ll_my_assay;
      LinearLayout llMyAssay = ViewBindings.findChildViewById(rootView, id);
      if (llMyAssay == null) {
        break missingId;
      }

      id = R.id.ll_my_cg;
      LinearLayout llMyCg = ViewBindings.findChildViewById(rootView, id);
      if (llMyCg == null) {
        break missingId;
      }

      id = R.id.ll_my_gy;
      LinearLayout llMyGy = ViewBindings.findChildViewById(rootView, id);
      if (llMyGy == null) {
        break missingId;
      }

      id = R.id.ll_my_purchase;
      LinearLayout llMyPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llMyPurchase == null) {
        break missingId;
      }

      id = R.id.ll_my_wallet;
      LinearLayout llMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.ll_system_setting;
      LinearLayout llSystemSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSystemSetting == null) {
        break missingId;
      }

      id = R.id.tv_agent_lab_num;
      TextView tvAgentLabNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentLabNum == null) {
        break missingId;
      }

      id = R.id.tv_agent_release;
      TextView tvAgentRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentRelease == null) {
        break missingId;
      }

      id = R.id.tv_agent_release_num;
      TextView tvAgentReleaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentReleaseNum == null) {
        break missingId;
      }

      id = R.id.tv_assay_my_relation_num;
      TextView tvAssayMyRelationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAssayMyRelationNum == null) {
        break missingId;
      }

      id = R.id.tv_integral_detail_titel;
      TextView tvIntegralDetailTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralDetailTitel == null) {
        break missingId;
      }

      id = R.id.tv_integral_titel;
      TextView tvIntegralTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralTitel == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_mine_assay_centre;
      Medium_TextView tvMineAssayCentre = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAssayCentre == null) {
        break missingId;
      }

      id = R.id.tv_mine_integral_titel;
      Medium_TextView tvMineIntegralTitel = ViewBindings.findChildViewById(rootView, id);
      if (tvMineIntegralTitel == null) {
        break missingId;
      }

      id = R.id.tv_mine_market_title;
      Medium_TextView tvMineMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMarketTitle == null) {
        break missingId;
      }

      id = R.id.tv_mine_online_help;
      TextView tvMineOnlineHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOnlineHelp == null) {
        break missingId;
      }

      id = R.id.tv_my_assay_num;
      TextView tvMyAssayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAssayNum == null) {
        break missingId;
      }

      id = R.id.tv_my_integral_num;
      TextView tvMyIntegralNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegralNum == null) {
        break missingId;
      }

      id = R.id.tv_my_purchase_num;
      TextView tvMyPurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_my_wallet_num;
      TextView tvMyWalletNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWalletNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Every local is definitely assigned here, because each check either falls through with a
      // non-null view or leaves the block. rootView is cast rather than looked up, since it is the
      // layout root itself.
      return new FragmentMineBinding((NestedScrollView) rootView, civHead, clAgentRelease,
          clMineAddIntegral, clMineAssayCentre, clMineHeadMsg, clMineIntegralDetail, clMineMarket,
          clMyIntegral, clNoLogin, ivActivities, ivAgent, ivEarnCommission, ivLaboratorySign,
          ivMinCode, ivMinRightArrows, ivMinSetting, ivMineIntegralSign, ivOpenAgent, llAgent,
          llAgent1, llAgentLab, llAgentRelease, llAssayMyRelation, llLaboratory, llLlMyPurchase,
          llMineCollect, llMyAssay, llMyCg, llMyGy, llMyPurchase, llMyWallet, llSystemSetting,
          tvAgentLabNum, tvAgentRelease, tvAgentReleaseNum, tvAssayMyRelationNum,
          tvIntegralDetailTitel, tvIntegralTitel, tvLogin, tvMineAssayCentre, tvMineIntegralTitel,
          tvMineMarketTitle, tvMineOnlineHelp, tvMyAssayNum, tvMyIntegralNum, tvMyPurchaseNum,
          tvMyWalletNum, tvName, tvSign);
    }
    // getResourceName converts the int ID into package:type/entry text, for instance ending in
    // id/tv_sign when the last lookup fails. It throws Resources.NotFoundException if the
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the view's name stops bind from handing back a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
