/*
 * Inflates item_right under a LinearLayout root and binds four children: ivTog, llTips, a CheckBox
 * and tvTips. Both inflate overloads route to bind. bind either returns a complete binding or
 * throws a NullPointerException with the resource name of the first missing ID.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * Layout binding for layout file item_right.xml
 */
public final class ItemRightBinding implements ViewBinding {
  /**
   * Private behind getRoot. Because bind casts the root, the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTog;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final CheckBox tv;

  @NonNull
  public final TextView tvTips;

  private ItemRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTog,
      @NonNull LinearLayout llTips, @NonNull CheckBox tv, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivTog = ivTog;
    this.llTips = llTips;
    this.tv = tv;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attachToRoot is false. Attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run in the order iv_tog, ll_tips, tv, tv_tips, and the first absent one ends the
      // block. With ll_tips and tv_tips both absent, only ll_tips is reported.
      id = R.id.iv_tog;
      ImageView ivTog = ViewBindings.findChildViewById(rootView, id);
      if (ivTog == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.tv;
      CheckBox tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All four lookups succeeded by this point, so no field can be null.
      return new ItemRightBinding((LinearLayout) rootView, ivTog, llTips, tv, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
