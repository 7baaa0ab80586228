/*
 * Maps int tab keys to fragment classes and tags, and shows one tab's fragment at a time in a
 * single container of the activity. addTab registers a tab and picks up any fragment the
 * FragmentManager already holds under that tag. changeTab detaches the current tab's fragment and
 * attaches the new one, creating it first if needed. detachAll detaches every known fragment.
 * mLastTab records which tab was last switched to.
 */
package co.zenratra.www.tab;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * 管理主页的各个tab：同一时间只有一个tab的Fragment挂在容器上，其余的detach
 */
public class TabManager {
    private final FragmentActivity mActivity;
    private final int mContainerId;
    /**
     * Keyed by tabKey; calling addTab again with the same key replaces the earlier entry.
     */
    private final SparseArray<TabInfo> mTabs = new SparseArray<>();
    /**
     * Null until the first successful changeTab.
     */
    private TabInfo mLastTab;

    static final class TabInfo {
        private final Class<? extends Fragment> clss;
        private final String tag;
        /**
         * Either restored in addTab or created in changeTab; it stays null until one of those
         * happens.
         */
        private Fragment fragment;

        TabInfo(Class<? extends Fragment> clss, String tag) {
            this.clss = clss;
            this.tag = tag;
        }
    }

    public TabManager(FragmentActivity activity, int containerId) {
        mActivity = activity;
        mContainerId = containerId;
    }

    public void addTab(int tabKey, Class<? extends Fragment> clss, String tag) {
        TabInfo info = new TabInfo(clss, tag);
        // 页面重建时Fragment可能已由系统恢复
        info.fragment = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
        mTabs.put(tabKey, info);
    }

    public void detachAll() {
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.size(); i++) {
            Fragment fragment = mTabs.valueAt(i).fragment;
            // Skips tabs that have no fragment yet and fragments that are already detached.
            if (fragment != null && !fragment.isDetached()) {
                ft.detach(fragment);
            }
        }
        // commitAllowingStateLoss lets this run after the activity has saved its state, but that
        // change is lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 切换到tabKey对应的tab，没有这个tab时不切换
     */
    public void changeTab(int tabKey) {
        TabInfo newTab = mTabs.get(tabKey);
        // Unknown keys, and the key already shown, return without opening a transaction.
        if (newTab == null || newTab == mLastTab) {
            return;
        }
        FragmentManager fm = mActivity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // On the first switch there is no previous tab, so nothing is detached.
        if (mLastTab != null && mLastTab.fragment != null) {
            ft.detach(mLastTab.fragment);
        }
        if (newTab.fragment == null) {
            // Created through the FragmentFactory from the class name; with the default factory,
            // the fragment class needs a public no-argument constructor.
            newTab.fragment = fm.getFragmentFactory().instantiate(mActivity.getClassLoader(), newTab.clss.getName());
            // Added with the tab's tag, so that after the activity is recreated, addTab can find
            // the fragment again with findFragmentByTag.
            ft.add(mContainerId, newTab.fragment, newTab.tag);
        } else {
            ft.attach(newTab.fragment);
        }
        // Recorded before commit, so a repeat call with the same key returns early even though the
        // commit is still pending.
        mLastTab = newTab;
        ft.commitAllowingStateLoss();
    }
}
