/*
 * Binds the dialog_delete_fillter_label layout: a LinearLayout root with a close image, a
 * RecyclerView and a Medium_TextView title. inflate builds the tree and passes it to bind. bind
 * resolves the three ids once and returns an instance, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.Medium_TextView;

public final class DialogDeleteFillterLabelBinding implements ViewBinding {
    /**
     * The LinearLayout root that was handed to bind, returned by getRoot without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * The RecyclerView is only located here; setting its adapter and layout manager is left to
     * callers.
     */
    @NonNull
    public final RecyclerView rlLabel;

    @NonNull
    public final Medium_TextView tvTitle;

    private DialogDeleteFillterLabelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView rlLabel,
            @NonNull Medium_TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlLabel = rlLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeleteFillterLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteFillterLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's own root; the parent, if any,
        // only supplies layout parameters.
        View root = inflater.inflate(R.layout.dialog_delete_fillter_label, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteFillterLabelBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // On a break, id holds the lookup that failed, for example R.id.rl_label if the close
        // image was found but the list was not.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rl_label;
            RecyclerView rlLabel = ViewBindings.findChildViewById(rootView, id);
            if (rlLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            Medium_TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root element to be a LinearLayout.
            return new DialogDeleteFillterLabelBinding((LinearLayout) rootView, ivClose, rlLabel,
                    tvTitle);
        }
        // Builds the message from the id's resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
