/*
 * Binds the layer_home_first layout, whose LinearLayout root is exposed both as rootView and as
 * tvJump, with tvNext as the only TextView looked up. inflate builds the tree and bind either
 * returns the binding or throws naming tv_next.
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

public final class LayerHomeFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout and set to the root view, unlike the tvJump TextView of the other layer
   * bindings in this package.
   */
  @NonNull
  public final LinearLayout tvJump;

  @NonNull
  public final TextView tvNext;

  private LayerHomeFirstBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvJump,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.tvJump = tvJump;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerHomeFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerHomeFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layer_home_first, parent, false);
    // With attachToParent true the parent must be non-null; the view is added only after inflation
    // finished without attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerHomeFirstBinding bind(@NonNull View rootView) {
    // The root itself is tvJump; only tv_next has to be looked up.
    int id;
    missingId: {
      LinearLayout tvJump = (LinearLayout) rootView;

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new LayerHomeFirstBinding((LinearLayout) rootView, tvJump, tvNext);
    }
    // Reached only when tv_next is absent, so the message always names tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
