/*
 * Wraps item_ware_house, a LinearLayout root with seven TextViews: address, chengfen, copy,
 * modify, more, on-top and ware-more. The root doubles as llWareItem, so it can be reached through
 * getRoot and through that field alike. inflate creates the tree, and bind resolves each TextView
 * by id in field order. It returns the wrapper only when all seven are present and otherwise
 * throws with the first missing id's name.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * Every field is final and set once by the private constructor, which is reached only through
 * bind.
 */
public final class ItemWareHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The root layout itself. */
  @NonNull
  public final LinearLayout llWareItem;

  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvChengfen;
  @NonNull
  public final TextView tvCopy;
  @NonNull
  public final TextView tvModify;
  @NonNull
  public final TextView tvMore;
  @NonNull
  public final TextView tvOnTop;
  @NonNull
  public final TextView tvWareMore;

  private ItemWareHouseBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout llWareItem,
      @NonNull TextView tvAddress,
      @NonNull TextView tvChengfen,
      @NonNull TextView tvCopy,
      @NonNull TextView tvModify,
      @NonNull TextView tvMore,
      @NonNull TextView tvOnTop,
      @NonNull TextView tvWareMore
    ) {
    this.rootView = rootView;
    this.llWareItem = llWareItem;
    this.tvAddress = tvAddress;
    this.tvChengfen = tvChengfen;
    this.tvCopy = tvCopy;
    this.tvModify = tvModify;
    this.tvMore = tvMore;
    this.tvOnTop = tvOnTop;
    this.tvWareMore = tvWareMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while attaching is done by addView only when
    // attachToParent is true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_ware_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWareHouseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // llWareItem is the root itself, so it needs no null check and does not touch id. A root
      // that is not a LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout llWareItem = (LinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_chengfen;
      TextView tvChengfen = ViewBindings.findChildViewById(rootView, id);
      if (tvChengfen == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_OnTop;
      TextView tvOnTop = ViewBindings.findChildViewById(rootView, id);
      if (tvOnTop == null) {
        break missingId;
      }

      id = R.id.tv_ware_more;
      TextView tvWareMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWareMore == null) {
        break missingId;
      }

      return new ItemWareHouseBinding((LinearLayout) rootView, llWareItem, tvAddress, tvChengfen,
          tvCopy, tvModify, tvMore, tvOnTop, tvWareMore);

    }
    // Reached only through a break, so id holds the TextView id whose lookup returned null, and
    // the exception message ends with that id's full resource name.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
