/*
 * Wraps one raw material card, a CardView root holding a nested RecyclerView and three TextViews,
 * behind final typed fields. Both inflate overloads hand the new root to bind, which finds each
 * child once in alphabetical order of the id names and either builds the holder or throws naming
 * the first absent id.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ItemFreedomRawmaterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * bind only locates this nested list; it sets no adapter or layout manager, so anything the
   * layout file does not set comes from the caller.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemFreedomRawmaterBinding(@NonNull CardView rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView tvIndex, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreedomRawmaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFreedomRawmaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to attachToParent, and a
    // true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_freedom_rawmater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreedomRawmaterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // A break skips the return with id still holding the failed lookup; if item_recyclerView and
    // tv_index are found but tv_name is not, the message names tv_name and tv_price is never
    // searched.
    missingId: {
      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast runs only after all four children are found and throws ClassCastException if the
      // root is not a CardView.
      return new ItemFreedomRawmaterBinding((CardView) rootView, itemRecyclerView, tvIndex, tvName,
          tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
