/*
 * Binds the fragment_best_price layout, which has the same six required view ids and types as
 * fragment_best_matching, under a LinearLayout root. inflate builds the tree and calls bind on its
 * root. bind resolves each id in turn and either constructs the binding with every field non-null
 * or throws a NullPointerException naming the first id it could not find.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBestPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final RelativeLayout rlNoList;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvText;

  /**
   * Private so bind stays the sole constructor caller, which guarantees each field was found
   * before it is stored.
   */
  private FragmentBestPriceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoResult,
      @NonNull RelativeLayout rlNoList, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvBack, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivNoResult = ivNoResult;
    this.rlNoList = rlNoList;
    this.rv = rv;
    this.srlLayout = srlLayout;
    this.tvBack = tvBack;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the LinearLayout that bind received; callers attach it or return it as the
    // fragment's view.
    return rootView;
  }

  @NonNull
  public static FragmentBestPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBestPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by LayoutInflater itself; when attachToParent is true it is added
    // with addView afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_best_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBestPriceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each null lookup breaks out with id naming the view that failed. For example, a layout
    // missing only tv_text passes the first five lookups and then reports tv_text.
    missingId: {
      id = R.id.iv_no_result;
      ImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.rl_no_list;
      RelativeLayout rlNoList = ViewBindings.findChildViewById(rootView, id);
      if (rlNoList == null) {
        break missingId;
      }

      // Resolved by the id rv; the assignment casts to RecyclerView, so a different view class at
      // that id fails with ClassCastException rather than the missing-view error.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Runs only after all six views are found; a root that is not a LinearLayout still fails
      // here on the cast.
      return new FragmentBestPriceBinding((LinearLayout) rootView, ivNoResult, rlNoList, rv,
          srlLayout, tvBack, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
