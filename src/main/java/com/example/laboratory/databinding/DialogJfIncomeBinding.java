/*
 * Wraps one inflated dialog_jf_income layout and exposes its root ConstraintLayout plus five
 * required child views as final fields. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated root straight to bind.
 * bind resolves every child by ID before it constructs anything. An instance therefore exists only
 * when all five views were found; otherwise bind throws, naming the first absent ID.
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

public final class DialogJfIncomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivGif;

    @NonNull
    public final TextView tvJfNum;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final Medium_TextView tvTitle;

    /**
     * Private, so instances come only from bind, after each view has been checked for null.
     */
    private DialogJfIncomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivConfirm, @NonNull ImageView ivGif, @NonNull TextView tvJfNum,
            @NonNull TextView tvNote, @NonNull Medium_TextView tvTitle) {
        this.rootView = rootView;
        this.ivConfirm = ivConfirm;
        this.ivGif = ivGif;
        this.tvJfNum = tvJfNum;
        this.tvNote = tvNote;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogJfIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached, so the caller must place it, for example as dialog content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogJfIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater only uses parent to build the root's layout
        // params. Attaching is done separately below, so bind always receives the layout root
        // rather than the parent.
        View root = inflater.inflate(R.layout.dialog_jf_income, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogJfIncomeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so it can be reported below.
        int id;
        missingId: {
            id = R.id.iv_confirm;
            ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.iv_gif;
            ImageView ivGif = ViewBindings.findChildViewById(rootView, id);
            if (ivGif == null) {
                break missingId;
            }

            id = R.id.tv_jf_num;
            TextView tvJfNum = ViewBindings.findChildViewById(rootView, id);
            if (tvJfNum == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_title;
            Medium_TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast expects the layout's top element to be a ConstraintLayout. Any other root
            // class throws ClassCastException here instead of the missing-view exception.
            return new DialogJfIncomeBinding((ConstraintLayout) rootView, ivConfirm, ivGif,
                    tvJfNum, tvNote, tvTitle);
        }
        // getResourceName returns the full package:type/entry form, so an absent note view is
        // reported as the resource package followed by :id/tv_note. Only the first absent view in
        // lookup order is named: if tv_note and tv_title are both absent, the message names
        // tv_note.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
