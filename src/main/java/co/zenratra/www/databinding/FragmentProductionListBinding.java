/*
 * Wraps the view tree inflated from R.layout.fragment_production_list, exposing its root
 * LinearLayout and twenty-one child views as typed final fields. Callers either use one of the two
 * inflate methods, which both end in bind, or pass an already-inflated tree straight to bind. bind
 * looks up each child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find. Once
 * built, the binding keeps no state beyond the views it was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, and a binding never exists with a
 * missing child view.
 */
public final class FragmentProductionListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was handed, so it is the same object
   * the caller passed in or the one inflate produced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so callers may cache
   * these references for as long as they keep the binding; every one is non-null once bind
   * succeeds.
   */
  @NonNull
  public final ClassicsFooter cfBottom;

  @NonNull
  public final EditText etProductionKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final ConstraintLayout llPanxu;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlNoList;

  @NonNull
  public final RelativeLayout rlRecordUp;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvFormulaSearch;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvNoResultContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvProducting;

  @NonNull
  public final TextView tvProductionAll;

  @NonNull
  public final TextView tvProductionCancel;

  @NonNull
  public final TextView tvProductionFinish;

  @NonNull
  public final RoundTextView tvVideoJc;

  /**
   * Stores the views exactly as bind found them and does no lookups or checks of its own.
   */
  private FragmentProductionListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter cfBottom, @NonNull EditText etProductionKeyword,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoResult,
      @NonNull ConstraintLayout llPanxu, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlNoList,
      @NonNull RelativeLayout rlRecordUp, @NonNull RecyclerView rvRecord,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvFormulaSearch,
      @NonNull TextView tvLeft, @NonNull TextView tvNoResultContent, @NonNull TextView tvNum,
      @NonNull TextView tvOpen, @NonNull TextView tvProducting, @NonNull TextView tvProductionAll,
      @NonNull TextView tvProductionCancel, @NonNull TextView tvProductionFinish,
      @NonNull RoundTextView tvVideoJc) {
    this.rootView = rootView;
    this.cfBottom = cfBottom;
    this.etProductionKeyword = etProductionKeyword;
    this.ivBack = ivBack;
    this.ivNoResult = ivNoResult;
    this.llPanxu = llPanxu;
    this.llSearch = llSearch;
    this.rlList = rlList;
    this.rlNoList = rlNoList;
    this.rlRecordUp = rlRecordUp;
    this.rvRecord = rvRecord;
    this.srlLayout = srlLayout;
    this.tvFormulaSearch = tvFormulaSearch;
    this.tvLeft = tvLeft;
    this.tvNoResultContent = tvNoResultContent;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
    this.tvProducting = tvProducting;
    this.tvProductionAll = tvProductionAll;
    this.tvProductionCancel = tvProductionCancel;
    this.tvProductionFinish = tvProductionFinish;
    this.tvVideoJc = tvVideoJc;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static FragmentProductionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when it attaches. This way bind receives the layout's own
    // root, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_production_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be this layout's root, a LinearLayout; any other root type fails with
   * ClassCastException at the constructor call.
   */
  @NonNull
  public static FragmentProductionListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves this labeled block with id still set to the lookup that failed, skipping
    // the return. Only a full pass of all twenty-one lookups reaches the constructor.
    missingId: {
      // When several ids are absent, the first one in this order is reported; for example, if
      // tv_num and tv_open are both gone, the message names tv_num.
      id = R.id.cf_bottom;
      ClassicsFooter cfBottom = ViewBindings.findChildViewById(rootView, id);
      if (cfBottom == null) {
        break missingId;
      }

      id = R.id.et_production_keyword;
      EditText etProductionKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etProductionKeyword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      ImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.ll_panxu;
      ConstraintLayout llPanxu = ViewBindings.findChildViewById(rootView, id);
      if (llPanxu == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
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

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_formula_search;
      TextView tvFormulaSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaSearch == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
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

      id = R.id.tv_producting;
      TextView tvProducting = ViewBindings.findChildViewById(rootView, id);
      if (tvProducting == null) {
        break missingId;
      }

      id = R.id.tv_production_all;
      TextView tvProductionAll = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionAll == null) {
        break missingId;
      }

      id = R.id.tv_production_cancel;
      TextView tvProductionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionCancel == null) {
        break missingId;
      }

      id = R.id.tv_production_finish;
      TextView tvProductionFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionFinish == null) {
        break missingId;
      }

      id = R.id.tv_video_jc;
      RoundTextView tvVideoJc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoJc == null) {
        break missingId;
      }

      // Casting here means a root of the wrong type is detected only after every child lookup has
      // succeeded.
      return new FragmentProductionListBinding((LinearLayout) rootView, cfBottom, etProductionKeyword,
          ivBack, ivNoResult, llPanxu, llSearch, rlList, rlNoList, rlRecordUp, rvRecord, srlLayout,
          tvFormulaSearch, tvLeft, tvNoResultContent, tvNum, tvOpen, tvProducting, tvProductionAll,
          tvProductionCancel, tvProductionFinish, tvVideoJc);
    }
    // Turns the int id into its "package:type/name" form, e.g. "co.zenratra.www:id/rv_record", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. For instance, if ll_search is absent, cf_bottom through
    // ll_panxu are found first and the message ends with id/ll_search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
