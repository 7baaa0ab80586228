/*
 * Binds the dialog_share_mine_scan layout to typed references: a RelativeLayout root plus two
 * ImageViews, a LinearLayout and two TextViews. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor, so an instance exists only once all five children
 * have been found. The fields are final and set once, so callers read views directly and no lookup
 * runs again. A layout missing any required id fails at bind time with a NullPointerException that
 * names it.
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

public final class DialogShareMineScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFormulaScan;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  private DialogShareMineScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivFormulaScan, @NonNull LinearLayout llSave, @NonNull TextView tvCancel,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFormulaScan = ivFormulaScan;
    this.llSave = llSave;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareMineScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so no parent supplies layout params and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareMineScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root,
    // which bind needs. The parent is still passed so its layout params apply. When attachToParent
    // is true the view is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_share_mine_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareMineScanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_formula_scan;
      ImageView ivFormulaScan = ViewBindings.findChildViewById(rootView, id);
      if (ivFormulaScan == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout,
      // such as a view from another layout.
      return new DialogShareMineScanBinding((RelativeLayout) rootView, ivClose, ivFormulaScan,
          llSave, tvCancel, tvSave);
    }
    // id still holds the value set just before the failed lookup. If iv_close is found but
    // iv_formula_scan is not, the message names iv_formula_scan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
