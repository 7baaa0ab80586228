/*
 * Inflates the activity_my_collect layout and holds ten of its views, among them a ListView and a
 * SmartRefreshLayout from the SmartRefresh library, beside a LinearLayout root. Both inflate
 * overloads delegate to bind, which resolves every id in a fixed order and throws on the first one
 * that is absent. An instance therefore exists only with every field set. The fields are final and
 * are assigned once in the constructor.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyCollectBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot. bind casts the root to LinearLayout, so any other root
   * class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed as the library's SmartRefreshLayout. A view under srl_layout of another class makes bind
   * fail with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvClearSearch;

  @NonNull
  public final TextView tvSupplyTitle;

  /**
   * Only bind calls this, after all ten lookups have returned views.
   */
  private ActivityMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivClearSearch, @NonNull LinearLayout llNoData, @NonNull ListView lvData,
      @NonNull RelativeLayout rlTitle, @NonNull SmartRefreshLayout srlLayout,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvClearSearch,
      @NonNull TextView tvSupplyTitle) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.llNoData = llNoData;
    this.lvData = lvData;
    this.rlTitle = rlTitle;
    this.srlLayout = srlLayout;
    this.tvBuyTitle = tvBuyTitle;
    this.tvClearSearch = tvClearSearch;
    this.tvSupplyTitle = tvSupplyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The very view given to bind, the ancestor of every bound field.
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. attachToRoot false leaves attaching to the
    // check below.
    View root = inflater.inflate(R.layout.activity_my_collect, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it unguarded.
    // The view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the failing id available after a break.
      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      // The lookup result is cast to SmartRefreshLayout at this assignment, so a wrong view class
      // fails here.
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_clear_search;
      TextView tvClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSearch == null) {
        break missingId;
      }

      id = R.id.tv_supply_title;
      TextView tvSupplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed, with the root cast to LinearLayout.
      return new ActivityMyCollectBinding((LinearLayout) rootView, etSearchContent, ivBack,
          ivClearSearch, llNoData, lvData, rlTitle, srlLayout, tvBuyTitle, tvClearSearch,
          tvSupplyTitle);
    }
    // Turns the numeric id into its package:id/entry name. If tv_buy_title is found but
    // tv_clear_search is not, the message ends in id/tv_clear_search and tv_supply_title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends bind here instead of producing a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
