/*
 * Wraps one history entry, a LinearLayout root holding a nested RecyclerView, five TextViews and a
 * plain View, behind final typed fields. Both inflate overloads pass the new root to bind, which
 * finds all seven children in alphabetical order of their ids and builds the holder only when each
 * is present. Otherwise it throws a NullPointerException naming the first absent id, so a layout
 * missing a view fails at bind time rather than later when the row is filled.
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

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this nested list and configures nothing on it, so its adapter comes from the
   * caller unless the layout file sets one.
   */
  @NonNull
  public final RecyclerView rvHistoryCf;

  @NonNull
  public final TextView tvHistoryResult;

  @NonNull
  public final TextView tvHistoryTime;

  @NonNull
  public final TextView tvHistoryWatch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYinyong;

  /**
   * Typed as plain View, so only View methods such as visibility or background are reachable
   * without a cast.
   */
  @NonNull
  public final View viewTips;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHistoryCf,
      @NonNull TextView tvHistoryResult, @NonNull TextView tvHistoryTime,
      @NonNull TextView tvHistoryWatch, @NonNull TextView tvTime, @NonNull TextView tvYinyong,
      @NonNull View viewTips) {
    this.rootView = rootView;
    this.rvHistoryCf = rvHistoryCf;
    this.tvHistoryResult = tvHistoryResult;
    this.tvHistoryTime = tvHistoryTime;
    this.tvHistoryWatch = tvHistoryWatch;
    this.tvTime = tvTime;
    this.tvYinyong = tvYinyong;
    this.viewTips = viewTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is left to attachToParent, and a
    // true value with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the error.
    int id;
    // A break skips the return with id holding the failed lookup; if the first four children are
    // found but tv_time is absent, the message names tv_time and tv_yinyong and view_tips are
    // never searched.
    missingId: {
      id = R.id.rv_history_cf;
      RecyclerView rvHistoryCf = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryCf == null) {
        break missingId;
      }

      id = R.id.tv_history_result;
      TextView tvHistoryResult = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryResult == null) {
        break missingId;
      }

      id = R.id.tv_history_time;
      TextView tvHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTime == null) {
        break missingId;
      }

      id = R.id.tv_history_watch;
      TextView tvHistoryWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryWatch == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yinyong;
      TextView tvYinyong = ViewBindings.findChildViewById(rootView, id);
      if (tvYinyong == null) {
        break missingId;
      }

      // Only descendants are searched, and when two share this id the first found in child order
      // is the one kept.
      id = R.id.view_tips;
      View viewTips = ViewBindings.findChildViewById(rootView, id);
      if (viewTips == null) {
        break missingId;
      }

      // All seven children are passed positionally and five are TextViews, so swapping two of them
      // compiles but wires the wrong views; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemHistoryBinding((LinearLayout) rootView, rvHistoryCf, tvHistoryResult,
          tvHistoryTime, tvHistoryWatch, tvTime, tvYinyong, viewTips);
    }
    // getResourceName gives the full package:id/entry form of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
