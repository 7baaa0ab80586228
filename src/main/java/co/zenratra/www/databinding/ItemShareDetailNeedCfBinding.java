/*
 * Wraps the inflated item_share_detail_need_cf layout, whose root is a LinearLayout, and holds its
 * one TextView child, tv_need_cf. Both inflate overloads lead into bind. bind looks up the child
 * and either builds the wrapper or throws an exception naming the missing id, so a held instance
 * always has both views set.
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
 * A view Binding object that can ensure type-safe access to views in the corresponding layout XML file
 * @see R.layout.item_share_detail_need_cf
 */
public final class ItemShareDetailNeedCfBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNeedCf;

  private ItemShareDetailNeedCfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNeedCf) {
    this.rootView = rootView;
    this.tvNeedCf = tvNeedCf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareDetailNeedCfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareDetailNeedCfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false holds
    // off attaching. addView then attaches only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_detail_need_cf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareDetailNeedCfBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A break from this block skips the return and reaches the throw below, with id still holding
    // the lookup that failed.
    missingId: {
      id = R.id.tv_need_cf;
      TextView tvNeedCf = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedCf == null) {
        break missingId;
      }

      return new ItemShareDetailNeedCfBinding((LinearLayout) rootView, tvNeedCf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
