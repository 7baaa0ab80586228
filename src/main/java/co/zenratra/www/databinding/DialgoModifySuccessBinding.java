/*
 * Holds the two TextViews of the dialgo_modify_success layout, tv_compute and tv_copy, alongside
 * its LinearLayout root. Inflation hands the new tree to bind, which resolves both by ID and
 * throws NullPointerException naming the first one it cannot find.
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

public final class DialgoModifySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompute;

  @NonNull
  public final TextView tvCopy;

  private DialgoModifySuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompute,
      @NonNull TextView tvCopy) {
    this.rootView = rootView;
    this.tvCompute = tvCompute;
    this.tvCopy = tvCopy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialgoModifySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialgoModifySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the view passed to bind is always the inflated root,
    // whatever parent is; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialgo_modify_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialgoModifySuccessBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, if tv_compute is present but tv_copy is not, the break
    // leaves id on tv_copy for the message below.
    missingId: {
      id = R.id.tv_compute;
      TextView tvCompute = ViewBindings.findChildViewById(rootView, id);
      if (tvCompute == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      return new DialgoModifySuccessBinding((LinearLayout) rootView, tvCompute, tvCopy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
