/*
 * Binds the fragment_recommend_result layout, the largest here, with a LinearLayout root and nine
 * required children: a ClassicsFooter, an ImageView, three RelativeLayouts, a RecyclerView, a
 * SmartRefreshLayout and two TextViews. inflate loads the layout and delegates to bind, and bind
 * also accepts an already inflated tree. bind searches for the nine in a fixed order, each step
 * reached only if the previous one found its view. A full set reaches the private constructor, and
 * the first gap becomes a NullPointerException naming that id.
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
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter cfBottom;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlNoList;

  @NonNull
  public final RelativeLayout rlRecordUp;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvText;

  private FragmentRecommendResultBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter cfBottom, @NonNull ImageView ivNoResult,
      @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlNoList,
      @NonNull RelativeLayout rlRecordUp, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvBack, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.cfBottom = cfBottom;
    this.ivNoResult = ivNoResult;
    this.rlList = rlList;
    this.rlNoList = rlNoList;
    this.rlRecordUp = rlRecordUp;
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
  public static FragmentRecommendResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only; attaching happens in the explicit addView below,
    // which fails for attachToParent true with a null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate path is used, all checks and construction happen in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendResultBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Lookup order is cf_bottom, iv_no_result, rl_list, rl_no_list, rl_record_up, rv, srl_layout,
    // tv_back, tv_text; a missing tv_text is reported only after eight successful searches.
    missingId: {
      id = R.id.cf_bottom;
      // ClassicsFooter comes from the smart refresh library; the assignment enforces that type, so
      // a view with cf_bottom of another class throws ClassCastException.
      ClassicsFooter cfBottom = ViewBindings.findChildViewById(rootView, id);
      if (cfBottom == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      ImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      // rl_list, rl_no_list and rl_record_up are three separate ids and all must be present; a
      // layout lacking only rl_record_up breaks at that step and the message ends in
      // id/rl_record_up.
      id = R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rl_no_list;
      RelativeLayout rlNoList = ViewBindings.findChildViewById(rootView, id);
      if (rlNoList == null) {
        break missingId;
      }

      id = R.id.rl_record_up;
      RelativeLayout rlRecordUp = ViewBindings.findChildViewById(rootView, id);
      if (rlRecordUp == null) {
        break missingId;
      }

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

      // The root cast runs only after all nine children are found, and throws ClassCastException
      // for a root that is not a LinearLayout.
      return new FragmentRecommendResultBinding((LinearLayout) rootView, cfBottom, ivNoResult,
          rlList, rlNoList, rlRecordUp, rv, srlLayout, tvBack, tvText);
    }
    // id keeps the last value assigned before the break, so the resource name points at the one
    // search that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
