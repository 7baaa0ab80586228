/*
 * Binds the activity_wallet_extract_succeed layout, resolving six required child views and a
 * ConstraintLayout root once and exposing them as final fields. Both inflate overloads end in
 * bind, which is also the entry point for an existing view. bind checks each id in turn and
 * constructs the object only when all are present; otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.kproduce.roundcorners.RoundTextView;

public final class ActivityWalletExtractSucceedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as RoundTextView, so the view with this id in the layout must be that class or a
     * subclass; a plain TextView there would fail the assignment in bind.
     */
    @NonNull
    public final RoundTextView btnWalletExtractSucceed;

    @NonNull
    public final ImageView ivWalletExtractSucceedBack;

    @NonNull
    public final ImageView ivWalletExtractSucceedSign;

    @NonNull
    public final RelativeLayout rlWalletExtractSucceedTitle;

    @NonNull
    public final TextView tvWalletExtractSucceedHint;

    @NonNull
    public final TextView tvWalletExtractSucceedMoney;

    /**
     * Reachable only from bind, which guarantees that none of these arguments is null.
     */
    private ActivityWalletExtractSucceedBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundTextView btnWalletExtractSucceed,
            @NonNull ImageView ivWalletExtractSucceedBack,
            @NonNull ImageView ivWalletExtractSucceedSign,
            @NonNull RelativeLayout rlWalletExtractSucceedTitle,
            @NonNull TextView tvWalletExtractSucceedHint,
            @NonNull TextView tvWalletExtractSucceedMoney) {
        this.rootView = rootView;
        this.btnWalletExtractSucceed = btnWalletExtractSucceed;
        this.ivWalletExtractSucceedBack = ivWalletExtractSucceedBack;
        this.ivWalletExtractSucceedSign = ivWalletExtractSucceedSign;
        this.rlWalletExtractSucceedTitle = rlWalletExtractSucceedTitle;
        this.tvWalletExtractSucceedHint = tvWalletExtractSucceedHint;
        this.tvWalletExtractSucceedMoney = tvWalletExtractSucceedMoney;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWalletExtractSucceedBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, leaving the caller to place getRoot() into a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletExtractSucceedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the returned view is always
        // the layout root; the parent only contributes layout parameters.
        View root = inflater.inflate(R.layout.activity_wallet_extract_succeed, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true; otherwise a
            // NullPointerException is thrown before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWalletExtractSucceedBinding bind(@NonNull View rootView) {
        // On the first missing view, break out and report its id.
        int id;
        // Breaking out of this labeled block skips the constructor call and lands on the error
        // path, with id still set to the lookup that failed.
        missingId: {
            id = R.id.btn_wallet_extract_succeed;
            RoundTextView btnWalletExtractSucceed = ViewBindings.findChildViewById(rootView, id);
            if (btnWalletExtractSucceed == null) {
                break missingId;
            }

            id = R.id.iv_wallet_extract_succeed_back;
            ImageView ivWalletExtractSucceedBack = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletExtractSucceedBack == null) {
                break missingId;
            }

            id = R.id.iv_wallet_extract_succeed_sign;
            ImageView ivWalletExtractSucceedSign = ViewBindings.findChildViewById(rootView, id);
            if (ivWalletExtractSucceedSign == null) {
                break missingId;
            }

            id = R.id.rl_wallet_extract_succeed_title;
            RelativeLayout rlWalletExtractSucceedTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlWalletExtractSucceedTitle == null) {
                break missingId;
            }

            id = R.id.tv_wallet_extract_succeed_hint;
            TextView tvWalletExtractSucceedHint = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletExtractSucceedHint == null) {
                break missingId;
            }

            // This is the last lookup; an instance is created only after all six lookups have
            // succeeded.
            id = R.id.tv_wallet_extract_succeed_money;
            TextView tvWalletExtractSucceedMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletExtractSucceedMoney == null) {
                break missingId;
            }

            // The cast assumes the root element is a ConstraintLayout; a different root type
            // throws ClassCastException even though every child was found.
            return new ActivityWalletExtractSucceedBinding((ConstraintLayout) rootView,
                    btnWalletExtractSucceed, ivWalletExtractSucceedBack, ivWalletExtractSucceedSign,
                    rlWalletExtractSucceedTitle, tvWalletExtractSucceedHint,
                    tvWalletExtractSucceedMoney);
        }
        // Converts the failed numeric id into its resource name so the exception text identifies
        // the view, for example a name ending in id/tv_wallet_extract_succeed_money when that view
        // is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
