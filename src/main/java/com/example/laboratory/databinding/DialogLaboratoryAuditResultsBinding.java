/*
 * Binds the dialog_laboratory_audit_results layout: a root ConstraintLayout with three required
 * children, a close image, a results text and a title. The inflate overloads only create the view
 * tree and then defer to bind. bind looks up the children in field order and builds the binding
 * only after all three are found.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.Medium_TextView;

public final class DialogLaboratoryAuditResultsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAuditResults;

    @NonNull
    public final Medium_TextView tvTitle;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees that every
     * argument is non-null.
     */
    private DialogLaboratoryAuditResultsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvAuditResults,
            @NonNull Medium_TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAuditResults = tvAuditResults;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLaboratoryAuditResultsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params, so the caller decides
        // where the view goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLaboratoryAuditResultsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; passing false keeps the returned view as the layout
        // root, which bind needs.
        View root = inflater.inflate(R.layout.dialog_laboratory_audit_results, parent, false);
        // A true attachToParent with a null parent fails on the addView call, so parent is
        // required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLaboratoryAuditResultsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so it can be reported below.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_audit_results;
            TextView tvAuditResults = ViewBindings.findChildViewById(rootView, id);
            if (tvAuditResults == null) {
                break missingId;
            }

            id = R.id.tv_title;
            Medium_TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogLaboratoryAuditResultsBinding((ConstraintLayout) rootView, ivClose,
                    tvAuditResults, tvTitle);
        }
        // If iv_close and tv_title are both absent, iv_close is reported, because it is looked up
        // first and the block exits at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
