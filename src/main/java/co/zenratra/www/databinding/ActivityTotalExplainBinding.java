/*
 * Binds the activity_total_explain layout: inflate builds the tree and bind looks up two child
 * ids, iv_back then iv_total, into final fields. A missing id makes bind throw a
 * NullPointerException that names it, so a partly filled binding is never returned.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ActivityTotalExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds a RecyclerView, found under R.id.iv_total.
   */
  @NonNull
  public final RecyclerView ivTotal;

  private ActivityTotalExplainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView ivTotal) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTotal = ivTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachToParent alone decides whether
    // addView runs, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_total_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalExplainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // If iv_back is missing, id still holds R.id.iv_back at the break, so iv_total is never looked
    // up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_total;
      RecyclerView ivTotal = ViewBindings.findChildViewById(rootView, id);
      if (ivTotal == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; the cast throws ClassCastException otherwise.
      return new ActivityTotalExplainBinding((RelativeLayout) rootView, ivBack, ivTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
