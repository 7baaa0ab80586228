/*
 * Wraps the fragment_assay_centre layout, whose root must be a ConstraintLayout, and holds final
 * references to seventeen of its descendant views. Both inflate overloads end in bind, which
 * resolves every ID in a fixed order. Only when every lookup succeeds does bind build the instance
 * through the private constructor. The first ID that cannot be found stops binding with a
 * NullPointerException naming that resource, so a partly filled binding is never returned. The
 * fields are set once, so each binding stays tied to the single view tree it was built from.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.widget.DragFrameLayout;
import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAssayCentreBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is kept private and reached only through getRoot, which
     * narrows the return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clAssayCentre;

    @NonNull
    public final DragFrameLayout flAdd;

    @NonNull
    public final FrameLayout flAddParent;

    @NonNull
    public final ImageView ivAdd;

    /**
     * Held as a TextView, so the view carrying this ID must be a TextView or a subclass, or the
     * assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final TextView ivAssayCentre;

    @NonNull
    public final ImageView ivFillterBg;

    @NonNull
    public final LinearLayout llAssayCentre;

    @NonNull
    public final LinearLayout llNoAssayCentreData;

    /**
     * This and rlLabel are both RecyclerViews but are resolved from different IDs, so neither
     * lookup can return the other's view.
     */
    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final RoundImageView riOpen;

    @NonNull
    public final RecyclerView rlLabel;

    @NonNull
    public final SmartRefreshLayout srlLayout;

    @NonNull
    public final TextView tvDelAllLabel;

    @NonNull
    public final TextView tvNullText;

    @NonNull
    public final TextView tvResetFillter;

    @NonNull
    public final RoundTextView tvUnread;

    @NonNull
    public final View vMark;

    /**
     * Private, so instances come only from bind, after every argument has already been checked for
     * null.
     */
    private FragmentAssayCentreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAssayCentre, @NonNull DragFrameLayout flAdd,
            @NonNull FrameLayout flAddParent, @NonNull ImageView ivAdd,
            @NonNull TextView ivAssayCentre, @NonNull ImageView ivFillterBg,
            @NonNull LinearLayout llAssayCentre, @NonNull LinearLayout llNoAssayCentreData,
            @NonNull RecyclerView recyclerview, @NonNull RoundImageView riOpen,
            @NonNull RecyclerView rlLabel, @NonNull SmartRefreshLayout srlLayout,
            @NonNull TextView tvDelAllLabel, @NonNull TextView tvNullText,
            @NonNull TextView tvResetFillter, @NonNull RoundTextView tvUnread,
            @NonNull View vMark) {
        this.rootView = rootView;
        this.clAssayCentre = clAssayCentre;
        this.flAdd = flAdd;
        this.flAddParent = flAddParent;
        this.ivAdd = ivAdd;
        this.ivAssayCentre = ivAssayCentre;
        this.ivFillterBg = ivFillterBg;
        this.llAssayCentre = llAssayCentre;
        this.llNoAssayCentreData = llNoAssayCentreData;
        this.recyclerview = recyclerview;
        this.riOpen = riOpen;
        this.rlLabel = rlLabel;
        this.srlLayout = srlLayout;
        this.tvDelAllLabel = tvDelAllLabel;
        this.tvNullText = tvNullText;
        this.tvResetFillter = tvResetFillter;
        this.tvUnread = tvUnread;
        this.vMark = vMark;
    }

    /**
     * Returns the exact view that was passed to bind, already cast to ConstraintLayout there.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater has nothing to build layout params from and the
     * root's layout_* attributes are not applied until it is added somewhere.
     */
    @NonNull
    public static FragmentAssayCentreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAssayCentreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the layout's own root rather than the parent,
        // which is what bind expects; a non-null parent still supplies layout params for that
        // root.
        View root = inflater.inflate(R.layout.fragment_assay_centre, parent, false);
        // Attaching calls addView on the parent directly, so attachToParent set to true requires a
        // non-null parent, or a NullPointerException is thrown.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose descendants carry the required IDs, but the final cast also requires
     * rootView itself to be a ConstraintLayout.
     */
    @NonNull
    public static FragmentAssayCentreBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so the first missing view can be named in the exception.
        int id;
        // The labelled block lets any failed lookup jump straight to the error path with id still
        // holding the ID that failed; a full pass returns from inside the block and never reaches
        // the throw.
        missingId: {
            id = R.id.cl_assay_centre;
            // Lookups stop at the first miss: if cl_assay_centre resolves but fl_add does not, id
            // is left at fl_add, every later lookup is skipped, and only fl_add is reported even
            // if v_mark is missing too.
            ConstraintLayout clAssayCentre = ViewBindings.findChildViewById(rootView, id);
            if (clAssayCentre == null) {
                break missingId;
            }

            id = R.id.fl_add;
            DragFrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
            if (flAdd == null) {
                break missingId;
            }

            id = R.id.fl_add_parent;
            FrameLayout flAddParent = ViewBindings.findChildViewById(rootView, id);
            if (flAddParent == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_assay_centre;
            TextView ivAssayCentre = ViewBindings.findChildViewById(rootView, id);
            if (ivAssayCentre == null) {
                break missingId;
            }

            id = R.id.iv_fillter_bg;
            ImageView ivFillterBg = ViewBindings.findChildViewById(rootView, id);
            if (ivFillterBg == null) {
                break missingId;
            }

            id = R.id.ll_assay_centre;
            LinearLayout llAssayCentre = ViewBindings.findChildViewById(rootView, id);
            if (llAssayCentre == null) {
                break missingId;
            }

            id = R.id.ll_no_assay_centre_data;
            LinearLayout llNoAssayCentreData = ViewBindings.findChildViewById(rootView, id);
            if (llNoAssayCentreData == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.ri_open;
            RoundImageView riOpen = ViewBindings.findChildViewById(rootView, id);
            if (riOpen == null) {
                break missingId;
            }

            id = R.id.rl_label;
            RecyclerView rlLabel = ViewBindings.findChildViewById(rootView, id);
            if (rlLabel == null) {
                break missingId;
            }

            id = R.id.srl_layout;
            SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
            if (srlLayout == null) {
                break missingId;
            }

            id = R.id.tv_del_all_label;
            TextView tvDelAllLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDelAllLabel == null) {
                break missingId;
            }

            id = R.id.tv_null_text;
            TextView tvNullText = ViewBindings.findChildViewById(rootView, id);
            if (tvNullText == null) {
                break missingId;
            }

            id = R.id.tv_reset_Fillter;
            TextView tvResetFillter = ViewBindings.findChildViewById(rootView, id);
            if (tvResetFillter == null) {
                break missingId;
            }

            id = R.id.tv_unread;
            RoundTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvUnread == null) {
                break missingId;
            }

            id = R.id.v_mark;
            View vMark = ViewBindings.findChildViewById(rootView, id);
            if (vMark == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups have returned non-null views.
            return new FragmentAssayCentreBinding((ConstraintLayout) rootView, clAssayCentre,
                    flAdd, flAddParent, ivAdd, ivAssayCentre, ivFillterBg, llAssayCentre,
                    llNoAssayCentreData, recyclerview, riOpen, rlLabel, srlLayout, tvDelAllLabel,
                    tvNullText, tvResetFillter, tvUnread, vMark);
        }
        // Turns the numeric ID into its package:type/entry name, such as ...:id/fl_add;
        // getResourceName throws Resources.NotFoundException if the ID is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
