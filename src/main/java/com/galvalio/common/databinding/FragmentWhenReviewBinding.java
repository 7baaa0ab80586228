/*
 * Turns the fragment_when_review layout into an object holding typed references to its root
 * LinearLayout and three children: an empty-state LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. Both inflate overloads end in bind, which looks each child up once, so
 * callers reach the views through the public fields instead of repeated findViewById calls.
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

public final class FragmentWhenReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvCheck;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  private FragmentWhenReviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvCheck,
      @NonNull SmartRefreshLayout srlLayout) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.rvCheck = rvCheck;
    this.srlLayout = srlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhenReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhenReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters. Attaching
    // here would make inflate return the parent, which bind could not use, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_when_review, parent, false);
    if (attachToParent) {
      // With a null parent this throws NullPointerException, so attachToParent works only together
      // with a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhenReviewBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported by its resource name.
    int id;
    // A break leaves id holding the ID of the view that was not found; for example, a layout
    // without rv_check reaches the throw with id set to R.id.rv_check.
    missingId: {
      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rv_check;
      RecyclerView rvCheck = ViewBindings.findChildViewById(rootView, id);
      if (rvCheck == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when all
      // three children were found.
      return new FragmentWhenReviewBinding((LinearLayout) rootView, llNoData, rvCheck, srlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
