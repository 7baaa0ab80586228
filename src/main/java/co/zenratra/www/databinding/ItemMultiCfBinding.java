/*
 * Binds the item_multi_cf layout to typed fields: a LinearLayout root holding a RecyclerView and a
 * title TextView. Each inflate overload inflates the layout and passes its root to bind. bind
 * resolves the RecyclerView first and then the title, and builds the binding only when both exist.
 * Otherwise it throws, naming the first id it could not find.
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

public final class ItemMultiCfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemMultiRecyclerView;

  @NonNull
  public final TextView itemMultiTitle;

  private ItemMultiCfBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemMultiRecyclerView, @NonNull TextView itemMultiTitle) {
    this.rootView = rootView;
    this.itemMultiRecyclerView = itemMultiRecyclerView;
    this.itemMultiTitle = itemMultiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiCfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attachToRoot is false lets the inflater build layout params for parent
    // without attaching to it. The addView below attaches only on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_multi_cf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiCfBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both views are missing, the message
      // names item_multi_recyclerView, not item_multi_title.
      id = R.id.item_multi_recyclerView;
      RecyclerView itemMultiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemMultiRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_multi_title;
      TextView itemMultiTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemMultiTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when both
      // children were found.
      return new ItemMultiCfBinding((LinearLayout) rootView, itemMultiRecyclerView, itemMultiTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
