/*
 * Holds the pop_window_menu view tree: a LinearLayout root plus six required children, namely a
 * RecyclerView, three TextViews, a nested LinearLayout and a plain View. Both inflate overloads
 * reach bind, which resolves every child before building the object, so a binding either exists
 * complete or construction throws.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class PopWindowMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View borderView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvYuanMenu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  private PopWindowMenuBinding(@NonNull LinearLayout rootView, @NonNull View borderView,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvYuanMenu, @NonNull TextView tvContent,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.llTop = llTop;
    this.rvYuanMenu = rvYuanMenu;
    this.tvContent = tvContent;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent, so bind always sees this
    // layout's root. The optional parent only provides layout parameters, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.pop_window_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order with id updated before each, so the break leaves id at the
    // first view not found. If tv_content and tv_unit are both missing, only tv_content is
    // reported and tv_price and tv_unit are never searched.
    missingId: {
      id = R.id.border_view;
      View borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_yuan_menu;
      RecyclerView rvYuanMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvYuanMenu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast comes last; a root that is not a LinearLayout throws ClassCastException even
      // though all six children were found.
      return new PopWindowMenuBinding((LinearLayout) rootView, borderView, llTop, rvYuanMenu,
          tvContent, tvPrice, tvUnit);
    }
    // Resolves to a name such as "co.zenratra.www:id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
