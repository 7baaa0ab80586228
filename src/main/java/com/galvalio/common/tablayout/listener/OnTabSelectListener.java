/*
 * Callbacks for tab clicks, each given the clicked tab's zero-based position.
 */
package com.galvalio.common.tablayout.listener;

/**
 * 标签点击：点到新标签回调 onTabSelect，点到当前标签回调 onTabReselect。
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
