/*
 * Holds the views of the dialog_write_com_layout layout: a LinearLayout root plus an EditText, a
 * nested LinearLayout, a TextView and a plain View, each found by id. The two inflate overloads
 * build the view tree and hand it to bind, and bind also accepts a tree inflated elsewhere. bind
 * checks the four children in a fixed order. It either builds the binding through the private
 * constructor or throws, naming the first id it could not find.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogWriteComLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout llWriteCom;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final View viewBg;

  private DialogWriteComLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComment, @NonNull LinearLayout llWriteCom, @NonNull TextView tvSend,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.llWriteCom = llWriteCom;
    this.tvSend = tvSend;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteComLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteComLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the root is added with addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_write_com_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteComLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // The order et_comment, ll_write_com, tv_send, view_bg decides which id is reported when
    // several are missing; if both tv_send and view_bg are absent, only tv_send is named.
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll_write_com;
      // The result is assigned straight to LinearLayout, so a view with this id but another type
      // throws ClassCastException here instead of breaking out.
      LinearLayout llWriteCom = ViewBindings.findChildViewById(rootView, id);
      if (llWriteCom == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // viewBg is taken as a plain View, so any view type carrying the view_bg id satisfies this
      // check.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new DialogWriteComLayoutBinding((LinearLayout) rootView, etComment, llWriteCom,
          tvSend, viewBg);
    }
    // The failure surfaces as NullPointerException, so code that wants to handle a bad layout must
    // catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
