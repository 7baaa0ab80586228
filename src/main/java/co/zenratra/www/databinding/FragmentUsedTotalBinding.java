/*
 * Binds the view tree of R.layout.fragment_used_total to a root LinearLayout and four typed child
 * fields. Both inflate methods funnel into bind. bind finds cf_bottom, ll_no_souce, rv_all_total
 * and srl_refresh in that order, then either returns a binding from the private constructor or
 * throws a NullPointerException naming the first id that was not found.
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

public final class FragmentUsedTotalBinding implements ViewBinding {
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

  private FragmentUsedTotalBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter cfBottom, @NonNull LinearLayout llNoSouce,
      @NonNull RecyclerView rvAllTotal, @NonNull SmartRefreshLayout srlRefresh) {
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
  public static FragmentUsedTotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is done by hand below so that bind gets
    // the inflated root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_used_total, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedTotalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out with id still set to the failed lookup sends control past the constructor to
    // the throw below.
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

      // The root is cast to LinearLayout only after all four children are found, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view error.
      return new FragmentUsedTotalBinding((LinearLayout) rootView, cfBottom, llNoSouce, rvAllTotal,
          srlRefresh);
    }
    // If rv_all_total is absent, cf_bottom and ll_no_souce pass first and the message ends with
    // id/rv_all_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
