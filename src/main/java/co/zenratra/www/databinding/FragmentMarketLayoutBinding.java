/*
 * Gives typed access to the views of one inflated layout resource. Either inflate method builds
 * the view tree from R.layout.fragment_market_layout and hands its root to bind. bind looks up
 * each required view by ID in a fixed order and wraps the included sub-layout in its own binding.
 * It then passes everything to the private constructor, which stores the references in final
 * fields. If any lookup fails, bind throws instead of returning, so no instance ever holds a
 * missing view.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.example.laboratory.databinding.IncludeShareMarketBinding;
import com.galvalio.common.widget.DragFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set only in the private constructor, so instances can be obtained only
 * through inflate or bind. Fields never change after construction, even if views are later removed
 * from the hierarchy.
 */
public final class FragmentMarketLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind also stores this same object in rlContent, so the
   * two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name starts with an uppercase letter because it is derived from the ID
   * BarLayout_market, which also begins with one.
   */
  @NonNull
  public final AppBarLayout BarLayoutMarket;

  @NonNull
  public final ConstraintLayout clAssayCentre;

  @NonNull
  public final EditText etSearchContentTemp;

  @NonNull
  public final FrameLayout flScroll;

  @NonNull
  public final DragFrameLayout flSubmitSupply;

  /**
   * Holds the nested binding built from the included view, not the view itself; reach that view
   * through the nested binding.
   */
  @NonNull
  public final IncludeShareMarketBinding includedShare;

  @NonNull
  public final ImageView ivClearSearchTemp;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivPriceDownTemp;

  @NonNull
  public final ImageView ivPriceUpTemp;

  @NonNull
  public final ImageView ivSortNewTemp;

  @NonNull
  public final ImageView ivSortSxTemp;

  @NonNull
  public final ImageView ivSubmitBuy;

  @NonNull
  public final ImageView ivSubmitSupply;

  @NonNull
  public final LinearLayout llBuyTitleTemp;

  @NonNull
  public final LinearLayout llConditionTemp;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llSortPriceTemp;

  @NonNull
  public final LinearLayout llSortTemp;

  @NonNull
  public final LinearLayout llSupplyTitleTemp;

  @NonNull
  public final LinearLayout llTopBg;

  @NonNull
  public final RoundImageView riOpen;

  /**
   * Not looked up by ID; bind assigns the root itself here, so this equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rlLabel;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlyData;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvBuyTitleTemp;

  @NonNull
  public final TextView tvDelAllLabel;

  @NonNull
  public final TextView tvSearchTemp;

  @NonNull
  public final TextView tvSortNewTemp;

  @NonNull
  public final TextView tvSortPriceTemp;

  @NonNull
  public final TextView tvSortSxTemp;

  @NonNull
  public final TextView tvSupplyTitleTemp;

  @NonNull
  public final View viewBuyTitleTemp;

  @NonNull
  public final View viewSupplyTitleTemp;

  /**
   * Only bind calls this, after checking each view for null, so the non-null annotations hold for
   * every instance. Many parameters share a type, such as eight ImageViews and seven TextViews.
   * Passing them in a different order from the call in bind would still compile but bind fields to
   * the wrong views.
   */
  private FragmentMarketLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout BarLayoutMarket, @NonNull ConstraintLayout clAssayCentre,
      @NonNull EditText etSearchContentTemp, @NonNull FrameLayout flScroll,
      @NonNull DragFrameLayout flSubmitSupply, @NonNull IncludeShareMarketBinding includedShare,
      @NonNull ImageView ivClearSearchTemp, @NonNull ImageView ivGoTop,
      @NonNull ImageView ivPriceDownTemp, @NonNull ImageView ivPriceUpTemp,
      @NonNull ImageView ivSortNewTemp, @NonNull ImageView ivSortSxTemp,
      @NonNull ImageView ivSubmitBuy, @NonNull ImageView ivSubmitSupply,
      @NonNull LinearLayout llBuyTitleTemp, @NonNull LinearLayout llConditionTemp,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llSortPriceTemp,
      @NonNull LinearLayout llSortTemp, @NonNull LinearLayout llSupplyTitleTemp,
      @NonNull LinearLayout llTopBg, @NonNull RoundImageView riOpen,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rlLabel,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rlyData,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvBuyTitleTemp,
      @NonNull TextView tvDelAllLabel, @NonNull TextView tvSearchTemp,
      @NonNull TextView tvSortNewTemp, @NonNull TextView tvSortPriceTemp,
      @NonNull TextView tvSortSxTemp, @NonNull TextView tvSupplyTitleTemp,
      @NonNull View viewBuyTitleTemp, @NonNull View viewSupplyTitleTemp) {
    this.rootView = rootView;
    this.BarLayoutMarket = BarLayoutMarket;
    this.clAssayCentre = clAssayCentre;
    this.etSearchContentTemp = etSearchContentTemp;
    this.flScroll = flScroll;
    this.flSubmitSupply = flSubmitSupply;
    this.includedShare = includedShare;
    this.ivClearSearchTemp = ivClearSearchTemp;
    this.ivGoTop = ivGoTop;
    this.ivPriceDownTemp = ivPriceDownTemp;
    this.ivPriceUpTemp = ivPriceUpTemp;
    this.ivSortNewTemp = ivSortNewTemp;
    this.ivSortSxTemp = ivSortSxTemp;
    this.ivSubmitBuy = ivSubmitBuy;
    this.ivSubmitSupply = ivSubmitSupply;
    this.llBuyTitleTemp = llBuyTitleTemp;
    this.llConditionTemp = llConditionTemp;
    this.llNoData = llNoData;
    this.llSortPriceTemp = llSortPriceTemp;
    this.llSortTemp = llSortTemp;
    this.llSupplyTitleTemp = llSupplyTitleTemp;
    this.llTopBg = llTopBg;
    this.riOpen = riOpen;
    this.rlContent = rlContent;
    this.rlLabel = rlLabel;
    this.rlTitle = rlTitle;
    this.rlyData = rlyData;
    this.srlLayout = srlLayout;
    this.tvBuyTitleTemp = tvBuyTitleTemp;
    this.tvDelAllLabel = tvDelAllLabel;
    this.tvSearchTemp = tvSearchTemp;
    this.tvSortNewTemp = tvSortNewTemp;
    this.tvSortPriceTemp = tvSortPriceTemp;
    this.tvSortSxTemp = tvSortSxTemp;
    this.tvSupplyTitleTemp = tvSupplyTitleTemp;
    this.viewBuyTitleTemp = viewBuyTitleTemp;
    this.viewSupplyTitleTemp = viewSupplyTitleTemp;
  }

  /**
   * Narrows the interface's return type to RelativeLayout, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params from a parent; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // deferred. Inflating with attachment would return the parent instead of the layout root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.fragment_market_layout, parent, false);
    // A true attachToParent requires a non-null parent, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before binding, so if bind throws, the view stays attached
    // to the parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, whether from inflate or from a view tree built
   * elsewhere. It checks each required descendant in the order below and fails on the first one
   * missing.
   */
  @NonNull
  public static FragmentMarketLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported after the block.
    int id;
    // Every failed lookup breaks out of this labeled block with id still set to the ID that was
    // not found. The return at the end of the block is the only normal exit, so any code after the
    // block runs only on failure.
    missingId: {
      id = R.id.BarLayout_market;
      AppBarLayout BarLayoutMarket = ViewBindings.findChildViewById(rootView, id);
      if (BarLayoutMarket == null) {
        break missingId;
      }

      id = R.id.cl_assay_centre;
      ConstraintLayout clAssayCentre = ViewBindings.findChildViewById(rootView, id);
      if (clAssayCentre == null) {
        break missingId;
      }

      id = R.id.et_search_content_temp;
      EditText etSearchContentTemp = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContentTemp == null) {
        break missingId;
      }

      id = R.id.fl_scroll;
      FrameLayout flScroll = ViewBindings.findChildViewById(rootView, id);
      if (flScroll == null) {
        break missingId;
      }

      id = R.id.fl_submit_supply;
      DragFrameLayout flSubmitSupply = ViewBindings.findChildViewById(rootView, id);
      if (flSubmitSupply == null) {
        break missingId;
      }

      id = R.id.included_share;
      // Looked up as a plain View because only its presence is checked here; the typed lookups
      // happen inside the nested binding's own bind.
      View includedShare = ViewBindings.findChildViewById(rootView, id);
      if (includedShare == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included view is found, before the remaining
      // lookups. Any failure inside it occurs before the later IDs are checked.
      IncludeShareMarketBinding binding_includedShare = IncludeShareMarketBinding.bind(includedShare);

      id = R.id.iv_clear_search_temp;
      ImageView ivClearSearchTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivClearSearchTemp == null) {
        break missingId;
      }

      id = R.id.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.iv_price_down_temp;
      ImageView ivPriceDownTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceDownTemp == null) {
        break missingId;
      }

      id = R.id.iv_price_up_temp;
      ImageView ivPriceUpTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceUpTemp == null) {
        break missingId;
      }

      id = R.id.iv_sort_new_temp;
      ImageView ivSortNewTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivSortNewTemp == null) {
        break missingId;
      }

      id = R.id.iv_sort_sx_temp;
      ImageView ivSortSxTemp = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSxTemp == null) {
        break missingId;
      }

      id = R.id.iv_submit_buy;
      ImageView ivSubmitBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitBuy == null) {
        break missingId;
      }

      id = R.id.iv_submit_supply;
      ImageView ivSubmitSupply = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitSupply == null) {
        break missingId;
      }

      id = R.id.ll_buy_title_temp;
      LinearLayout llBuyTitleTemp = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTitleTemp == null) {
        break missingId;
      }

      id = R.id.ll_condition_temp;
      LinearLayout llConditionTemp = ViewBindings.findChildViewById(rootView, id);
      if (llConditionTemp == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_sort_price_temp;
      LinearLayout llSortPriceTemp = ViewBindings.findChildViewById(rootView, id);
      if (llSortPriceTemp == null) {
        break missingId;
      }

      id = R.id.ll_sort_temp;
      LinearLayout llSortTemp = ViewBindings.findChildViewById(rootView, id);
      if (llSortTemp == null) {
        break missingId;
      }

      id = R.id.ll_supply_title_temp;
      LinearLayout llSupplyTitleTemp = ViewBindings.findChildViewById(rootView, id);
      if (llSupplyTitleTemp == null) {
        break missingId;
      }

      id = R.id.ll_top_bg;
      LinearLayout llTopBg = ViewBindings.findChildViewById(rootView, id);
      if (llTopBg == null) {
        break missingId;
      }

      id = R.id.ri_open;
      RoundImageView riOpen = ViewBindings.findChildViewById(rootView, id);
      if (riOpen == null) {
        break missingId;
      }

      // The root serves as this view, so there is no ID check and it cannot be reported missing.
      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-view exception, and it is reached only after every earlier lookup has succeeded.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rl_label;
      RecyclerView rlLabel = ViewBindings.findChildViewById(rootView, id);
      if (rlLabel == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rly_data;
      RecyclerView rlyData = ViewBindings.findChildViewById(rootView, id);
      if (rlyData == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_title_temp;
      TextView tvBuyTitleTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitleTemp == null) {
        break missingId;
      }

      id = R.id.tv_del_all_label;
      TextView tvDelAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDelAllLabel == null) {
        break missingId;
      }

      id = R.id.tv_search_temp;
      TextView tvSearchTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTemp == null) {
        break missingId;
      }

      id = R.id.tv_sort_new_temp;
      TextView tvSortNewTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvSortNewTemp == null) {
        break missingId;
      }

      id = R.id.tv_sort_price_temp;
      TextView tvSortPriceTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvSortPriceTemp == null) {
        break missingId;
      }

      id = R.id.tv_sort_sx_temp;
      TextView tvSortSxTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSxTemp == null) {
        break missingId;
      }

      id = R.id.tv_supply_title_temp;
      TextView tvSupplyTitleTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplyTitleTemp == null) {
        break missingId;
      }

      id = R.id.view_buy_title_temp;
      View viewBuyTitleTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyTitleTemp == null) {
        break missingId;
      }

      id = R.id.view_supply_title_temp;
      View viewSupplyTitleTemp = ViewBindings.findChildViewById(rootView, id);
      if (viewSupplyTitleTemp == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, the same object stored in rlContent
      // above. The argument order mirrors the constructor's parameter list exactly.
      return new FragmentMarketLayoutBinding((RelativeLayout) rootView, BarLayoutMarket,
          clAssayCentre, etSearchContentTemp, flScroll, flSubmitSupply, binding_includedShare,
          ivClearSearchTemp, ivGoTop, ivPriceDownTemp, ivPriceUpTemp, ivSortNewTemp, ivSortSxTemp,
          ivSubmitBuy, ivSubmitSupply, llBuyTitleTemp, llConditionTemp, llNoData, llSortPriceTemp,
          llSortTemp, llSupplyTitleTemp, llTopBg, riOpen, rlContent, rlLabel, rlTitle, rlyData,
          srlLayout, tvBuyTitleTemp, tvDelAllLabel, tvSearchTemp, tvSortNewTemp, tvSortPriceTemp,
          tvSortSxTemp, tvSupplyTitleTemp, viewBuyTitleTemp, viewSupplyTitleTemp);
    }
    // Turns the numeric ID into its resource name, in the package:type/entry form, so the message
    // names the view. A missing iv_go_top, for example, yields a message ending in id/iv_go_top.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to handle a layout
    // lacking a required view must catch that type rather than a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
