/*
 * Binds R.layout.hx_zb_item_layout, a LinearLayout root holding two required TextViews, tv_cf_name
 * and tv_cf_title. Callers either use one of the inflate methods or hand an existing tree to bind.
 * bind resolves both ids in turn and either builds the binding or throws a NullPointerException
 * naming the missing one.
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

public final class HxZbItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCfName;

  @NonNull
  public final TextView tvCfTitle;

  private HxZbItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCfName,
      @NonNull TextView tvCfTitle) {
    this.rootView = rootView;
    this.tvCfName = tvCfName;
    this.tvCfTitle = tvCfTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HxZbItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HxZbItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout params. Attaching by hand afterwards keeps the item root, not
    // parent, as the view given to bind.
    View root = inflater.inflate(R.layout.hx_zb_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxZbItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // tv_cf_name is looked up first, so when both ids are absent the error names tv_cf_name and
      // tv_cf_title is never searched.
      id = R.id.tv_cf_name;
      TextView tvCfName = ViewBindings.findChildViewById(rootView, id);
      if (tvCfName == null) {
        break missingId;
      }

      id = R.id.tv_cf_title;
      TextView tvCfTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCfTitle == null) {
        break missingId;
      }

      return new HxZbItemLayoutBinding((LinearLayout) rootView, tvCfName, tvCfTitle);
    }
    // If only tv_cf_title is absent, the message ends with id/tv_cf_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
