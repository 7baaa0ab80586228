/*
 * Binds the dialog_share_formula resource to a typed holder of its RelativeLayout root, an
 * ImageView and three TextViews. Both inflate overloads finish in bind. bind searches for each
 * view by id and throws on the first one it cannot find; otherwise it returns a binding whose four
 * public view fields are all non-null.
 */
package com.galvalio.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvalio.common.R;

public final class DialogShareFormulaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFormulaCount;

  @NonNull
  public final TextView tvShareFormulaAll;

  @NonNull
  public final TextView tvShareFormulaPortion;

  /**
   * Private; instances come only from bind, after every argument has been checked for null.
   */
  private DialogShareFormulaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvFormulaCount, @NonNull TextView tvShareFormulaAll,
      @NonNull TextView tvShareFormulaPortion) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvFormulaCount = tvFormulaCount;
    this.tvShareFormulaAll = tvShareFormulaAll;
    this.tvShareFormulaPortion = tvShareFormulaPortion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. Because attaching is done
    // separately, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFormulaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Reached only when iv_close was found; a null here breaks out with id set to
      // tv_formula_count.
      id = R.id.tv_formula_count;
      TextView tvFormulaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaCount == null) {
        break missingId;
      }

      id = R.id.tv_share_formula_all;
      TextView tvShareFormulaAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFormulaAll == null) {
        break missingId;
      }

      id = R.id.tv_share_formula_portion;
      TextView tvShareFormulaPortion = ViewBindings.findChildViewById(rootView, id);
      if (tvShareFormulaPortion == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new DialogShareFormulaBinding((RelativeLayout) rootView, ivClose, tvFormulaCount,
          tvShareFormulaAll, tvShareFormulaPortion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view in lookup order, for example tv_formula_count if
    // only that one is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
