/*
 * Binds chemistry_item_assay_layout, whose LinearLayout root holds three EditText fields, a delete
 * image, a type row and two text views. The layout can be inflated through inflate, which then
 * calls bind, or an existing view can be passed to bind directly. Either way every id is resolved
 * once into a final field. A missing id ends bind with a NullPointerException that carries the
 * id's resource name.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;

public final class ChemistryItemAssayLayoutBinding implements ViewBinding {
    /**
     * The root is typed as LinearLayout to match the cast in bind, and getRoot returns it with
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etMax;

    @NonNull
    public final EditText etMin;

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final TextView tvDiv;

    @NonNull
    public final TextView tvType;

    /**
     * Called only by bind, after every lookup has returned a non-null view.
     */
    private ChemistryItemAssayLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etMax,
            @NonNull EditText etMin, @NonNull EditText etName, @NonNull ImageView ivDelete,
            @NonNull LinearLayout llType, @NonNull TextView tvDiv, @NonNull TextView tvType) {
        this.rootView = rootView;
        this.etMax = etMax;
        this.etMin = etMin;
        this.etName = etName;
        this.ivDelete = ivDelete;
        this.llType = llType;
        this.tvDiv = tvDiv;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChemistryItemAssayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is created without parent-derived layout parameters and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChemistryItemAssayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives correct layout parameters while keeping the
        // returned view the layout root that bind expects.
        View root = inflater.inflate(R.layout.chemistry_item_assay_layout, parent, false);
        if (attachToParent) {
            // Attachment is done here instead of by the inflater; a true flag with a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChemistryItemAssayLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // id is reassigned before every lookup, so after a break it identifies the view that was
        // not found.
        missingId: {
            id = R.id.et_max;
            // Searches the descendants of rootView by id; a found view of a class other than
            // EditText throws ClassCastException on assignment rather than being reported as
            // missing.
            EditText etMax = ViewBindings.findChildViewById(rootView, id);
            if (etMax == null) {
                break missingId;
            }

            id = R.id.et_min;
            EditText etMin = ViewBindings.findChildViewById(rootView, id);
            if (etMin == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.tv_div;
            TextView tvDiv = ViewBindings.findChildViewById(rootView, id);
            if (tvDiv == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException if the root element is of any
            // other type.
            return new ChemistryItemAssayLayoutBinding((LinearLayout) rootView, etMax, etMin, etName,
                    ivDelete, llType, tvDiv, tvType);
        }
        // Reached only through a break. For example, if iv_delete is absent, etMax, etMin and
        // etName were found first and the message names iv_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
