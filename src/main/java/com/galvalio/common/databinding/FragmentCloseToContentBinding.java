/*
 * Binds the fragment_close_to_content layout, exposing its LinearLayout root and six children
 * found by id: an ImageView, a RelativeLayout, a RecyclerView, a SmartRefreshLayout and two
 * TextViews. inflate loads the layout and passes it to bind, and bind also accepts an already
 * inflated tree. bind searches the children in a fixed order. Either all are found and the private
 * constructor runs, or a NullPointerException names the first missing id.
 */
package com.galvalio.common.databinding;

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

import com.galvalio.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCloseToContentBinding implements ViewBinding {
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

  private FragmentCloseToContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNoResult, @NonNull RelativeLayout rlNoList, @NonNull RecyclerView rv,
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
    return rootView;
  }

  @NonNull
  public static FragmentCloseToContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloseToContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below runs only for
    // attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_close_to_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloseToContentBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // The lookup order iv_no_result, rl_no_list, rv, srl_layout, tv_back, tv_text fixes which id
    // is reported when more than one is absent.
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

      id = R.id.rv;
      // The short id rv is looked up like any other; if it is absent the message ends in id/rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      // SmartRefreshLayout comes from the smart refresh library; the assignment enforces that
      // type, so a view with srl_layout of another class throws ClassCastException instead of the
      // missing-view exception.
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

      // All six children were found at this point; the root cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new FragmentCloseToContentBinding((LinearLayout) rootView, ivNoResult, rlNoList, rv,
          srlLayout, tvBack, tvText);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
