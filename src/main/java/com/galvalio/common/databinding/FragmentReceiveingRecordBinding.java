/*
 * Binds the fragment_receiveing_record layout: a LinearLayout root with a LinearLayout, a
 * RecyclerView and a SmartRefreshLayout found by id. inflate loads the layout and hands it to
 * bind, and bind also works on a tree from elsewhere. bind checks the three ids in order. It
 * creates the binding only when all are present and otherwise throws a NullPointerException naming
 * the first missing one.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReceiveingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvReceive;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  private FragmentReceiveingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvReceive,
      @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvReceive = rvReceive;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiveingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiveingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added only through addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receiveing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiveingRecordBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Order is ll_no_data, rv_receive, srl_layout; if both rv_receive and srl_layout are missing,
    // only rv_receive is named.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_receive;
      RecyclerView rvReceive = ViewBindings.findChildViewById(rootView, id);
      if (rvReceive == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      // The SmartRefreshLayout type is checked at this assignment; a view with srl_layout of
      // another class throws ClassCastException.
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      // The root cast follows the three successful lookups and throws ClassCastException for a
      // root that is not a LinearLayout.
      return new FragmentReceiveingRecordBinding((LinearLayout) rootView, llNoData, rvReceive,
          srlLayout);
    }
    // id holds the value set right before the failed search, so the reported name is the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
