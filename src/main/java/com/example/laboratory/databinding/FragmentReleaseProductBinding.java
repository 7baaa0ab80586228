/*
 * Holds typed references to the views of the fragment_release_product layout, including its list,
 * refresh layout, footer, no-data group and total text. Both inflate overloads inflate that layout
 * and hand the root to bind. bind looks up each of the nine ids in turn, and only when all are
 * present does it call the private constructor. A single absent view ends the lookup with a
 * NullPointerException that names its id, so no binding ever has a null field.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentReleaseProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivNullBg;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rlyMyAssay;

  /**
   * The footer and the refresh layout are separate fields. bind finds each by its own id under the
   * root and does not check how the two are nested.
   */
  @NonNull
  public final ClassicsFooter srlFooter;

  @NonNull
  public final SmartRefreshLayout srlMyAssayLayout;

  @NonNull
  public final TextView tvNullText;

  @NonNull
  public final TextView tvTotal;

  /**
   * The constructor is private, so bind is the only way to build an instance, after every lookup
   * has succeeded.
   */
  private FragmentReleaseProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoTop, @NonNull ImageView ivNullBg, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rlyMyAssay,
      @NonNull ClassicsFooter srlFooter, @NonNull SmartRefreshLayout srlMyAssayLayout,
      @NonNull TextView tvNullText, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivGoTop = ivGoTop;
    this.ivNullBg = ivNullBg;
    this.llContent = llContent;
    this.llNoData = llNoData;
    this.rlyMyAssay = rlyMyAssay;
    this.srlFooter = srlFooter;
    this.srlMyAssayLayout = srlMyAssayLayout;
    this.tvNullText = tvNullText;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored, typed narrowly for callers.
    return rootView;
  }

  @NonNull
  public static FragmentReleaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container, and the root is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This keeps the return value as the layout's root, while a
    // non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_release_product, parent, false);
    // Attaching needs a real parent; passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go from iv_go_top down to tv_total. If both ll_no_data and tv_total are absent, only
    // ll_no_data is reported, because it is checked first.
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.rly_my_assay;
      RecyclerView rlyMyAssay = ViewBindings.findChildViewById(rootView, id);
      if (rlyMyAssay == null) {
        break missingId;
      }

      id = R.id.srl_footer;
      ClassicsFooter srlFooter = ViewBindings.findChildViewById(rootView, id);
      if (srlFooter == null) {
        break missingId;
      }

      id = R.id.srl_my_assay_layout;
      SmartRefreshLayout srlMyAssayLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlMyAssayLayout == null) {
        break missingId;
      }

      id = R.id.tv_null_text;
      TextView tvNullText = ViewBindings.findChildViewById(rootView, id);
      if (tvNullText == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentReleaseProductBinding((ConstraintLayout) rootView, ivGoTop, ivNullBg,
          llContent, llNoData, rlyMyAssay, srlFooter, srlMyAssayLayout, tvNullText, tvTotal);
    }
    // Reached only through a break. getResourceName gives a name of the form package:type/entry;
    // for example, a missing rly_my_assay yields a message ending in id/rly_my_assay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
