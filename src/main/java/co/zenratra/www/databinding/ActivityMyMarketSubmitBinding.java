/*
 * Binds the activity_my_market_submit layout to typed references, so callers reach its views
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already-inflated root to bind. Both paths end in bind, which looks up
 * twenty-three child views by id and hands them, with the root, to the private constructor. Every
 * reference the object holds is final, so each binding belongs to exactly one inflated tree and is
 * never rebound.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.galvalio.common.widget.DragFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyMarketSubmitBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; every public field below is a descendant that bind
   * found beneath this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as DragFrameLayout so callers can use its own methods without a cast. The layout must
   * declare this id with a compatible class, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final DragFrameLayout flMarketSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivMarketSubmit;

  @NonNull
  public final ImageView ivNullBg;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llPause;

  @NonNull
  public final LinearLayout llSingularRedDot;

  @NonNull
  public final LinearLayout llSupply;

  @NonNull
  public final ListView lvData;

  @NonNull
  public final RelativeLayout rlCgx;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Held with its library type, SmartRefreshLayout, so refresh calls need no cast. Like every
   * field here, the reference is fixed for the life of the binding.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvCgx;

  @NonNull
  public final TextView tvCgxCount;

  @NonNull
  public final TextView tvNoDataTips;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvSingular;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View viewCgx;

  @NonNull
  public final View viewPause;

  @NonNull
  public final View viewSupply;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * The constructor itself only stores the references and checks nothing.
   */
  private ActivityMyMarketSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull DragFrameLayout flMarketSubmit, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoTop, @NonNull ImageView ivMarketSubmit, @NonNull ImageView ivNullBg,
      @NonNull LinearLayout llNoData, @NonNull LinearLayout llPause,
      @NonNull LinearLayout llSingularRedDot, @NonNull LinearLayout llSupply,
      @NonNull ListView lvData, @NonNull RelativeLayout rlCgx, @NonNull RelativeLayout rlTitle,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvCgx, @NonNull TextView tvCgxCount,
      @NonNull TextView tvNoDataTips, @NonNull TextView tvPause, @NonNull TextView tvSingular,
      @NonNull TextView tvSupply, @NonNull TextView tvTitle, @NonNull View viewCgx,
      @NonNull View viewPause, @NonNull View viewSupply) {
    this.rootView = rootView;
    this.flMarketSubmit = flMarketSubmit;
    this.ivBack = ivBack;
    this.ivGoTop = ivGoTop;
    this.ivMarketSubmit = ivMarketSubmit;
    this.ivNullBg = ivNullBg;
    this.llNoData = llNoData;
    this.llPause = llPause;
    this.llSingularRedDot = llSingularRedDot;
    this.llSupply = llSupply;
    this.lvData = lvData;
    this.rlCgx = rlCgx;
    this.rlTitle = rlTitle;
    this.srlLayout = srlLayout;
    this.tvCgx = tvCgx;
    this.tvCgxCount = tvCgxCount;
    this.tvNoDataTips = tvNoDataTips;
    this.tvPause = tvPause;
    this.tvSingular = tvSingular;
    this.tvSupply = tvSupply;
    this.tvTitle = tvTitle;
    this.viewCgx = viewCgx;
    this.viewPause = viewPause;
    this.viewSupply = viewSupply;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the class that bind casts the root to, so
   * callers get LinearLayout methods directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityMyMarketSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMarketSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false here. The root is added by hand below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_my_market_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the child lookups see the same tree whether or not the
    // root was added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, including one inflated elsewhere. The root
   * must be a LinearLayout, or the cast in the constructor call throws a ClassCastException.
   */
  @NonNull
  public static ActivityMyMarketSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out past the constructor
    // call, and id keeps the resource that was not found. For example, if iv_go_top is absent,
    // ll_no_data and every later id are never searched.
    missingId: {
      id = R.id.fl_market_submit;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The result is cast to the declared type at this assignment.
      DragFrameLayout flMarketSubmit = ViewBindings.findChildViewById(rootView, id);
      if (flMarketSubmit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.iv_market_submit;
      ImageView ivMarketSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivMarketSubmit == null) {
        break missingId;
      }

      id = R.id.iv_null_bg;
      ImageView ivNullBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNullBg == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.ll_pause;
      LinearLayout llPause = ViewBindings.findChildViewById(rootView, id);
      if (llPause == null) {
        break missingId;
      }

      id = R.id.ll_singular_red_dot;
      LinearLayout llSingularRedDot = ViewBindings.findChildViewById(rootView, id);
      if (llSingularRedDot == null) {
        break missingId;
      }

      id = R.id.ll_supply;
      LinearLayout llSupply = ViewBindings.findChildViewById(rootView, id);
      if (llSupply == null) {
        break missingId;
      }

      id = R.id.lv_data;
      ListView lvData = ViewBindings.findChildViewById(rootView, id);
      if (lvData == null) {
        break missingId;
      }

      id = R.id.rl_cgx;
      RelativeLayout rlCgx = ViewBindings.findChildViewById(rootView, id);
      if (rlCgx == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_cgx;
      TextView tvCgx = ViewBindings.findChildViewById(rootView, id);
      if (tvCgx == null) {
        break missingId;
      }

      id = R.id.tv_cgx_count;
      TextView tvCgxCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCgxCount == null) {
        break missingId;
      }

      id = R.id.tv_no_data_tips;
      TextView tvNoDataTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTips == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_singular;
      TextView tvSingular = ViewBindings.findChildViewById(rootView, id);
      if (tvSingular == null) {
        break missingId;
      }

      id = R.id.tv_supply;
      TextView tvSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvSupply == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cgx;
      View viewCgx = ViewBindings.findChildViewById(rootView, id);
      if (viewCgx == null) {
        break missingId;
      }

      id = R.id.view_pause;
      View viewPause = ViewBindings.findChildViewById(rootView, id);
      if (viewPause == null) {
        break missingId;
      }

      id = R.id.view_supply;
      View viewSupply = ViewBindings.findChildViewById(rootView, id);
      if (viewSupply == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The argument order must match the
      // constructor, since many arguments share a type and a swap would still compile but bind the
      // wrong views.
      return new ActivityMyMarketSubmitBinding((LinearLayout) rootView, flMarketSubmit, ivBack,
          ivGoTop, ivMarketSubmit, ivNullBg, llNoData, llPause, llSingularRedDot, llSupply, lvData,
          rlCgx, rlTitle, srlLayout, tvCgx, tvCgxCount, tvNoDataTips, tvPause, tvSingular,
          tvSupply, tvTitle, viewCgx, viewPause, viewSupply);
    }
    // id still holds the failed lookup, so getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view ends binding with this exception; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
