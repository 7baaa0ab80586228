/*
 * Holds the pop_raw_material_sort view tree: a RoundConstraintLayout root with a RoundFrameLayout,
 * a RecyclerView and two plain View children kept as final fields. Inflation feeds bind, which
 * checks all four children and either builds the binding or throws, so each field is non-null
 * afterwards.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.kproduce.roundcorners.RoundConstraintLayout;
import com.kproduce.roundcorners.RoundFrameLayout;

public final class PopRawMaterialSortBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundFrameLayout clContent;

  @NonNull
  public final View popVMark;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View vMarkTop;

  private PopRawMaterialSortBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundFrameLayout clContent, @NonNull View popVMark,
      @NonNull RecyclerView recyclerView, @NonNull View vMarkTop) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.popVMark = popVMark;
    this.recyclerView = recyclerView;
    this.vMarkTop = vMarkTop;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRawMaterialSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRawMaterialSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that the returned view is this layout's root. The
    // parent, if any, still shapes its layout parameters, and attachment is done explicitly just
    // after.
    View root = inflater.inflate(R.layout.pop_raw_material_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRawMaterialSortBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first sets id, so leaving the block by break carries the id of the first view
    // not found. If pop_v_mark is absent, the lookups for recyclerView and v_mark_top never run.
    missingId: {
      id = R.id.cl_content;
      RoundFrameLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.pop_v_mark;
      View popVMark = ViewBindings.findChildViewById(rootView, id);
      if (popVMark == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_mark_top;
      View vMarkTop = ViewBindings.findChildViewById(rootView, id);
      if (vMarkTop == null) {
        break missingId;
      }

      // The root is cast to RoundConstraintLayout only at the end, so a root of another type fails
      // with ClassCastException rather than the missing-view message.
      return new PopRawMaterialSortBinding((RoundConstraintLayout) rootView, clContent, popVMark,
          recyclerView, vMarkTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
