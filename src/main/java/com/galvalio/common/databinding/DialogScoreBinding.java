/*
 * Binds the dialog_score layout, whose root is a RelativeLayout, to two GifImageViews,
 * givScoreDown and givScoreMain, and one TextView, tvScore. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up giv_score_down, giv_score_main and tv_score in
 * that order. Only when all three are present does it call the private constructor. Otherwise it
 * throws a NullPointerException that names the first id not found.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * DataBinding binder for the <code>dialog_score.xml</code> layout file.
 */
public final class DialogScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView givScoreDown;

  @NonNull
  public final GifImageView givScoreMain;

  @NonNull
  public final TextView tvScore;

  private DialogScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView givScoreDown, @NonNull GifImageView givScoreMain,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.givScoreDown = givScoreDown;
    this.givScoreMain = givScoreMain;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.giv_score_down;
      // The GIF views are typed as GifImageView from the pl.droidsonroids.gif library, so the
      // elements with these ids must be of that class for the assignment to succeed.
      GifImageView givScoreDown = ViewBindings.findChildViewById(rootView, id);
      if (givScoreDown == null) {
        break missingId;
      }

      id = R.id.giv_score_main;
      GifImageView givScoreMain = ViewBindings.findChildViewById(rootView, id);
      if (givScoreMain == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new DialogScoreBinding((RelativeLayout) rootView, givScoreDown, givScoreMain, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
