/*
 * Holds typed references to the seven child views of the fragment_cooperative_laboratory layout,
 * under a ConstraintLayout root: two ImageViews, two LinearLayouts, a RecyclerView, a
 * SmartRefreshLayout and a TextView. Both inflate overloads end in bind, which looks up each id in
 * field order and builds the binding only when every view is present. When a view is absent, the
 * lookup stops and a NullPointerException carries that view's resource name.
 */
package co.zenratra.www.databinding;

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

import co.zenratra.www.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCooperativeLaboratoryBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root to it; getRoot hands it back with that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoTop;

  @NonNull
  public final ImageView ivNullBg;

  @NonNull
  public final LinearLayout llAddLaboratory;

  @NonNull
  public final LinearLayout llNoAssayCentreData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvNullText;

  /**
   * Private, and called only from bind once all seven lookups have returned non-null views.
   */
  private FragmentCooperativeLaboratoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoTop, @NonNull ImageView ivNullBg, @NonNull LinearLayout llAddLaboratory, @NonNull LinearLayout llNoAssayCentreData, @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvNullText) {
    this.rootView = rootView;
    this.ivGoTop = ivGoTop;
    this.ivNullBg = ivNullBg;
    this.llAddLaboratory = llAddLaboratory;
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
  public static FragmentCooperativeLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCooperativeLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the call returns the layout root itself instead of
    // the parent, which keeps the bind call below correct.
    View root = inflater.inflate(R.layout.fragment_cooperative_laboratory, parent, false);
    // Attaching is done by hand; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCooperativeLaboratoryBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved, so the error path can report it after a break.
    int id;
    // Leaving this block early skips the constructor call and goes straight to the exception.
    missingId: {
      id = R.id.iv_go_top;
      // The first lookup that returns null stops the search, so views later in this order are not
      // checked.
      ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTop == null) {
        break missingId;
      }

      id = R.id.iv_null_bg;
      ImageView ivNullBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNullBg == null) {
        break missingId;
      }

      id = R.id.ll_add_laboratory;
      LinearLayout llAddLaboratory = ViewBindings.findChildViewById(rootView, id);
      if (llAddLaboratory == null) {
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

      // A root of any type other than ConstraintLayout throws ClassCastException instead of the
      // missing-view exception.
      return new FragmentCooperativeLaboratoryBinding((ConstraintLayout) rootView, ivGoTop, ivNullBg, llAddLaboratory, llNoAssayCentreData, recyclerview, srlLayout, tvNullText);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch that type will also catch a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
