/*
 * Holds typed references to four views of the fragment_used_wallet layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * the footer, the llNoSouce group, the list and the refresh layout in that order, and it builds
 * the binding only when all four exist. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentUsedWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter cfBottom;

  @NonNull
  public final LinearLayout llNoSouce;

  @NonNull
  public final RecyclerView rlyUsedWallet;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  /**
   * The constructor is private, so it is reached only from bind, once every lookup has returned
   * non-null.
   */
  private FragmentUsedWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter cfBottom, @NonNull LinearLayout llNoSouce,
      @NonNull RecyclerView rlyUsedWallet, @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.cfBottom = cfBottom;
    this.llNoSouce = llNoSouce;
    this.rlyUsedWallet = rlyUsedWallet;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Unlike the other bindings here, the root is typed as a LinearLayout, matching the cast in
    // bind.
    return rootView;
  }

  @NonNull
  public static FragmentUsedWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsedWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always this layout's root; the optional parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_used_wallet, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsedWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from cf_bottom to srl_refresh; with both ll_no_souce and srl_refresh absent, only
    // ll_no_souce is reported.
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

      id = R.id.rly_used_wallet;
      RecyclerView rlyUsedWallet = ViewBindings.findChildViewById(rootView, id);
      if (rlyUsedWallet == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentUsedWalletBinding((LinearLayout) rootView, cfBottom, llNoSouce,
          rlyUsedWallet, srlRefresh);
    }
    // getResourceName turns the stored id into a name of the form package:type/entry, such as one
    // ending in id/srl_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
