/*
 * Holds typed references to the LinearLayout root and three child views of the fragment_all_wallet
 * layout: a LinearLayout, a RecyclerView and a SmartRefreshLayout. The inflate methods create the
 * tree and pass its root to bind, which finds the children in order and builds the holder only
 * when all three exist; otherwise it throws a NullPointerException naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoSouce;

  @NonNull
  public final RecyclerView rvAllWallet;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentAllWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoSouce, @NonNull RecyclerView rvAllWallet,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.llNoSouce = llNoSouce;
    this.rvAllWallet = rvAllWallet;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching keeps the LinearLayout as the returned root; an attach
    // request needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if ll_no_souce and
    // rv_all_wallet are found but srl_refresh is not, id equals R.id.srl_refresh when the block is
    // left.
    missingId: {
      id = R.id.ll_no_souce;
      LinearLayout llNoSouce = ViewBindings.findChildViewById(rootView, id);
      if (llNoSouce == null) {
        break missingId;
      }

      id = R.id.rv_all_wallet;
      RecyclerView rvAllWallet = ViewBindings.findChildViewById(rootView, id);
      if (rvAllWallet == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws a ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentAllWalletBinding((LinearLayout) rootView, llNoSouce, rvAllWallet,
          srlRefresh);
    }
    // getResourceName turns the id left by the break into its package:id/entry name, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
