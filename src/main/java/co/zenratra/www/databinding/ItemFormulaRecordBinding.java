/*
 * Gives typed access to the 25 identified children of a formula record card: four images, six
 * LinearLayouts, four RecyclerViews and eleven TextViews. Either inflate overload builds the view
 * tree and passes its root to bind, which looks up every child once, in alphabetical order of the
 * id names, and constructs the object only when all are present. The fields are final and never
 * change after construction, so a caller can fill text, images and nested lists through one
 * instance without further searching.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * The constructor is private, so instances come only from bind and no field can hold null.
 */
public final class ItemFormulaRecordBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to CardView so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivFollowConfig;

  @NonNull
  public final ImageView ivResultStatus;

  @NonNull
  public final ImageView ivWareSource;

  @NonNull
  public final LinearLayout llDataFormula;

  @NonNull
  public final LinearLayout llMainSpace;

  @NonNull
  public final LinearLayout llNeedCf;

  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final LinearLayout llSpace;

  /**
   * bind only locates the four RecyclerViews; it sets no adapter or layout manager, so anything
   * the layout file does not set comes from the caller.
   */
  @NonNull
  public final RecyclerView rvComponts;

  @NonNull
  public final RecyclerView rvExtraMatching;

  @NonNull
  public final RecyclerView rvFormula;

  @NonNull
  public final RecyclerView rvMatching;

  @NonNull
  public final LinearLayout shengyuCfLayout;

  @NonNull
  public final TextView tvArrowUp;

  @NonNull
  public final TextView tvCite;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaixu;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduction;

  @NonNull
  public final TextView tvUpdataTime;

  @NonNull
  public final TextView tvWareMore;

  /**
   * All 26 arguments are positional and many share a type, so swapping two TextViews or two
   * LinearLayouts in a call still compiles but wires the wrong views; keep this order identical to
   * the one in bind's return statement.
   */
  private ItemFormulaRecordBinding(@NonNull CardView rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivFollowConfig, @NonNull ImageView ivResultStatus,
      @NonNull ImageView ivWareSource, @NonNull LinearLayout llDataFormula,
      @NonNull LinearLayout llMainSpace, @NonNull LinearLayout llNeedCf, @NonNull LinearLayout llPack,
      @NonNull LinearLayout llSpace, @NonNull RecyclerView rvComponts,
      @NonNull RecyclerView rvExtraMatching, @NonNull RecyclerView rvFormula,
      @NonNull RecyclerView rvMatching, @NonNull LinearLayout shengyuCfLayout,
      @NonNull TextView tvArrowUp, @NonNull TextView tvCite, @NonNull TextView tvCopy,
      @NonNull TextView tvDetail, @NonNull TextView tvModify, @NonNull TextView tvName,
      @NonNull TextView tvPaixu, @NonNull TextView tvPrice, @NonNull TextView tvProduction,
      @NonNull TextView tvUpdataTime, @NonNull TextView tvWareMore) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivFollowConfig = ivFollowConfig;
    this.ivResultStatus = ivResultStatus;
    this.ivWareSource = ivWareSource;
    this.llDataFormula = llDataFormula;
    this.llMainSpace = llMainSpace;
    this.llNeedCf = llNeedCf;
    this.llPack = llPack;
    this.llSpace = llSpace;
    this.rvComponts = rvComponts;
    this.rvExtraMatching = rvExtraMatching;
    this.rvFormula = rvFormula;
    this.rvMatching = rvMatching;
    this.shengyuCfLayout = shengyuCfLayout;
    this.tvArrowUp = tvArrowUp;
    this.tvCite = tvCite;
    this.tvCopy = tvCopy;
    this.tvDetail = tvDetail;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvPaixu = tvPaixu;
    this.tvPrice = tvPrice;
    this.tvProduction = tvProduction;
    this.tvUpdataTime = tvUpdataTime;
    this.tvWareMore = tvWareMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormulaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so a card
    // inflated this way may size differently from one inflated with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormulaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout params suit it; attaching is left to
    // attachToParent, and a true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_formula_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormulaRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // A break skips the return and falls through to the throw with id holding the lookup that
    // failed. If the first 24 lookups succeed and tv_ware_more is absent, id ends as
    // R.id.tv_ware_more and the message names it. Lookups stop at the first failure, so only one
    // missing id is reported even when several are absent.
    missingId: {
      id = R.id.iv_edit;
      // findChildViewById searches the root's descendants, not the root itself, and when two
      // descendants share an id the first found in child order wins.
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_follow_config;
      ImageView ivFollowConfig = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowConfig == null) {
        break missingId;
      }

      id = R.id.iv_result_status;
      ImageView ivResultStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivResultStatus == null) {
        break missingId;
      }

      id = R.id.iv_ware_source;
      ImageView ivWareSource = ViewBindings.findChildViewById(rootView, id);
      if (ivWareSource == null) {
        break missingId;
      }

      id = R.id.ll_data_formula;
      LinearLayout llDataFormula = ViewBindings.findChildViewById(rootView, id);
      if (llDataFormula == null) {
        break missingId;
      }

      id = R.id.ll_main_space;
      LinearLayout llMainSpace = ViewBindings.findChildViewById(rootView, id);
      if (llMainSpace == null) {
        break missingId;
      }

      id = R.id.ll_need_cf;
      LinearLayout llNeedCf = ViewBindings.findChildViewById(rootView, id);
      if (llNeedCf == null) {
        break missingId;
      }

      id = R.id.ll_pack;
      LinearLayout llPack = ViewBindings.findChildViewById(rootView, id);
      if (llPack == null) {
        break missingId;
      }

      id = R.id.ll_space;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.rv_componts;
      RecyclerView rvComponts = ViewBindings.findChildViewById(rootView, id);
      if (rvComponts == null) {
        break missingId;
      }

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

      // The order follows the id names alphabetically, which is why shengyu_cf_layout comes after
      // the RecyclerViews though it is a LinearLayout.
      id = R.id.shengyu_cf_layout;
      LinearLayout shengyuCfLayout = ViewBindings.findChildViewById(rootView, id);
      if (shengyuCfLayout == null) {
        break missingId;
      }

      id = R.id.tv_arrow_up;
      TextView tvArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvArrowUp == null) {
        break missingId;
      }

      id = R.id.tv_cite;
      TextView tvCite = ViewBindings.findChildViewById(rootView, id);
      if (tvCite == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_paixu;
      TextView tvPaixu = ViewBindings.findChildViewById(rootView, id);
      if (tvPaixu == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_production;
      TextView tvProduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProduction == null) {
        break missingId;
      }

      id = R.id.tv_updata_time;
      TextView tvUpdataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataTime == null) {
        break missingId;
      }

      id = R.id.tv_ware_more;
      TextView tvWareMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWareMore == null) {
        break missingId;
      }

      // The cast runs only after all 25 lookups succeed and throws ClassCastException if the root
      // is not a CardView.
      return new ItemFormulaRecordBinding((CardView) rootView, ivEdit, ivFollowConfig,
          ivResultStatus, ivWareSource, llDataFormula, llMainSpace, llNeedCf, llPack, llSpace,
          rvComponts, rvExtraMatching, rvFormula, rvMatching, shengyuCfLayout, tvArrowUp, tvCite,
          tvCopy, tvDetail, tvModify, tvName, tvPaixu, tvPrice, tvProduction, tvUpdataTime,
          tvWareMore);
    }
    // getResourceName gives the full package:id/entry form, so the message identifies the id
    // unambiguously.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
