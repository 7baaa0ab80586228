/*
 * Holds typed references to the views of the data_status_view layout: a RelativeLayout root with
 * separate empty, error and loading sections. Either inflate overload inflates the layout and
 * passes its root to bind, which finds each of the ten required child views by ID and hands them
 * to the private constructor. bind can also be called on a root that was inflated elsewhere. Every
 * field is final and set once, so the binding stays tied to the one hierarchy its views were found
 * in.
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

import com.airbnb.lottie.LottieAnimationView;
import com.galvalio.common.R;
import com.galvalio.common.widget.roundview.RoundLinearLayout;
import com.galvalio.common.widget.roundview.RoundTextView;

public final class DataStatusViewBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot returns it, so callers reach the whole
   * hierarchy only through that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RoundLinearLayout llLoading;

  /**
   * Declared as the Lottie animation view, so bind throws ClassCastException if the view with ID
   * lottie_loading is of another class.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final RoundTextView tvEmptyClick;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorSub;

  private DataStatusViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivError, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llError,
      @NonNull RoundLinearLayout llLoading, @NonNull LottieAnimationView lottieLoading,
      @NonNull TextView tvEmpty, @NonNull RoundTextView tvEmptyClick, @NonNull TextView tvError,
      @NonNull TextView tvErrorSub) {
    // Only bind calls this constructor, and only after every lookup has returned a view, which
    // keeps every @NonNull field true.
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivError = ivError;
    this.llEmpty = llEmpty;
    this.llError = llError;
    this.llLoading = llLoading;
    this.lottieLoading = lottieLoading;
    this.tvEmpty = tvEmpty;
    this.tvEmptyClick = tvEmptyClick;
    this.tvError = tvError;
    this.tvErrorSub = tvErrorSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, so its layout width
    // and height attributes take effect only once it is added somewhere with fresh parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater still builds layout parameters
    // suited to that parent, while attaching is left to the explicit addView below. If
    // attachToParent is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.data_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataStatusViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      RoundLinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_click;
      RoundTextView tvEmptyClick = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyClick == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_sub;
      TextView tvErrorSub = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSub == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; a root of another type
      // throws ClassCastException here, after all ten lookups have passed.
      return new DataStatusViewBinding((RelativeLayout) rootView, ivEmpty, ivError, llEmpty,
          llError, llLoading, lottieLoading, tvEmpty, tvEmptyClick, tvError, tvErrorSub);
    }
    // Reached only through a break, so id holds the first missing ID in lookup order. If both
    // iv_empty and tv_error are absent, the message names iv_empty, because tv_error is never
    // checked. getResourceName gives the package:type/entry form, ending here in id/iv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
