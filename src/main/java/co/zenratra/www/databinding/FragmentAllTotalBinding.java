/*
 * Binds the fragment_all_total layout: a LinearLayout root with four required views, a
 * ClassicsFooter, a LinearLayout at ll_no_souce, a RecyclerView and a SmartRefreshLayout. inflate
 * creates the tree and passes its root to bind. bind looks up the four ids in order and throws a
 * NullPointerException naming the first one absent, so a constructed binding never holds a null
 * field.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllTotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter cfBottom;

  @NonNull
  public final LinearLayout llNoSouce;

  @NonNull
  public final RecyclerView rvAllTotal;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private FragmentAllTotalBinding(@NonNull LinearLayout rootView, @NonNull ClassicsFooter cfBottom,
      @NonNull LinearLayout llNoSouce, @NonNull RecyclerView rvAllTotal,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.cfBottom = cfBottom;
    this.llNoSouce = llNoSouce;
    this.rvAllTotal = rvAllTotal;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. parent only shapes the
    // root's layout parameters, and is joined by addView when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTotalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // When a view is missing, id ends as one of cf_bottom, ll_no_souce, rv_all_total or
    // srl_refresh. For example, a layout lacking rv_all_total yields an error naming that id after
    // the first two were found.
    missingId: {
      id = R.id.cf_bottom;
      ClassicsFooter cfBottom = ViewBindings.findChildViewById(rootView, id);
      if (cfBottom == null) {
        break missingId;
      }

      id = R.id.ll_no_souce;
      LinearLayout llNoSouce = ViewBindings.findChildViewById(rootView, id);
      if (llNoSouce == null) {
        break missingId;
      }

      id = R.id.rv_all_total;
      RecyclerView rvAllTotal = ViewBindings.findChildViewById(rootView, id);
      if (rvAllTotal == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root is another type, even after
      // all four children were found.
      return new FragmentAllTotalBinding((LinearLayout) rootView, cfBottom, llNoSouce, rvAllTotal,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
