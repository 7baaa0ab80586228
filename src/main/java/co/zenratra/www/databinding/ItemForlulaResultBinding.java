/*
 * Binds the R.layout.item_forlula_result tree, rooted in a ConstraintLayout, to twenty-two typed
 * child views: nine layout containers, two image views, three RecyclerViews and eight text views.
 * The inflate overloads build the tree and pass it to bind. bind looks up every child by id in
 * field order and builds the instance only when all are present, throwing on the first absent id.
 * The instance holds nothing but these final references, so each one matches the single tree it
 * was bound to.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.kproduce.roundcorners.RoundLinearLayout;

public final class ItemForlulaResultBinding implements ViewBinding {
  /**
   * No public field refers to the root. All twenty-two are descendants that bind found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivResultStatus;

  /**
   * This field is declared as RelativeLayout despite its prefix. The view with id ll_already_saved
   * must be a RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llAlreadySaved;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llDataManger;

  /**
   * The view with id ll_line must be a RoundLinearLayout, not a plain LinearLayout, for bind to
   * succeed.
   */
  @NonNull
  public final RoundLinearLayout llLine;

  @NonNull
  public final LinearLayout llMidel;

  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final LinearLayout llRanking;

  @NonNull
  public final LinearLayout llSpace;

  /**
   * The three RecyclerViews are handed out as found. This class sets no adapter or layout manager
   * on them.
   */
  @NonNull
  public final RecyclerView rvExtraMatching;

  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final RecyclerView rvMatching;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRecommendPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  /**
   * The constructor is private and called only from bind, so an instance exists only when every
   * one of the twenty-two children was found. Arguments are stored in declaration order, and a
   * swapped pair of same-typed arguments would silently cross two fields.
   */
  private ItemForlulaResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTop, @NonNull ImageView ivRanking, @NonNull ImageView ivResultStatus,
      @NonNull RelativeLayout llAlreadySaved, @NonNull LinearLayout llBody,
      @NonNull LinearLayout llDataManger, @NonNull RoundLinearLayout llLine,
      @NonNull LinearLayout llMidel, @NonNull LinearLayout llPack, @NonNull LinearLayout llRanking,
      @NonNull LinearLayout llSpace, @NonNull RecyclerView rvExtraMatching,
      @NonNull RecyclerView rvFormula, @NonNull RecyclerView rvMatching, @NonNull TextView tvAgain,
      @NonNull TextView tvModify, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvRanking, @NonNull TextView tvRecommendPrice, @NonNull TextView tvSave,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivRanking = ivRanking;
    this.ivResultStatus = ivResultStatus;
    this.llAlreadySaved = llAlreadySaved;
    this.llBody = llBody;
    this.llDataManger = llDataManger;
    this.llLine = llLine;
    this.llMidel = llMidel;
    this.llPack = llPack;
    this.llRanking = llRanking;
    this.llSpace = llSpace;
    this.rvExtraMatching = rvExtraMatching;
    this.rvFormula = rvFormula;
    this.rvMatching = rvMatching;
    this.tvAgain = tvAgain;
    this.tvModify = tvModify;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRanking = tvRanking;
    this.tvRecommendPrice = tvRecommendPrice;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind. When the instance comes from inflate, that is the
    // layout's own root.
    return rootView;
  }

  @NonNull
  public static ItemForlulaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams from its XML attributes until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForlulaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Otherwise the inflater
    // would return the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.item_forlula_result, parent, false);
    if (attachToParent) {
      // This requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForlulaResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If the passed view is not a ViewGroup, every lookup returns null. The failure then names
      // fl_top, the first id checked.
      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_result_status;
      ImageView ivResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivResultStatus == null) {
        break missingId;
      }

      id = R.id.ll_already_saved;
      RelativeLayout llAlreadySaved = ViewBindings.findChildViewById(rootView, id);
      if (llAlreadySaved == null) {
        break missingId;
      }

      id = R.id.ll_body;
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_data_manger;
      LinearLayout llDataManger = ViewBindings.findChildViewById(rootView, id);
      if (llDataManger == null) {
        break missingId;
      }

      id = R.id.ll_line;
      RoundLinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ll_midel;
      LinearLayout llMidel = ViewBindings.findChildViewById(rootView, id);
      if (llMidel == null) {
        break missingId;
      }

      id = R.id.ll_pack;
      LinearLayout llPack = ViewBindings.findChildViewById(rootView, id);
      if (llPack == null) {
        break missingId;
      }

      id = R.id.ll_ranking;
      LinearLayout llRanking = ViewBindings.findChildViewById(rootView, id);
      if (llRanking == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      // For example, a layout that has rv_formula and rv_matching but lacks rv_extra_matching
      // stops here. The message names rv_extra_matching, and the two later ids are never looked
      // up.
      id = R.id.rv_extra_matching;
      RecyclerView rvExtraMatching = ViewBindings.findChildViewById(rootView, id);
      if (rvExtraMatching == null) {
        break missingId;
      }

      id = R.id.rv_formula;
      RecyclerView rvFormula = ViewBindings.findChildViewById(rootView, id);
      if (rvFormula == null) {
        break missingId;
      }

      id = R.id.rv_matching;
      RecyclerView rvMatching = ViewBindings.findChildViewById(rootView, id);
      if (rvMatching == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_recommend_price;
      TextView tvRecommendPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-two lookups succeed. A complete layout whose root
      // is not a ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new ItemForlulaResultBinding((ConstraintLayout) rootView, flTop, ivRanking,
          ivResultStatus, llAlreadySaved, llBody, llDataManger, llLine, llMidel, llPack, llRanking,
          llSpace, rvExtraMatching, rvFormula, rvMatching, tvAgain, tvModify, tvNum, tvPrice,
          tvRanking, tvRecommendPrice, tvSave, tvShare);
    }
    // Gives the missing id as a resource name such as "co.zenratra.www:id/tv_share".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a missing view must catch NullPointerException, since that is the type
    // thrown for every absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
