/*
 * A dialog that inflates its view-bound layout when it is created; its confirm button only closes
 * it. It holds no data and passes nothing back to the caller.
 */
package co.zenratra.www.ui.config.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import co.zenratra.www.databinding.DialogFormulaIngredidentsCountBinding;

import com.example.laboratory.dialog.BaseDialog;

public class FormulaIngredientsCountDialog extends BaseDialog {
    /**
     * This stays null until onCreate runs, which happens when the dialog is first created or
     * shown, not when it is constructed.
     */
    private DialogFormulaIngredidentsCountBinding binding;
    public FormulaIngredientsCountDialog(Context context) {
        super(context);
    }

    public FormulaIngredientsCountDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Because this constructor is protected, only subclasses or code in the same package can build
     * the dialog with a cancel listener.
     */
    protected FormulaIngredientsCountDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated through the dialog's own LayoutInflater, and setContentView must
        // follow so the bound views are the ones shown.
        binding = DialogFormulaIngredidentsCountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Confirm only dismisses; no value or callback reaches the caller.
        binding.tvConfirm.setOnClickListener(v -> dismiss());

    }
}
