/*
 * Binds the dialog_formula_ingredidents_count layout, a ConstraintLayout root with a RoundTextView
 * and a TextView child. Both inflate overloads end in bind, which resolves tv_confirm and then
 * tv_note_text and constructs the object only when both exist.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

import com.kproduce.roundcorners.RoundTextView;

/**
 * 配方原料数量
 */
public final class DialogFormulaIngredidentsCountBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the view that was given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final TextView tvNoteText;

  private DialogFormulaIngredidentsCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView tvConfirm, @NonNull TextView tvNoteText) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvNoteText = tvNoteText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFormulaIngredidentsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attaching is requested, the view is attached before bind validates it, so a missing child
   * still leaves the new view inside parent when the exception is thrown.
   */
  @NonNull
  public static DialogFormulaIngredidentsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_formula_ingredidents_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFormulaIngredidentsCountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: a layout that lacks only tv_note_text passes the first check, then leaves the block
    // with id set to tv_note_text, and the exception message names that id.
    missingId: {
      id = R.id.tv_confirm;
      RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_note_text;
      TextView tvNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteText == null) {
        break missingId;
      }

      // Every reference handed over here was checked non-null just above.
      return new DialogFormulaIngredidentsCountBinding((ConstraintLayout) rootView, tvConfirm,
          tvNoteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
