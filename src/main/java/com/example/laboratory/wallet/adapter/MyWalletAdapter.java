/*
 * Supplies a view pager with three wallet list pages: position 0 builds AllWalletFragment, 1
 * builds EarnWalletFragment and 2 builds UsedWalletFragment. The page count comes from the size of
 * the titles list.
 */
package com.example.laboratory.wallet.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.laboratory.wallet.fragment.AllWalletFragment;
import com.example.laboratory.wallet.fragment.EarnWalletFragment;
import com.example.laboratory.wallet.fragment.UsedWalletFragment;

import java.util.List;

public class MyWalletAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;

    public MyWalletAdapter(FragmentManager fm, List<String> titles) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, so each wallet fragment's onResume reload runs when its tab is shown.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if (position == 0) {
            fragment = new AllWalletFragment();
        } else if (position == 1) {
            fragment = new EarnWalletFragment();
        } else if (position == 2) {
            fragment = new UsedWalletFragment();
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles != null ? titles.size() : 0;
    }
}
