/*
 * Binds the dialog_common layout and exposes its ConstraintLayout root and seven required child
 * views as final fields. Either inflate overload creates the tree and passes it to bind, or bind
 * wraps an existing tree. bind resolves the ids in a fixed order and constructs the instance only
 * when every one is found; otherwise it throws a NullPointerException naming the first absent id.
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
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public final class DialogCommonBinding implements ViewBinding {
    /**
     * The same object as the view given to bind, held with its ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as RoundLinearLayout, so the view with id ll_kf must be that class for the assignment
     * in bind to succeed.
     */
    @NonNull
    public final RoundLinearLayout llKf;

    @NonNull
    public final RoundTextView tvCancel;

    @NonNull
    public final RoundTextView tvConfirm;

    @NonNull
    public final TextView tvConfirmKf;

    @NonNull
    public final Medium_TextView tvContent;

    @NonNull
    public final Medium_TextView tvTitle;

    /**
     * Private; bind supplies every argument after its null checks.
     */
    private DialogCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull RoundLinearLayout llKf, @NonNull RoundTextView tvCancel,
            @NonNull RoundTextView tvConfirm, @NonNull TextView tvConfirmKf,
            @NonNull Medium_TextView tvContent, @NonNull Medium_TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llKf = llKf;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvConfirmKf = tvConfirmKf;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without layout parameters derived from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; attaching here would
        // return the parent instead, which bind would then treat as the root.
        View root = inflater.inflate(R.layout.dialog_common, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Lookups run in the order below; the first null breaks out with id still naming that
        // view.
        missingId: {
            id = R.id.iv_close;
            // The found view is cast to ImageView on assignment; a view of another class with this
            // id throws ClassCastException instead of being reported as missing.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_kf;
            RoundLinearLayout llKf = ViewBindings.findChildViewById(rootView, id);
            if (llKf == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            RoundTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_confirm_kf;
            TextView tvConfirmKf = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmKf == null) {
                break missingId;
            }

            id = R.id.tv_content;
            Medium_TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            Medium_TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting rootView requires the layout root to be a ConstraintLayout.
            return new DialogCommonBinding((ConstraintLayout) rootView, ivClose, llKf, tvCancel,
                    tvConfirm, tvConfirmKf, tvContent, tvTitle);
        }
        // For example, if ll_kf is absent, iv_close was found first, the break leaves id as
        // R.id.ll_kf, and its resource name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
