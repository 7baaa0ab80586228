/*
 * Binds the dialog_formula_save_sure layout, a LinearLayout root holding three TextView children.
 * Instances come from bind, called directly or through either inflate overload. bind resolves
 * tv_continue_save, tv_formula_save_tips and tv_me_see_more in that order and throws on the first
 * one that is absent, so a returned object never has a null field.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * 配方保存确认提示框
 */
public final class DialogFormulaSaveSureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContinueSave;

  @NonNull
  public final TextView tvFormulaSaveTips;

  @NonNull
  public final TextView tvMeSeeMore;

  /**
   * Private, which leaves bind as the only place where these fields get their values.
   */
  private DialogFormulaSaveSureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContinueSave, @NonNull TextView tvFormulaSaveTips,
      @NonNull TextView tvMeSeeMore) {
    this.rootView = rootView;
    this.tvContinueSave = tvContinueSave;
    this.tvFormulaSaveTips = tvFormulaSaveTips;
    this.tvMeSeeMore = tvMeSeeMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container; the caller must then add getRoot() to a window or view.
   */
  @NonNull
  public static DialogFormulaSaveSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFormulaSaveSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_formula_save_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormulaSaveSureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With tv_formula_save_tips missing, tv_continue_save is found first, the second check fails,
    // and the exception names tv_formula_save_tips; tv_me_see_more is never looked up.
    missingId: {
      id = R.id.tv_continue_save;
      TextView tvContinueSave = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueSave == null) {
        break missingId;
      }

      id = R.id.tv_formula_save_tips;
      TextView tvFormulaSaveTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaSaveTips == null) {
        break missingId;
      }

      id = R.id.tv_me_see_more;
      TextView tvMeSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMeSeeMore == null) {
        break missingId;
      }

      return new DialogFormulaSaveSureBinding((LinearLayout) rootView, tvContinueSave,
          tvFormulaSaveTips, tvMeSeeMore);
    }
    // Resolved to a resource name so that the message can be read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
