/*
 * Binds the fragment_footprint layout, keeping its ConstraintLayout root and fifteen descendant
 * views that include a CalendarView, a CustomCalenderLayout, a CustomTouchRecyclerView and a
 * SmartRefreshLayout. Inflation, by either overload, always ends in bind. bind resolves the IDs in
 * declaration order and builds the binding through the private constructor only when none is
 * missing. Otherwise it throws a NullPointerException naming the first missing ID.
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

import com.example.laboratory.R;
import com.example.laboratory.view.CustomCalenderLayout;
import com.galvalio.common.view.CustomTouchRecyclerView;
import com.haibin.calendarview.CalendarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFootprintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CalendarView calendarView;

    /**
     * Typed as CustomCalenderLayout, so the view with the cl_calender ID must be that class or a
     * subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final CustomCalenderLayout clCalender;

    @NonNull
    public final ConstraintLayout clYearMonth;

    @NonNull
    public final ImageView ivCalenderLeft;

    @NonNull
    public final ImageView ivCalenderRight;

    @NonNull
    public final ImageView ivGoTop;

    @NonNull
    public final ImageView ivJt;

    @NonNull
    public final ImageView ivNullBg;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llNull;

    /**
     * Declared as CustomTouchRecyclerView, so a plain RecyclerView carrying this ID would fail the
     * cast in bind.
     */
    @NonNull
    public final CustomTouchRecyclerView recyclerview;

    @NonNull
    public final SmartRefreshLayout srlLayout;

    @NonNull
    public final TextView tvNullText;

    @NonNull
    public final TextView tvYearMonth;

    /**
     * Typed as a plain View, so a view of any type with the view_line ID satisfies this lookup.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so the only route to an instance is bind, which passes views it has already checked
     * are non-null.
     */
    private FragmentFootprintBinding(@NonNull ConstraintLayout rootView,
            @NonNull CalendarView calendarView, @NonNull CustomCalenderLayout clCalender,
            @NonNull ConstraintLayout clYearMonth, @NonNull ImageView ivCalenderLeft,
            @NonNull ImageView ivCalenderRight, @NonNull ImageView ivGoTop, @NonNull ImageView ivJt,
            @NonNull ImageView ivNullBg, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llNull, @NonNull CustomTouchRecyclerView recyclerview,
            @NonNull SmartRefreshLayout srlLayout, @NonNull TextView tvNullText,
            @NonNull TextView tvYearMonth, @NonNull View viewLine) {
        this.rootView = rootView;
        this.calendarView = calendarView;
        this.clCalender = clCalender;
        this.clYearMonth = clYearMonth;
        this.ivCalenderLeft = ivCalenderLeft;
        this.ivCalenderRight = ivCalenderRight;
        this.ivGoTop = ivGoTop;
        this.ivJt = ivJt;
        this.ivNullBg = ivNullBg;
        this.llContent = llContent;
        this.llNull = llNull;
        this.recyclerview = recyclerview;
        this.srlLayout = srlLayout;
        this.tvNullText = tvNullText;
        this.tvYearMonth = tvYearMonth;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no layout params from a container until a caller adds
        // it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFootprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout root, not the parent, so bind receives
        // the expected ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_footprint, parent, false);
        // Adding only after inflation keeps root pointing at the layout itself; a true flag with a
        // null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFootprintBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so the first missing view can be named in the exception.
        int id;
        // Breaking out of this labelled block skips the return, leaving id set to whichever ID
        // failed last, for use in the message below.
        missingId: {
            id = R.id.calendarView;
            // Example: if calendarView, cl_calender and cl_year_month are all found but
            // iv_calender_left is missing, id ends at iv_calender_left and the eleven later
            // lookups never run.
            CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
            if (calendarView == null) {
                break missingId;
            }

            id = R.id.cl_calender;
            CustomCalenderLayout clCalender = ViewBindings.findChildViewById(rootView, id);
            if (clCalender == null) {
                break missingId;
            }

            id = R.id.cl_year_month;
            ConstraintLayout clYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (clYearMonth == null) {
                break missingId;
            }

            id = R.id.iv_calender_left;
            ImageView ivCalenderLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivCalenderLeft == null) {
                break missingId;
            }

            id = R.id.iv_calender_right;
            ImageView ivCalenderRight = ViewBindings.findChildViewById(rootView, id);
            if (ivCalenderRight == null) {
                break missingId;
            }

            id = R.id.iv_go_top;
            ImageView ivGoTop = ViewBindings.findChildViewById(rootView, id);
            if (ivGoTop == null) {
                break missingId;
            }

            id = R.id.iv_jt;
            ImageView ivJt = ViewBindings.findChildViewById(rootView, id);
            if (ivJt == null) {
                break missingId;
            }

            id = R.id.iv_null_bg;
            ImageView ivNullBg = ViewBindings.findChildViewById(rootView, id);
            if (ivNullBg == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_null;
            LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
            if (llNull == null) {
                break missingId;
            }

            id = R.id.recyclerview;
            CustomTouchRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.srl_layout;
            SmartRefreshLayout srlLayout = ViewBindings.findChildViewById(rootView, id);
            if (srlLayout == null) {
                break missingId;
            }

            id = R.id.tv_null_text;
            TextView tvNullText = ViewBindings.findChildViewById(rootView, id);
            if (tvNullText == null) {
                break missingId;
            }

            id = R.id.tv_year_month;
            TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvYearMonth == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all fifteen views were found; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentFootprintBinding((ConstraintLayout) rootView, calendarView,
                    clCalender, clYearMonth, ivCalenderLeft, ivCalenderRight, ivGoTop, ivJt, ivNullBg,
                    llContent, llNull, recyclerview, srlLayout, tvNullText, tvYearMonth, viewLine);
        }
        // Converts the failing numeric ID into its package:type/entry resource name so that the
        // exception message reads Missing required view with ID: followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
