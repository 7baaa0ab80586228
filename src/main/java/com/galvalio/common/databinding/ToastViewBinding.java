/*
 * Binds the toast_view resource, a LinearLayout root holding one TextView, tvMessageToast. bind
 * resolves that single view and wraps it together with the root, and inflate creates the root and
 * routes it through bind.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessageToast;

  /**
   * Called only from bind, with both views already resolved.
   */
  private ToastViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMessageToast) {
    this.rootView = rootView;
    this.tvMessageToast = tvMessageToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent; callers attach it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_message_toast;
      // A null result means the layout has no tv_message_toast below the root, so binding fails
      // instead of returning an instance with a null field.
      TextView tvMessageToast = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageToast == null) {
        break missingId;
      }

      return new ToastViewBinding((LinearLayout) rootView, tvMessageToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
