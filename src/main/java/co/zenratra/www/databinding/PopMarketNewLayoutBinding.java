/*
 * Wraps pop_market_new_layout: a root LinearLayout with two TextViews and one plain View, each
 * found by id. Both inflate overloads feed bind, which checks the three ids in order. bind throws
 * a NullPointerException naming the first id it cannot find, so a returned instance has all three
 * views.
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

public final class PopMarketNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvRecommend;

  /**
   * Typed as plain View, so any widget class with this id passes the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind. The two TextView arguments must stay in the order
   * bind passes them.
   */
  private PopMarketNewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLatest,
      @NonNull TextView tvRecommend, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvLatest = tvLatest;
    this.tvRecommend = tvRecommend;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMarketNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMarketNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new view rather than parent. Attaching happens below when
    // asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_market_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMarketNewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id at the lookup that failed, so the code after it can
    // name the missing view.
    missingId: {
      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      // Example: with both TextViews present but view_bottom absent, the break happens here, and
      // the exception message ends in "id/view_bottom".
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopMarketNewLayoutBinding((LinearLayout) rootView, tvLatest, tvRecommend,
          viewBottom);
    }
    // Runs only after a break. The resource name has the form "<package>:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
