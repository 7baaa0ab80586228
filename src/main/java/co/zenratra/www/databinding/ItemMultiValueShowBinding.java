/*
 * Binds the item_multi_value_show layout, whose LinearLayout root also serves as itemListGroup, to
 * a RecyclerView, a LinearLayout and two TextViews. It can be inflated on its own or bound from an
 * included subtree, as ItemMultiValueShow2Binding does with its include view. bind checks the four
 * children in a fixed order and throws for the first one missing. A built binding therefore has
 * every public field pointing at a real view.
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

public final class ItemMultiValueShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills both from the root view itself rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout itemListGroup;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final LinearLayout llMatchConfit;

  @NonNull
  public final TextView tvConfig;

  @NonNull
  public final TextView tvPrice;

  private ItemMultiValueShowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemListGroup, @NonNull RecyclerView itemRecyclerView,
      @NonNull LinearLayout llMatchConfit, @NonNull TextView tvConfig, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemListGroup = itemListGroup;
    this.itemRecyclerView = itemRecyclerView;
    this.llMatchConfit = llMatchConfit;
    this.tvConfig = tvConfig;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiValueShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiValueShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multi_value_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiValueShowBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // No id lookup is involved, so this cast runs before any check. A root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view exception.
      LinearLayout itemListGroup = (LinearLayout) rootView;

      // The lookup order fixes the reported id. For example, if tv_config and tv_price are both
      // absent, the first two lookups succeed and the message names tv_config.
      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_match_confit;
      LinearLayout llMatchConfit = ViewBindings.findChildViewById(rootView, id);
      if (llMatchConfit == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView is cast again for the constructor; it is the same LinearLayout already held as
      // itemListGroup.
      return new ItemMultiValueShowBinding((LinearLayout) rootView, itemListGroup,
          itemRecyclerView, llMatchConfit, tvConfig, tvPrice);
    }
    // id holds whichever of the four child ids failed last, because each failure breaks out right
    // after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
