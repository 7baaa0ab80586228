/*
 * Holds typed references to the ConstraintLayout root and six child views of the
 * fragement_black_list layout, among them a RecyclerView and a SmartRefreshLayout. Inflation
 * creates the tree and passes its root to bind, which checks each id in a fixed order before
 * calling the private constructor. The first id not found stops the lookups, and bind throws a
 * NullPointerException with that id's resource name, so no partly filled instance is returned.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragementBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivNullBg;

  @NonNull
  public final LinearLayout llNoAssayCentreData;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as SmartRefreshLayout so its own methods are reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvNullText;

  private FragementBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoTop, @NonNull ImageView ivNullBg,
      @NonNull LinearLayout llNoAssayCentreData, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvNullText) {
    this.rootView = rootView;
    this.ivGoTop = ivGoTop;
    this.ivNullBg = ivNullBg;
    this.llNoAssayCentreData = llNoAssayCentreData;
    this.recyclerview = recyclerview;
    this.srlLayout = srlLayout;
    this.tvNullText = tvNullText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the layout's own ConstraintLayout as root,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragement_black_list, parent, false);
    // parent must be non-null when attachToParent is true, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragementBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup is tested, so a break leaves the failing id behind. For
    // example, if iv_go_top and iv_null_bg are found but ll_no_assay_centre_data is not, id holds
    // R.id.ll_no_assay_centre_data and the three later lookups are skipped.
    missingId: {
      id = R.id.iv_go_top;
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.iv_null_bg;
      ImageView ivNullBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNullBg == null) {
        break missingId;
      }

      id = R.id.ll_no_assay_centre_data;
      LinearLayout llNoAssayCentreData = ViewBindings.findChildViewById(rootView, id);
      if (llNoAssayCentreData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.srl_layout;
      SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlLayout == null) {
        break missingId;
      }

      id = R.id.tv_null_text;
      TextView tvNullText = ViewBindings.findChildViewById(rootView, id);
      if (tvNullText == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragementBlackListBinding((ConstraintLayout) rootView, ivGoTop, ivNullBg,
          llNoAssayCentreData, recyclerview, srlLayout, tvNullText);
    }
    // Converts the id left by the break into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
