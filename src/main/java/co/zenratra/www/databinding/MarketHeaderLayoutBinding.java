/*
 * Wraps the market_header_layout view tree and holds one typed reference to each of its
 * twenty-three id-bearing child views, plus the root LinearLayout. Callers either use inflate,
 * which builds the tree and passes it to bind, or call bind directly on an existing view. bind
 * resolves the children by id in a fixed order and stops at the first one that is absent. It then
 * throws with that id's resource name, so a successfully built binding has every field set.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * Immutable: every field is final and set once in the private constructor. To reference views in a
 * different tree, a new instance must be made through bind.
 */
public final class MarketHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to this EditText type, so a view with this id of some other
   * widget class would throw ClassCastException inside bind.
   */
  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivPriceDown;

  @NonNull
  public final ImageView ivPriceUp;

  @NonNull
  public final ImageView ivSortNew;

  @NonNull
  public final ImageView ivSortSx;

  @NonNull
  public final ImageView ivSubmitBuy;

  @NonNull
  public final LinearLayout llBuyTitle;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSortPrice;

  @NonNull
  public final LinearLayout llSupplyTitle;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSortNew;

  @NonNull
  public final TextView tvSortPrice;

  @NonNull
  public final TextView tvSortSx;

  @NonNull
  public final TextView tvSupplyTitle;

  /**
   * Typed as plain View, so any widget class carrying this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewBuyTitle;

  @NonNull
  public final View viewSupplyTitle;

  /**
   * Private, so every argument comes from a successful lookup in bind. Many parameters share a
   * type, so the argument order in bind's final call must match this list. Swapping two
   * ImageViews, for example, would compile but wire the wrong views.
   */
  private MarketHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchContent, @NonNull ImageView ivClearSearch,
      @NonNull ImageView ivPriceDown, @NonNull ImageView ivPriceUp, @NonNull ImageView ivSortNew,
      @NonNull ImageView ivSortSx, @NonNull ImageView ivSubmitBuy, @NonNull LinearLayout llBuyTitle,
      @NonNull LinearLayout llCondition, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llSort, @NonNull LinearLayout llSortPrice,
      @NonNull LinearLayout llSupplyTitle, @NonNull LinearLayout llTopBg,
      @NonNull LinearLayout llType, @NonNull TextView tvBuyTitle, @NonNull TextView tvSearch,
      @NonNull TextView tvSortNew, @NonNull TextView tvSortPrice, @NonNull TextView tvSortSx,
      @NonNull TextView tvSupplyTitle, @NonNull View viewBuyTitle,
      @NonNull View viewSupplyTitle) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.ivClearSearch = ivClearSearch;
    this.ivPriceDown = ivPriceDown;
    this.ivPriceUp = ivPriceUp;
    this.ivSortNew = ivSortNew;
    this.ivSortSx = ivSortSx;
    this.ivSubmitBuy = ivSubmitBuy;
    this.llBuyTitle = llBuyTitle;
    this.llCondition = llCondition;
    this.llNoData = llNoData;
    this.llSort = llSort;
    this.llSortPrice = llSortPrice;
    this.llSupplyTitle = llSupplyTitle;
    this.llTopBg = llTopBg;
    this.llType = llType;
    this.tvBuyTitle = tvBuyTitle;
    this.tvSearch = tvSearch;
    this.tvSortNew = tvSortNew;
    this.tvSortPrice = tvSortPrice;
    this.tvSortSx = tvSortSx;
    this.tvSupplyTitle = tvSupplyTitle;
    this.viewBuyTitle = viewBuyTitle;
    this.viewSupplyTitle = viewSupplyTitle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent from which to build layout parameters for the
   * root.
   */
  @NonNull
  public static MarketHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated header, not parent, as the returned view. It is attached manually
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketHeaderLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be used for
    // the error message.
    int id;
    // Each lookup below stores its id first, so a break leaves id pointing at exactly the view
    // that was not found. Later lookups are skipped.
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      // Example: if et_search_content is found but iv_clear_search is not, the break happens here
      // with id equal to R.id.iv_clear_search. The remaining twenty-one lookups never run.
      id = R.id.iv_clear_search;
      ImageView ivClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_price_down;
      ImageView ivPriceDown = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDown == null) {
        break missingId;
      }

      id = R.id.iv_price_up;
      ImageView ivPriceUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceUp == null) {
        break missingId;
      }

      id = R.id.iv_sort_new;
      ImageView ivSortNew = ViewBindings.findChildViewById(rootView, id);
      if (ivSortNew == null) {
        break missingId;
      }

      id = R.id.iv_sort_sx;
      ImageView ivSortSx = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSx == null) {
        break missingId;
      }

      id = R.id.iv_submit_buy;
      ImageView ivSubmitBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitBuy == null) {
        break missingId;
      }

      id = R.id.ll_buy_title;
      LinearLayout llBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTitle == null) {
        break missingId;
      }

      id = R.id.ll_condition;
      LinearLayout llCondition = ViewBindings.findChildViewById(rootView, id);
      if (llCondition == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.ll_sort_price;
      LinearLayout llSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSortPrice == null) {
        break missingId;
      }

      id = R.id.ll_supply_title;
      LinearLayout llSupplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSupplyTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      // Lookups follow the field order. If several ids are missing, only the first one in this
      // sequence is reported.
      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort_new;
      TextView tvSortNew = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNew == null) {
        break missingId;
      }

      id = R.id.tv_sort_price;
      TextView tvSortPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPrice == null) {
        break missingId;
      }

      id = R.id.tv_sort_sx;
      TextView tvSortSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSx == null) {
        break missingId;
      }

      id = R.id.tv_supply_title;
      TextView tvSupplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyTitle == null) {
        break missingId;
      }

      id = R.id.view_buy_title;
      View viewBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyTitle == null) {
        break missingId;
      }

      id = R.id.view_supply_title;
      View viewSupplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplyTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The root must also be a
      // LinearLayout for the cast to succeed.
      return new MarketHeaderLayoutBinding((LinearLayout) rootView, etSearchContent, ivClearSearch,
          ivPriceDown, ivPriceUp, ivSortNew, ivSortSx, ivSubmitBuy, llBuyTitle, llCondition,
          llNoData, llSort, llSortPrice, llSupplyTitle, llTopBg, llType, tvBuyTitle, tvSearch,
          tvSortNew, tvSortPrice, tvSortSx, tvSupplyTitle, viewBuyTitle, viewSupplyTitle);
    }
    // getResourceName turns the numeric id into the form "<package>:id/name", for example ending
    // in "id/ll_no_data". It throws Resources.NotFoundException if the id is unknown to the view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching by type must catch
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
