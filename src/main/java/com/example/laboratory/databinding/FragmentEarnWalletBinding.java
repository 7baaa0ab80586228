/*
 * Wraps the fragment_earn_wallet layout, whose root must be a LinearLayout, and keeps references
 * to three of its child views. Both inflate overloads lead to bind, which looks up each ID in
 * turn. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.example.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.laboratory.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentEarnWalletBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoSouce;

    @NonNull
    public final RecyclerView rlyEarnWallet;

    @NonNull
    public final SmartRefreshLayout srlRefresh;

    private FragmentEarnWalletBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoSouce, @NonNull RecyclerView rlyEarnWallet,
            @NonNull SmartRefreshLayout srlRefresh) {
        this.rootView = rootView;
        this.llNoSouce = llNoSouce;
        this.rlyEarnWallet = rlyEarnWallet;
        this.srlRefresh = srlRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEarnWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEarnWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind receives the LinearLayout root itself; attaching
        // happens afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_earn_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEarnWalletBinding bind(@NonNull View rootView) {
        // Each lookup keeps its ID so the first missing view can be named in the exception.
        int id;
        // On a miss, id keeps the failed ID: if ll_no_souce is found but rly_earn_wallet is not,
        // the break leaves id at rly_earn_wallet and srl_refresh is never looked up.
        missingId: {
            id = R.id.ll_no_souce;
            LinearLayout llNoSouce = ViewBindings.findChildViewById(rootView, id);
            if (llNoSouce == null) {
                break missingId;
            }

            id = R.id.rly_earn_wallet;
            RecyclerView rlyEarnWallet = ViewBindings.findChildViewById(rootView, id);
            if (rlyEarnWallet == null) {
                break missingId;
            }

            id = R.id.srl_refresh;
            SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
            if (srlRefresh == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here, even when all three children exist.
            return new FragmentEarnWalletBinding((LinearLayout) rootView, llNoSouce, rlyEarnWallet,
                    srlRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
