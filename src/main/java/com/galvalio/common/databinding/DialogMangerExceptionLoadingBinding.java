/*
 * Inflates or binds the dialog_manger_exception_loading layout and holds typed references to its
 * LinearLayout root and seven required children: two ImageViews, a RelativeLayout and four
 * TextViews. Both inflate overloads end in bind, which looks up every child by ID and builds the
 * holder only when all of them are found. As a result, every public field is non-null once an
 * instance exists. Callers show getRoot() and reach the children through the fields.
 */
package com.galvalio.common.databinding;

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

import com.galvalio.common.R;

public final class DialogMangerExceptionLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoResult;

  @NonNull
  public final RelativeLayout rlException;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvException;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogMangerExceptionLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNoResult,
      @NonNull RelativeLayout rlException, @NonNull TextView tvAgain, @NonNull TextView tvBack,
      @NonNull TextView tvCheck, @NonNull TextView tvException) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNoResult = ivNoResult;
    this.rlException = rlException;
    this.tvAgain = tvAgain;
    this.tvBack = tvBack;
    this.tvCheck = tvCheck;
    this.tvException = tvException;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMangerExceptionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMangerExceptionLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and
    // attaching is done by hand below, so bind sees the inflated root either way. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_manger_exception_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMangerExceptionLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_no_result;
      ImageView ivNoResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoResult == null) {
        break missingId;
      }

      id = R.id.rl_exception;
      RelativeLayout rlException = ViewBindings.findChildViewById(rootView, id);
      if (rlException == null) {
        break missingId;
      }

      id = R.id.tv_again;
      TextView tvAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvAgain == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_exception;
      TextView tvException = ViewBindings.findChildViewById(rootView, id);
      if (tvException == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogMangerExceptionLoadingBinding((LinearLayout) rootView, ivBack, ivNoResult,
          rlException, tvAgain, tvBack, tvCheck, tvException);
    }
    // Reached only by a break, and id still holds the last ID tried. If iv_back through
    // rl_exception were found but tv_again was not, the message names tv_again's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
