/*
 * Inflates item_result_matching and binds five views under a RelativeLayout root: ivSmart,
 * llSamrt, tvContent, tvName and tvSmart. The static inflate methods inflate the layout and hand
 * its root to bind, which finds each view by ID and only then calls the private constructor. A
 * missing view stops creation with a NullPointerException carrying that ID's resource name.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * Layout binding for layout file item_result_matching.xml
 */
public final class ItemResultMatchingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSmart;

  @NonNull
  public final LinearLayout llSamrt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSmart;

  private ItemResultMatchingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSmart,
      @NonNull LinearLayout llSamrt, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSmart) {
    this.rootView = rootView;
    this.ivSmart = ivSmart;
    this.llSamrt = llSamrt;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSmart = tvSmart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without parent layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only for layout parameters here. The explicit addView keeps the returned view
    // as the layout root, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_result_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultMatchingBinding bind(@NonNull View rootView) {
    int id;
    // A failed check breaks out past the constructor call to the throw, with id holding the ID of
    // the failed lookup.
    missingId: {
      id = R.id.iv_smart;
      ImageView ivSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivSmart == null) {
        break missingId;
      }

      id = R.id.ll_samrt;
      LinearLayout llSamrt = ViewBindings.findChildViewById(rootView, id);
      if (llSamrt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_smart;
      TextView tvSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvSmart == null) {
        break missingId;
      }

      return new ItemResultMatchingBinding((RelativeLayout) rootView, ivSmart, llSamrt, tvContent,
          tvName, tvSmart);
    }
    // Resolves the numeric ID back to its package:type/name form so the exception names the view,
    // for example tv_name when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
