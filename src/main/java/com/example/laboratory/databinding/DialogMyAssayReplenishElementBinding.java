/*
 * Binds the dialog_my_assay_replenish_element layout: a root ConstraintLayout with nine required
 * children, namely a grid, a list, two LinearLayouts, four TextViews and a plain View. The inflate
 * overloads inflate the layout and pass its root to bind. bind searches for each child in field
 * order and builds the binding only when all nine are present. Otherwise it throws an exception
 * naming the first absent ID.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.CustomListView;

public final class DialogMyAssayReplenishElementBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view that was handed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomGridView cgvDialogElementChemistryData;

    @NonNull
    public final CustomListView clvReplenishElementData;

    @NonNull
    public final LinearLayout llBtnAssayElement;

    /**
     * Uses the same R.id constant as the field of this name in
     * DialogLaboratoryScreenLayoutBinding. The lookup is scoped to this binding's root, so the two
     * layouts do not interfere.
     */
    @NonNull
    public final LinearLayout llLaboratoryAddIngredient;

    @NonNull
    public final TextView tvDialogElementName;

    @NonNull
    public final TextView tvDialogElementOk;

    @NonNull
    public final TextView tvDialogElementReset;

    @NonNull
    public final TextView tvDialogElementTitle;

    /**
     * Typed as plain View, so any view class under view_sign satisfies the lookup; only its
     * presence is checked.
     */
    @NonNull
    public final View viewSign;

    /**
     * Argument order must match the call in bind. The four TextView parameters sit next to each
     * other, so swapping any two would still compile and would silently bind the wrong views.
     */
    private DialogMyAssayReplenishElementBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomGridView cgvDialogElementChemistryData,
            @NonNull CustomListView clvReplenishElementData,
            @NonNull LinearLayout llBtnAssayElement,
            @NonNull LinearLayout llLaboratoryAddIngredient, @NonNull TextView tvDialogElementName,
            @NonNull TextView tvDialogElementOk, @NonNull TextView tvDialogElementReset,
            @NonNull TextView tvDialogElementTitle, @NonNull View viewSign) {
        this.rootView = rootView;
        this.cgvDialogElementChemistryData = cgvDialogElementChemistryData;
        this.clvReplenishElementData = clvReplenishElementData;
        this.llBtnAssayElement = llBtnAssayElement;
        this.llLaboratoryAddIngredient = llLaboratoryAddIngredient;
        this.tvDialogElementName = tvDialogElementName;
        this.tvDialogElementOk = tvDialogElementOk;
        this.tvDialogElementReset = tvDialogElementReset;
        this.tvDialogElementTitle = tvDialogElementTitle;
        this.viewSign = viewSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyAssayReplenishElementBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container-derived layout params and must be
        // attached by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyAssayReplenishElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root that bind expects, and parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.dialog_my_assay_replenish_element, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyAssayReplenishElementBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so it can be reported below.
        int id;
        missingId: {
            id = R.id.cgv_dialog_element_chemistry_data;
            // The declared local type decides the class the found view must have. A different
            // class under cgv_dialog_element_chemistry_data throws ClassCastException here instead
            // of reaching the missing-view report.
            CustomGridView cgvDialogElementChemistryData = ViewBindings.findChildViewById(rootView, id);
            if (cgvDialogElementChemistryData == null) {
                break missingId;
            }

            id = R.id.clv_replenish_element_data;
            CustomListView clvReplenishElementData = ViewBindings.findChildViewById(rootView, id);
            if (clvReplenishElementData == null) {
                break missingId;
            }

            id = R.id.ll_btn_assay_element;
            LinearLayout llBtnAssayElement = ViewBindings.findChildViewById(rootView, id);
            if (llBtnAssayElement == null) {
                break missingId;
            }

            // Like every lookup here, this searches only the root's descendants in child order and
            // returns the first match. A duplicate ID deeper in the tree is never bound.
            id = R.id.ll_laboratory_add_ingredient;
            LinearLayout llLaboratoryAddIngredient = ViewBindings.findChildViewById(rootView, id);
            if (llLaboratoryAddIngredient == null) {
                break missingId;
            }

            id = R.id.tv_dialog_element_name;
            TextView tvDialogElementName = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogElementName == null) {
                break missingId;
            }

            id = R.id.tv_dialog_element_ok;
            TextView tvDialogElementOk = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogElementOk == null) {
                break missingId;
            }

            id = R.id.tv_dialog_element_reset;
            TextView tvDialogElementReset = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogElementReset == null) {
                break missingId;
            }

            id = R.id.tv_dialog_element_title;
            TextView tvDialogElementTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogElementTitle == null) {
                break missingId;
            }

            id = R.id.view_sign;
            // Since the local is a View, no cast to a narrower type happens, so this step can only
            // fail by absence.
            View viewSign = ViewBindings.findChildViewById(rootView, id);
            if (viewSign == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; otherwise
            // ClassCastException is thrown after all lookups have passed.
            return new DialogMyAssayReplenishElementBinding((ConstraintLayout) rootView,
                    cgvDialogElementChemistryData, clvReplenishElementData, llBtnAssayElement,
                    llLaboratoryAddIngredient, tvDialogElementName, tvDialogElementOk,
                    tvDialogElementReset, tvDialogElementTitle, viewSign);
        }
        // getResourceName returns the package:type/entry form. For an absent view_sign, for
        // example, the message ends with :id/view_sign after the resource package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
