/*
 * Binds the item_production_detail layout, a LinearLayout root with two TextViews, tvMaterial and
 * tvWareNum. The inflate overloads inflate the layout, optionally attach it to parent, and pass
 * the root to bind. bind resolves tv_material and then tv_ware_num. It builds the binding only
 * when both are found and throws with the first missing id otherwise.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

public final class ItemProductionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvWareNum;

  private ItemProductionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMaterial, @NonNull TextView tvWareNum) {
    this.rootView = rootView;
    this.tvMaterial = tvMaterial;
    this.tvWareNum = tvWareNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. When attachToParent is true it must not be, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.item_production_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductionDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both children are missing, the lookup stops here and the message names tv_material;
      // tv_ware_num is never searched.
      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_ware_num;
      TextView tvWareNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWareNum == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, after both
      // lookups have already succeeded.
      return new ItemProductionDetailBinding((LinearLayout) rootView, tvMaterial, tvWareNum);
    }
    // Turns the failing int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
