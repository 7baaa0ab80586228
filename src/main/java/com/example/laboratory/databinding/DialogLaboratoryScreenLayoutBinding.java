/*
 * Binds dialog_laboratory_screen_layout, the largest layout here: 22 public view fields beside the
 * private root. bind performs 21 ID lookups in field order. clContet is not looked up at all: it
 * is the root view itself, so clContet and getRoot() return the same object. Both inflate
 * overloads only build the view tree and hand its root to bind. An instance is created only when
 * every lookup succeeds; the first absent ID aborts with an exception naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.galvalio.common.view.CustomGridView;
import com.galvalio.common.view.CustomListView;

import pl.droidsonroids.gif.GifImageView;

public final class DialogLaboratoryScreenLayoutBinding implements ViewBinding {
    /**
     * Holds the same ConstraintLayout that clContet holds, because bind passes the cast root for
     * both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomGridView cgvLaboratoryAddressData;

    @NonNull
    public final CustomGridView cgvLaboratoryTimeData;

    /**
     * Same object as rootView: bind assigns the cast root here rather than searching for a child.
     */
    @NonNull
    public final ConstraintLayout clContet;

    @NonNull
    public final ConstraintLayout clLaboratoryDialogOk;

    @NonNull
    public final ConstraintLayout clScrollView;

    @NonNull
    public final CustomListView clvLaboratoryIngredientData;

    /**
     * Declared as GifImageView from the pl.droidsonroids.gif library, so the layout must place
     * that class (or a subclass) under gif_loading for the assignment in bind to succeed.
     */
    @NonNull
    public final GifImageView gifLoading;

    @NonNull
    public final ImageView ivAddressStatus;

    @NonNull
    public final ImageView ivLaboratoryDialogClose;

    @NonNull
    public final LinearLayout llLaboratoryAddIngredient;

    @NonNull
    public final LinearLayout llLaboratoryAddSearch;

    @NonNull
    public final LinearLayout llLaboratoryDialogBottom;

    @NonNull
    public final NestedScrollView nestScrollView;

    /**
     * Declared as CustomListView, like clvLaboratoryIngredientData, so both IDs must resolve to
     * that class or a subclass.
     */
    @NonNull
    public final CustomListView rlSearchs;

    @NonNull
    public final TextView tvIngredientContent;

    @NonNull
    public final TextView tvLaboratoryAddressTitle;

    @NonNull
    public final TextView tvLaboratoryDialogOk;

    @NonNull
    public final TextView tvLaboratoryDialogReset;

    @NonNull
    public final TextView tvLaboratoryDialogTitle;

    @NonNull
    public final TextView tvLaboratorySearch;

    @NonNull
    public final TextView tvLaboratoryTimeTitle;

    @NonNull
    public final TextView tvSaveFillter;

    /**
     * Parameters follow the field order and the argument order of the call in bind. Many share a
     * type: seven TextViews, three LinearLayouts and three ConstraintLayouts. Swapping two of
     * these in that call would still compile and would silently bind the wrong views.
     */
    private DialogLaboratoryScreenLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomGridView cgvLaboratoryAddressData,
            @NonNull CustomGridView cgvLaboratoryTimeData,
            @NonNull ConstraintLayout clContet,
            @NonNull ConstraintLayout clLaboratoryDialogOk,
            @NonNull ConstraintLayout clScrollView,
            @NonNull CustomListView clvLaboratoryIngredientData, @NonNull GifImageView gifLoading,
            @NonNull ImageView ivAddressStatus, @NonNull ImageView ivLaboratoryDialogClose,
            @NonNull LinearLayout llLaboratoryAddIngredient,
            @NonNull LinearLayout llLaboratoryAddSearch,
            @NonNull LinearLayout llLaboratoryDialogBottom,
            @NonNull NestedScrollView nestScrollView, @NonNull CustomListView rlSearchs,
            @NonNull TextView tvIngredientContent, @NonNull TextView tvLaboratoryAddressTitle,
            @NonNull TextView tvLaboratoryDialogOk, @NonNull TextView tvLaboratoryDialogReset,
            @NonNull TextView tvLaboratoryDialogTitle, @NonNull TextView tvLaboratorySearch,
            @NonNull TextView tvLaboratoryTimeTitle, @NonNull TextView tvSaveFillter) {
        this.rootView = rootView;
        this.cgvLaboratoryAddressData = cgvLaboratoryAddressData;
        this.cgvLaboratoryTimeData = cgvLaboratoryTimeData;
        this.clContet = clContet;
        this.clLaboratoryDialogOk = clLaboratoryDialogOk;
        this.clScrollView = clScrollView;
        this.clvLaboratoryIngredientData = clvLaboratoryIngredientData;
        this.gifLoading = gifLoading;
        this.ivAddressStatus = ivAddressStatus;
        this.ivLaboratoryDialogClose = ivLaboratoryDialogClose;
        this.llLaboratoryAddIngredient = llLaboratoryAddIngredient;
        this.llLaboratoryAddSearch = llLaboratoryAddSearch;
        this.llLaboratoryDialogBottom = llLaboratoryDialogBottom;
        this.nestScrollView = nestScrollView;
        this.rlSearchs = rlSearchs;
        this.tvIngredientContent = tvIngredientContent;
        this.tvLaboratoryAddressTitle = tvLaboratoryAddressTitle;
        this.tvLaboratoryDialogOk = tvLaboratoryDialogOk;
        this.tvLaboratoryDialogReset = tvLaboratoryDialogReset;
        this.tvLaboratoryDialogTitle = tvLaboratoryDialogTitle;
        this.tvLaboratorySearch = tvLaboratorySearch;
        this.tvLaboratoryTimeTitle = tvLaboratoryTimeTitle;
        this.tvSaveFillter = tvSaveFillter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLaboratoryScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLaboratoryScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root, which bind and the root cast depend
        // on. parent only contributes layout params.
        View root = inflater.inflate(R.layout.dialog_laboratory_screen_layout, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLaboratoryScreenLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so it can be reported below.
        int id;
        missingId: {
            id = R.id.cgv_laboratory_address_data;
            // findChildViewById is generic, so the declared local type fixes the class each ID
            // must resolve to. A view of another class under cgv_laboratory_address_data throws
            // ClassCastException at this assignment instead of taking the missing-view path.
            CustomGridView cgvLaboratoryAddressData = ViewBindings.findChildViewById(rootView, id);
            if (cgvLaboratoryAddressData == null) {
                break missingId;
            }

            id = R.id.cgv_laboratory_time_data;
            CustomGridView cgvLaboratoryTimeData = ViewBindings.findChildViewById(rootView, id);
            if (cgvLaboratoryTimeData == null) {
                break missingId;
            }

            // The root is used directly, because findChildViewById searches only inside the root's
            // children and cannot return the root itself. id is not changed here, and if the cast
            // fails a ClassCastException is thrown rather than the missing-view exception.
            ConstraintLayout clContet = (ConstraintLayout) rootView;

            id = R.id.cl_laboratory_dialog_ok;
            ConstraintLayout clLaboratoryDialogOk = ViewBindings.findChildViewById(rootView, id);
            if (clLaboratoryDialogOk == null) {
                break missingId;
            }

            id = R.id.cl_scrollView;
            ConstraintLayout clScrollView = ViewBindings.findChildViewById(rootView, id);
            if (clScrollView == null) {
                break missingId;
            }

            // Each lookup walks the root's children in order and returns the first match. If two
            // children share this ID, the one that comes earlier in the layout is bound.
            id = R.id.clv_laboratory_ingredient_data;
            CustomListView clvLaboratoryIngredientData = ViewBindings.findChildViewById(rootView, id);
            if (clvLaboratoryIngredientData == null) {
                break missingId;
            }

            id = R.id.gif_loading;
            GifImageView gifLoading = ViewBindings.findChildViewById(rootView, id);
            if (gifLoading == null) {
                break missingId;
            }

            id = R.id.iv_address_status;
            ImageView ivAddressStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivAddressStatus == null) {
                break missingId;
            }

            id = R.id.iv_laboratory_dialog_close;
            ImageView ivLaboratoryDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (ivLaboratoryDialogClose == null) {
                break missingId;
            }

            id = R.id.ll_laboratory_add_ingredient;
            LinearLayout llLaboratoryAddIngredient = ViewBindings.findChildViewById(rootView, id);
            if (llLaboratoryAddIngredient == null) {
                break missingId;
            }

            id = R.id.ll_laboratory_add_search;
            LinearLayout llLaboratoryAddSearch = ViewBindings.findChildViewById(rootView, id);
            if (llLaboratoryAddSearch == null) {
                break missingId;
            }

            id = R.id.ll_laboratory_dialog_bottom;
            LinearLayout llLaboratoryDialogBottom = ViewBindings.findChildViewById(rootView, id);
            if (llLaboratoryDialogBottom == null) {
                break missingId;
            }

            // NestedScrollView is the androidx.core class, so the layout must use that class, not
            // the framework ScrollView.
            id = R.id.nestScrollView;
            NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestScrollView == null) {
                break missingId;
            }

            id = R.id.rl_searchs;
            CustomListView rlSearchs = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchs == null) {
                break missingId;
            }

            id = R.id.tv_ingredient_content;
            TextView tvIngredientContent = ViewBindings.findChildViewById(rootView, id);
            if (tvIngredientContent == null) {
                break missingId;
            }

            id = R.id.tv_laboratory_address_title;
            TextView tvLaboratoryAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLaboratoryAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_laboratory_dialog_ok;
            TextView tvLaboratoryDialogOk = ViewBindings.findChildViewById(rootView, id);
            if (tvLaboratoryDialogOk == null) {
                break missingId;
            }

            id = R.id.tv_laboratory_dialog_reset;
            TextView tvLaboratoryDialogReset = ViewBindings.findChildViewById(rootView, id);
            if (tvLaboratoryDialogReset == null) {
                break missingId;
            }

            id = R.id.tv_laboratory_dialog_title;
            TextView tvLaboratoryDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLaboratoryDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_laboratory_search;
            TextView tvLaboratorySearch = ViewBindings.findChildViewById(rootView, id);
            if (tvLaboratorySearch == null) {
                break missingId;
            }

            id = R.id.tv_laboratory_time_title;
            TextView tvLaboratoryTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLaboratoryTimeTitle == null) {
                break missingId;
            }

            // This is the last lookup, so tv_save_fillter can only be reported as missing when all
            // 20 earlier lookups have succeeded.
            id = R.id.tv_save_fillter;
            TextView tvSaveFillter = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveFillter == null) {
                break missingId;
            }

            // This cast cannot fail at this point, because the same root was already cast for
            // clContet. The same object is passed twice, as rootView and as clContet.
            return new DialogLaboratoryScreenLayoutBinding((ConstraintLayout) rootView,
                    cgvLaboratoryAddressData, cgvLaboratoryTimeData, clContet,
                    clLaboratoryDialogOk, clScrollView, clvLaboratoryIngredientData, gifLoading,
                    ivAddressStatus, ivLaboratoryDialogClose, llLaboratoryAddIngredient,
                    llLaboratoryAddSearch, llLaboratoryDialogBottom, nestScrollView, rlSearchs,
                    tvIngredientContent, tvLaboratoryAddressTitle, tvLaboratoryDialogOk,
                    tvLaboratoryDialogReset, tvLaboratoryDialogTitle, tvLaboratorySearch,
                    tvLaboratoryTimeTitle, tvSaveFillter);
        }
        // The message uses the full resource name, for example the resource package followed by
        // :id/tv_save_fillter. With several absent views, only the earliest in lookup order
        // appears.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
