/*
 * Binds the eleven views of the activity_history_record layout, under a LinearLayout root, to
 * typed fields. These include a search EditText, an empty-result group, a RecyclerView inside a
 * SmartRefreshLayout-based refresh container and its ClassicsFooter. The inflate overloads create
 * the layout and delegate to bind. bind resolves the ids in a fixed order and calls the private
 * constructor only once all eleven are found, so no field of a built binding is null. A missing
 * view makes bind throw with that view's resource name rather than return.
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

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHistoryRecordBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts the root to that type; getRoot returns this instance
   * for setContentView or for adding to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter cfBottom;

  @NonNull
  public final EditText etFormulaSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final LinearLayout llEt;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlNoList;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvFormulaSearch;

  @NonNull
  public final TextView tvNoResultContent;

  /**
   * Private; bind builds the only instances, after checking every reference.
   */
  private ActivityHistoryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter cfBottom, @NonNull EditText etFormulaSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoResult, @NonNull LinearLayout llEt,
      @NonNull LinearLayout llSearch, @NonNull RelativeLayout rlNoList,
      @NonNull RecyclerView rvRecord, @NonNull SmartRefreshLayout srlLayout,
      @NonNull TextView tvFormulaSearch, @NonNull TextView tvNoResultContent) {
    this.rootView = rootView;
    this.cfBottom = cfBottom;
    this.etFormulaSearch = etFormulaSearch;
    this.ivBack = ivBack;
    this.ivNoResult = ivNoResult;
    this.llEt = llEt;
    this.llSearch = llSearch;
    this.rlNoList = rlNoList;
    this.rvRecord = rvRecord;
    this.srlLayout = srlLayout;
    this.tvFormulaSearch = tvFormulaSearch;
    this.tvNoResultContent = tvNoResultContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent; the
    // actual attach is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_history_record, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly; the one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      // The id is set before each lookup so that on a break it still names the view that was not
      // found; reordering would make the error message point at the wrong view.
      id = R.id.cf_bottom;
      ClassicsFooter cfBottom = ViewBindings.findChildViewById(rootView, id);
      if (cfBottom == null) {
        break missingId;
      }

      id = R.id.et_formula_search;
      EditText etFormulaSearch = ViewBindings.findChildViewById(rootView, id);
      if (etFormulaSearch == null) {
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

      id = R.id.ll_et;
      LinearLayout llEt = ViewBindings.findChildViewById(rootView, id);
      if (llEt == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_no_list;
      RelativeLayout rlNoList = ViewBindings.findChildViewById(rootView, id);
      if (rlNoList == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // The refresh container is found by id like the plain widgets, so if the layout declares a
      // different class under srl_layout, the assignment fails with a ClassCastException.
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

      id = R.id.tv_no_result_content;
      TextView tvNoResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultContent == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; it is reached only after all eleven
      // lookups succeed, so a wrong root type is reported as a ClassCastException, not as a
      // missing view.
      return new ActivityHistoryRecordBinding((LinearLayout) rootView, cfBottom, etFormulaSearch,
          ivBack, ivNoResult, llEt, llSearch, rlNoList, rvRecord, srlLayout, tvFormulaSearch,
          tvNoResultContent);
    }
    // Example: with the first six views present and rl_no_list absent, id holds R.id.rl_no_list
    // here, so the message names it and rv_record and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null preserves the @NonNull result of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
