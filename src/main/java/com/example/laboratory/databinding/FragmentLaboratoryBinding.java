/*
 * Binds the fragment_laboratory layout, whose root must be a ConstraintLayout, to eleven final
 * view references, including a ViewPager, a MagicIndicator and a SlidingTabLayout. Callers inflate
 * through either overload or hand an existing view to bind. bind checks each required ID in order
 * and constructs the binding only when all are present. Otherwise it raises a NullPointerException
 * that names the first missing ID.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.laboratory.R;
import com.galvalio.common.widget.tablayout.SlidingTabLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLaboratoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnLaboratoryCollect;

    @NonNull
    public final ImageView btnLaboratoryFunction;

    @NonNull
    public final ConstraintLayout clLaboratoryMore;

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * Held as a TextView, so the line_laboratory element must be a TextView or subclass for bind
     * to succeed.
     */
    @NonNull
    public final TextView lineLaboratory;

    @NonNull
    public final LinearLayout llLaboratoryLeftBlacklist;

    @NonNull
    public final LinearLayout llLaboratoryLeftCollect;

    /**
     * The MagicIndicator and the SlidingTabLayout below are both required, so a layout that lacks
     * either one fails to bind.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SlidingTabLayout tabLaboratoryTitels;

    @NonNull
    public final TextView tvLaboratoryMoreTitle;

    /**
     * An androidx.viewpager ViewPager, so the view with the vp_laboratory ID must be that class or
     * a subclass.
     */
    @NonNull
    public final ViewPager vpLaboratory;

    /**
     * Private, so every instance comes from bind with all eleven views already verified non-null.
     */
    private FragmentLaboratoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnLaboratoryCollect, @NonNull ImageView btnLaboratoryFunction,
            @NonNull ConstraintLayout clLaboratoryMore, @NonNull ConstraintLayout clTitle,
            @NonNull TextView lineLaboratory, @NonNull LinearLayout llLaboratoryLeftBlacklist,
            @NonNull LinearLayout llLaboratoryLeftCollect, @NonNull MagicIndicator magicIndicator,
            @NonNull SlidingTabLayout tabLaboratoryTitels,
            @NonNull TextView tvLaboratoryMoreTitle, @NonNull ViewPager vpLaboratory) {
        this.rootView = rootView;
        this.btnLaboratoryCollect = btnLaboratoryCollect;
        this.btnLaboratoryFunction = btnLaboratoryFunction;
        this.clLaboratoryMore = clLaboratoryMore;
        this.clTitle = clTitle;
        this.lineLaboratory = lineLaboratory;
        this.llLaboratoryLeftBlacklist = llLaboratoryLeftBlacklist;
        this.llLaboratoryLeftCollect = llLaboratoryLeftCollect;
        this.magicIndicator = magicIndicator;
        this.tabLaboratoryTitels = tabLaboratoryTitels;
        this.tvLaboratoryMoreTitle = tvLaboratoryMoreTitle;
        this.vpLaboratory = vpLaboratory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view handed to bind, which was cast to ConstraintLayout when the binding was
        // built.
        return rootView;
    }

    @NonNull
    public static FragmentLaboratoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment; the caller is responsible
        // for placing the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLaboratoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's root, which bind needs; with a parent, the
        // root still receives layout params generated by that parent.
        View root = inflater.inflate(R.layout.fragment_laboratory, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is invoked on
        // it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLaboratoryBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so the first missing view can be named in the exception.
        int id;
        // Each failed check breaks out of this block with id still naming the failed lookup;
        // success returns from inside and skips the throw.
        missingId: {
            id = R.id.btn_laboratory_collect;
            // Example: if both button IDs resolve but cl_laboratory_more is missing, id stays at
            // cl_laboratory_more and the message names it, even if later views are missing as
            // well.
            ImageView btnLaboratoryCollect = ViewBindings.findChildViewById(rootView, id);
            if (btnLaboratoryCollect == null) {
                break missingId;
            }

            id = R.id.btn_laboratory_function;
            ImageView btnLaboratoryFunction = ViewBindings.findChildViewById(rootView, id);
            if (btnLaboratoryFunction == null) {
                break missingId;
            }

            id = R.id.cl_laboratory_more;
            ConstraintLayout clLaboratoryMore = ViewBindings.findChildViewById(rootView, id);
            if (clLaboratoryMore == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.line_laboratory;
            TextView lineLaboratory = ViewBindings.findChildViewById(rootView, id);
            if (lineLaboratory == null) {
                break missingId;
            }

            id = R.id.ll_laboratory_left_blacklist;
            LinearLayout llLaboratoryLeftBlacklist = ViewBindings.findChildViewById(rootView, id);
            if (llLaboratoryLeftBlacklist == null) {
                break missingId;
            }

            id = R.id.ll_laboratory_left_collect;
            LinearLayout llLaboratoryLeftCollect = ViewBindings.findChildViewById(rootView, id);
            if (llLaboratoryLeftCollect == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tab_laboratory_titels;
            SlidingTabLayout tabLaboratoryTitels = ViewBindings.findChildViewById(rootView, id);
            if (tabLaboratoryTitels == null) {
                break missingId;
            }

            id = R.id.tv_laboratory_more_title;
            TextView tvLaboratoryMoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLaboratoryMoreTitle == null) {
                break missingId;
            }

            id = R.id.vp_laboratory;
            ViewPager vpLaboratory = ViewBindings.findChildViewById(rootView, id);
            if (vpLaboratory == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new FragmentLaboratoryBinding((ConstraintLayout) rootView, btnLaboratoryCollect,
                    btnLaboratoryFunction, clLaboratoryMore, clTitle, lineLaboratory,
                    llLaboratoryLeftBlacklist, llLaboratoryLeftCollect, magicIndicator,
                    tabLaboratoryTitels, tvLaboratoryMoreTitle, vpLaboratory);
        }
        // getResourceName gives the package:type/entry form of the ID and throws
        // Resources.NotFoundException if the ID is not defined in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
