/*
 * Holds typed references to the root LinearLayout, one EditText and two TextViews of
 * R.layout.dialog_save_formula. inflate builds the tree and passes it to bind. bind looks up
 * et_formula_name, tv_cancel and tv_formula_name_save in that order, throws on the first missing
 * one, and only then calls the private constructor, so all three fields are non-null on every
 * instance.
 */
package co.zenratra.www.databinding;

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

import co.zenratra.www.R;

public final class DialogSaveFormulaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view here that is typed EditText. The field is final, so the reference never changes,
   * though the text inside the view can.
   */
  @NonNull
  public final EditText etFormulaName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFormulaNameSave;

  /**
   * Private, so bind is the only way to get an instance, and the three views it receives have been
   * checked for null.
   */
  private DialogSaveFormulaBinding(@NonNull LinearLayout rootView, @NonNull EditText etFormulaName,
      @NonNull TextView tvCancel, @NonNull TextView tvFormulaNameSave) {
    this.rootView = rootView;
    this.etFormulaName = etFormulaName;
    this.tvCancel = tvCancel;
    this.tvFormulaNameSave = tvFormulaNameSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveFormulaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveFormulaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attach stays false. With attachToParent true, the
    // addView below runs, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_save_formula, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveFormulaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the view that was
    // not found.
    missingId: {
      id = R.id.et_formula_name;
      EditText etFormulaName = ViewBindings.findChildViewById(rootView, id);
      if (etFormulaName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_formula_name_save;
      TextView tvFormulaNameSave = ViewBindings.findChildViewById(rootView, id);
      if (tvFormulaNameSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSaveFormulaBinding((LinearLayout) rootView, etFormulaName, tvCancel,
          tvFormulaNameSave);
    }
    // Example: with et_formula_name present but both tv_cancel and tv_formula_name_save missing,
    // the break comes at the second check, and only tv_cancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
