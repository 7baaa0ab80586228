/*
 * Wraps an inflated activity_submit_success layout in an object that holds its LinearLayout root
 * and seven required children. Callers either inflate the layout, which passes the new root to
 * bind, or call bind on a root they already have. bind sets id before each lookup and stops at the
 * first child that is absent, throwing with that id's resource name. When all seven are found it
 * casts the root and calls the private constructor, so no field of a built instance is null.
 */
package co.zenratra.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.zenratra.www.R;

/**
 * 发布成功界面
 */
public final class ActivitySubmitSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvBackMarket;

    @NonNull
    public final TextView tvContinueSubmit;

    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTips2;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance and every field is known to be
     * non-null.
     */
    private ActivitySubmitSuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
                                         @NonNull RelativeLayout rlTitle, @NonNull TextView tvBackMarket,
                                         @NonNull TextView tvContinueSubmit, @NonNull TextView tvTips1,
                                         @NonNull TextView tvTips2, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.tvBackMarket = tvBackMarket;
        this.tvContinueSubmit = tvContinueSubmit;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the returned root is attached to nothing.
     */
    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // With false the inflater returns the layout's root rather than parent, which bind needs.
        // attachToParent true then adds it and requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_submit_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitSuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // R.id values are shared across the app, so iv_back and rl_title here are the same
            // ints other layouts use. The search starts from rootView, so these do not clash.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_back_market;
            TextView tvBackMarket = ViewBindings.findChildViewById(rootView, id);
            if (tvBackMarket == null) {
                break missingId;
            }

            id = R.id.tv_continue_submit;
            TextView tvContinueSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvContinueSubmit == null) {
                break missingId;
            }

            // If tv_tips_1 is absent, the lookups for tv_tips_2 and tv_title never run, so only
            // tv_tips_1 is named even when they are missing too.
            id = R.id.tv_tips_1;
            TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips1 == null) {
                break missingId;
            }

            id = R.id.tv_tips_2;
            TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all seven children were found, so a wrong root
            // type shows up as ClassCastException at this point.
            return new ActivitySubmitSuccessBinding((LinearLayout) rootView, ivBack, rlTitle, tvBackMarket,
                    tvContinueSubmit, tvTips1, tvTips2, tvTitle);
        }
        // getResourceName gives a name of the form package:id/tv_title, and throws
        // Resources.NotFoundException if id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
