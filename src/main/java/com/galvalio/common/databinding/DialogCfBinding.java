/*
 * Binds the dialog_cf layout: a LinearLayout root holding another LinearLayout and three
 * TextViews. inflate creates the hierarchy and passes its root to bind. bind resolves the four
 * children by ID in order and throws at the first one not found, naming its ID.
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

public final class DialogCfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout looked up by its own ID, ll_bottom_btn; it is held apart from the root, which
   * is reached only through getRoot.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvSaveFormula;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind constructs this class, after every lookup has returned a view.
   */
  private DialogCfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottomBtn,
      @NonNull TextView tvKnow, @NonNull TextView tvSaveFormula, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.llBottomBtn = llBottomBtn;
    this.tvKnow = tvKnow;
    this.tvSaveFormula = tvSaveFormula;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the explicit addView below is the only attach; attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_cf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCfBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_save_formula;
      TextView tvSaveFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveFormula == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass.
      return new DialogCfBinding((LinearLayout) rootView, llBottomBtn, tvKnow, tvSaveFormula,
          tvText);
    }
    // If ll_bottom_btn and tv_know are found but tv_save_formula is not, id was last set to
    // tv_save_formula, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
