/*
 * Binds the dialog_black_list layout: a ConstraintLayout root with two RoundTextView buttons, a
 * content TextView and a Medium_TextView title. inflate creates the view tree and hands it to
 * bind. bind can also wrap an existing tree; it resolves the four ids in order and throws on the
 * first one it cannot find.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.Medium_TextView;
import com.kproduce.roundcorners.RoundTextView;

public final class DialogBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both buttons are typed as RoundTextView, so a layout that swaps either one for another class
     * makes bind fail with ClassCastException.
     */
    @NonNull
    public final RoundTextView tvCancel;

    @NonNull
    public final RoundTextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final Medium_TextView tvTitle;

    /**
     * Only bind calls this, after verifying all four views.
     */
    private DialogBlackListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView tvCancel, @NonNull RoundTextView tvConfirm,
            @NonNull TextView tvContent, @NonNull Medium_TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the dialog root is inflated detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, which keeps the returned view equal to the layout root
        // that bind casts.
        View root = inflater.inflate(R.layout.dialog_black_list, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; otherwise it throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlackListBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // The id variable tracks the current lookup, so breaking out leaves it pointing at the
        // missing view.
        missingId: {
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

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            Medium_TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Constructed only when all four lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new DialogBlackListBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
                    tvContent, tvTitle);
        }
        // Resolves the numeric id to its resource name for the message, for example the name of
        // tv_content if it is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
