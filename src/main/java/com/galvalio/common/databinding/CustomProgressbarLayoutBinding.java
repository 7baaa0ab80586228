/*
 * Binds custom_progressbar_layout, a RelativeLayout root holding a ProgressBar and a RoundTextView
 * from the project's roundview widgets. The inflate overloads inflate the layout and hand the root
 * to bind. bind resolves both children by id and returns a binding, or throws a
 * NullPointerException naming the first missing one.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;
import com.galvalio.common.widget.roundview.RoundTextView;

public final class CustomProgressbarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Typed as RoundTextView, so a plain TextView at tv_progress_text in the layout would fail with
   * ClassCastException in bind.
   */
  @NonNull
  public final RoundTextView tvProgressText;

  private CustomProgressbarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull RoundTextView tvProgressText) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.tvProgressText = tvProgressText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_progressbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressbarLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      // pb_progress is checked before tv_progress_text, so if both are absent only pb_progress is
      // named.
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      RoundTextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root type throws ClassCastException at this
      // cast.
      return new CustomProgressbarLayoutBinding((RelativeLayout) rootView, pbProgress,
          tvProgressText);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
