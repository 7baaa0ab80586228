/*
 * Binds the dialog_tip layout, a LinearLayout root with three TextViews: tv_cancel, tv_name and
 * tv_open. The inflate overloads inflate it and call bind. bind finds each child by id and returns
 * a binding only when all three exist. If one is missing, bind throws a NullPointerException
 * naming the first id that was not found.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogTipBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvCancel;

  public final TextView tvName;

  public final TextView tvOpen;

  private DialogTipBinding(LinearLayout rootView, TextView tvCancel, TextView tvName,
      TextView tvOpen) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogTipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTipBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes the inflater return the layout root, and parent only supplies LayoutParams.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTipBinding bind(View rootView) {
    // The first missing view breaks out to the exception below with its id.
    int id;
    missingId: {
      // Order is tv_cancel, tv_name, tv_open. If tv_name and tv_open are both missing, the message
      // names tv_name.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Casting last means a root that is not a LinearLayout throws ClassCastException only after
      // all three children were found.
      return new DialogTipBinding((LinearLayout) rootView, tvCancel, tvName, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
