/*
 * Holds typed references to the views of the fragment_all_formula layout, so callers use fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id in a fixed order, then passes them all to the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that id, so an
 * instance exists only when every field refers to a real view. The root must be a LinearLayout,
 * which getRoot returns so the caller can install it as the fragment's view.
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

import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances never change: every field is final and set once by the constructor, and only bind
 * calls the constructor.
 */
public final class FragmentAllFormulaBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; it is kept private and exposed
   * only through getRoot.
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
  public final ImageView ivTimeDown;

  @NonNull
  public final ImageView ivTimeUp;

  @NonNull
  public final ImageView ivWareDown;

  @NonNull
  public final ImageView ivWareUp;

  @NonNull
  public final LinearLayout llPanxu;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSearchAll;

  @NonNull
  public final RelativeLayout rlFormulaTime;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlNoList;

  @NonNull
  public final RelativeLayout rlRecordUp;

  @NonNull
  public final RelativeLayout rlWareNum;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvFormulaSearch;

  @NonNull
  public final TextView tvFormulaTime;

  /**
   * Despite its tv prefix this field is an ImageView, matching the type bind uses for tv_history.
   * The layout must hold an ImageView or a subclass at that id, or the lookup's cast fails.
   */
  @NonNull
  public final ImageView tvHistory;

  @NonNull
  public final TextView tvNoResultContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOverall;

  @NonNull
  public final TextView tvToManger;

  /**
   * Typed as RoundTextView rather than TextView, so callers reach that subclass's methods without
   * a cast.
   */
  @NonNull
  public final RoundTextView tvVideoJc;

  @NonNull
  public final TextView tvWare;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that no field
   * is null. Arguments arrive in the same order bind looked them up.
   */
  private FragmentAllFormulaBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter cfBottom, @NonNull EditText etFormulaSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoResult, @NonNull ImageView ivTimeDown,
      @NonNull ImageView ivTimeUp, @NonNull ImageView ivWareDown, @NonNull ImageView ivWareUp,
      @NonNull LinearLayout llPanxu, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llSearchAll, @NonNull RelativeLayout rlFormulaTime,
      @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlNoList,
      @NonNull RelativeLayout rlRecordUp, @NonNull RelativeLayout rlWareNum,
      @NonNull RecyclerView rvRecord, @NonNull SmartRefreshLayout srlLayout,
      @NonNull TextView tvFormulaSearch, @NonNull TextView tvFormulaTime, @NonNull ImageView tvHistory,
      @NonNull TextView tvNoResultContent, @NonNull TextView tvNum, @NonNull TextView tvOpen,
      @NonNull TextView tvOverall, @NonNull TextView tvToManger, @NonNull RoundTextView tvVideoJc,
      @NonNull TextView tvWare) {
    this.rootView = rootView;
    this.cfBottom = cfBottom;
    this.etFormulaSearch = etFormulaSearch;
    this.ivBack = ivBack;
    this.ivNoResult = ivNoResult;
    this.ivTimeDown = ivTimeDown;
    this.ivTimeUp = ivTimeUp;
    this.ivWareDown = ivWareDown;
    this.ivWareUp = ivWareUp;
    this.llPanxu = llPanxu;
    this.llSearch = llSearch;
    this.llSearchAll = llSearchAll;
    this.rlFormulaTime = rlFormulaTime;
    this.rlList = rlList;
    this.rlNoList = rlNoList;
    this.rlRecordUp = rlRecordUp;
    this.rlWareNum = rlWareNum;
    this.rvRecord = rvRecord;
    this.srlLayout = srlLayout;
    this.tvFormulaSearch = tvFormulaSearch;
    this.tvFormulaTime = tvFormulaTime;
    this.tvHistory = tvHistory;
    this.tvNoResultContent = tvNoResultContent;
    this.tvNum = tvNum;
    this.tvOpen = tvOpen;
    this.tvOverall = tvOverall;
    this.tvToManger = tvToManger;
    this.tvVideoJc = tvVideoJc;
    this.tvWare = tvWare;
  }

  /**
   * Returns the stored root itself, so adding it to a container or returning it from a fragment
   * acts on the same tree the fields point into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, nothing is attached and the
   * root's layout parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentAllFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout root rather than
    // parent. parent is passed only so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.fragment_all_formula, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAllFormulaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call while id still
    // holds the id that failed; only a full run reaches the return. For example, if cf_bottom is
    // found but et_formula_search is not, id equals R.id.et_formula_search when control leaves the
    // block.
    missingId: {
      id = R.id.cf_bottom;
      // findChildViewById searches the views below rootView. Its result is cast to the declared
      // type, so a view of another class at this id throws ClassCastException before the null
      // check is reached.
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

      id = R.id.iv_ware_up;
      ImageView ivWareUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWareUp == null) {
        break missingId;
      }

      id = R.id.ll_panxu;
      LinearLayout llPanxu = ViewBindings.findChildViewById(rootView, id);
      if (llPanxu == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_all;
      LinearLayout llSearchAll = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAll == null) {
        break missingId;
      }

      id = R.id.rl_formula_time;
      RelativeLayout rlFormulaTime = ViewBindings.findChildViewById(rootView, id);
      if (rlFormulaTime == null) {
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

      id = R.id.rl_ware_num;
      RelativeLayout rlWareNum = ViewBindings.findChildViewById(rootView, id);
      if (rlWareNum == null) {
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

      id = R.id.tv_formula_time;
      TextView tvFormulaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaTime == null) {
        break missingId;
      }

      id = R.id.tv_history;
      // Looked up as ImageView to match the field, not as TextView.
      ImageView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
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

      id = R.id.tv_overall;
      TextView tvOverall = ViewBindings.findChildViewById(rootView, id);
      if (tvOverall == null) {
        break missingId;
      }

      id = R.id.tv_to_manger;
      TextView tvToManger = ViewBindings.findChildViewById(rootView, id);
      if (tvToManger == null) {
        break missingId;
      }

      id = R.id.tv_video_jc;
      RoundTextView tvVideoJc = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoJc == null) {
        break missingId;
      }

      id = R.id.tv_ware;
      TextView tvWare = ViewBindings.findChildViewById(rootView, id);
      if (tvWare == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast of rootView to LinearLayout happens
      // only now, so a root of another type fails here with ClassCastException even though every
      // child was found.
      return new FragmentAllFormulaBinding((LinearLayout) rootView, cfBottom, etFormulaSearch,
          ivBack, ivNoResult, ivTimeDown, ivTimeUp, ivWareDown, ivWareUp, llPanxu, llSearch,
          llSearchAll, rlFormulaTime, rlList, rlNoList, rlRecordUp, rlWareNum, rvRecord, srlLayout,
          tvFormulaSearch, tvFormulaTime, tvHistory, tvNoResultContent, tvNum, tvOpen, tvOverall,
          tvToManger, tvVideoJc, tvWare);
    }
    // Turns the numeric id into its resource name, such as co.zenratra.www:id/tv_ware, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
