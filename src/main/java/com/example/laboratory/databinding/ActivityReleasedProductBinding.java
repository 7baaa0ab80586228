/*
 * Wraps the activity_released_product layout and holds a typed, non-null reference to each of its
 * sixteen child views that have ids, plus the ConstraintLayout root. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated view to bind. Both
 * paths end in bind, which resolves every id in a fixed order and builds the instance through the
 * private constructor. Lookup happens once, so later access is a plain field read with no search
 * of the view tree. A layout that lacks any listed id, or whose root is not a ConstraintLayout,
 * fails at bind time rather than later during use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.laboratory.R;
import com.galvalio.common.widget.DragFrameLayout;
import com.kproduce.roundcorners.RoundLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityReleasedProductBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot; it is the same view that was
     * passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final DragFrameLayout flAdd;

    /**
     * A ConstraintLayout Group refers to other views by id so their visibility can be switched
     * together; it is itself a view in the tree, so bind looks it up like the others.
     */
    @NonNull
    public final Group groupContent;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivAssayClearSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivNullBg;

    @NonNull
    public final RoundLinearLayout llAddLaboratoryPro;

    @NonNull
    public final LinearLayout llMyAssaySearchBg;

    @NonNull
    public final LinearLayout llNull;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final TextView tvAssyaSearch;

    @NonNull
    public final TextView tvNullText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bind is the only way to obtain an instance, and bind has already checked every
     * argument for null.
     */
    private ActivityReleasedProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTitle, @NonNull EditText etSearch,
            @NonNull DragFrameLayout flAdd, @NonNull Group groupContent, @NonNull ImageView ivAdd,
            @NonNull ImageView ivAssayClearSearch, @NonNull ImageView ivBack,
            @NonNull ImageView ivNullBg, @NonNull RoundLinearLayout llAddLaboratoryPro,
            @NonNull LinearLayout llMyAssaySearchBg, @NonNull LinearLayout llNull,
            @NonNull LinearLayout llSearch, @NonNull MagicIndicator magicIndicator,
            @NonNull TextView tvAssyaSearch, @NonNull TextView tvNullText,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.clTitle = clTitle;
        this.etSearch = etSearch;
        this.flAdd = flAdd;
        this.groupContent = groupContent;
        this.ivAdd = ivAdd;
        this.ivAssayClearSearch = ivAssayClearSearch;
        this.ivBack = ivBack;
        this.ivNullBg = ivNullBg;
        this.llAddLaboratoryPro = llAddLaboratoryPro;
        this.llMyAssaySearchBg = llMyAssaySearchBg;
        this.llNull = llNull;
        this.llSearch = llSearch;
        this.magicIndicator = magicIndicator;
        this.tvAssyaSearch = tvAssyaSearch;
        this.tvNullText = tvNullText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReleasedProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no parent: with a null parent the inflater cannot
        // supply parent-specific layout parameters, and the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReleasedProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout parameters generated from it, but
        // attachToRoot is always false here. Attaching is done by hand below so that bind still
        // receives the layout root itself, rather than the parent that inflate returns when it
        // attaches.
        View root = inflater.inflate(R.layout.activity_released_product, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this line throws NullPointerException, so
            // a parent is required whenever attachment is requested.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReleasedProductBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Each step writes id before it searches, so on a break id still holds the id that was not
        // found; the successful path returns from inside the block and never reaches the throw
        // below.
        missingId: {
            id = R.id.cl_title;
            // ViewBindings.findChildViewById looks among the descendants of rootView, not at
            // rootView itself. The result's type is inferred from the variable, so a view with
            // this id but a different class fails here with ClassCastException rather than being
            // reported as missing.
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_add;
            DragFrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
            if (flAdd == null) {
                break missingId;
            }

            id = R.id.group_content;
            Group groupContent = ViewBindings.findChildViewById(rootView, id);
            if (groupContent == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_assay_clear_search;
            ImageView ivAssayClearSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivAssayClearSearch == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_null_bg;
            ImageView ivNullBg = ViewBindings.findChildViewById(rootView, id);
            if (ivNullBg == null) {
                break missingId;
            }

            id = R.id.ll_add_laboratory_pro;
            RoundLinearLayout llAddLaboratoryPro = ViewBindings.findChildViewById(rootView, id);
            if (llAddLaboratoryPro == null) {
                break missingId;
            }

            id = R.id.ll_my_assay_search_bg;
            LinearLayout llMyAssaySearchBg = ViewBindings.findChildViewById(rootView, id);
            if (llMyAssaySearchBg == null) {
                break missingId;
            }

            id = R.id.ll_null;
            LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
            if (llNull == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.tv_assya_search;
            TextView tvAssyaSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvAssyaSearch == null) {
                break missingId;
            }

            id = R.id.tv_null_text;
            TextView tvNullText = ViewBindings.findChildViewById(rootView, id);
            if (tvNullText == null) {
                break missingId;
            }

            // This lookup runs last, so when several views are absent the message names the first
            // missing one in this sequence; for example, with both et_search and viewPager absent,
            // the error reports et_search.
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; calling bind on any other
            // root passes all the lookups and then fails here with ClassCastException.
            return new ActivityReleasedProductBinding((ConstraintLayout) rootView, clTitle, etSearch,
                    flAdd, groupContent, ivAdd, ivAssayClearSearch, ivBack, ivNullBg,
                    llAddLaboratoryPro, llMyAssaySearchBg, llNull, llSearch, magicIndicator,
                    tvAssyaSearch, tvNullText, viewPager);
        }
        // getResourceName turns the numeric id back into its full name, of the form
        // package:id/entry, so the message names the view instead of giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
