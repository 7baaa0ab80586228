/*
 * Stand-in for WeSwipe's WeSwipeHelper (cn.we.swipe, not served); see WeSwipe. A view holder that
 * implements SwipeLayoutTypeCallBack can be swiped: its needSwipeLayout() view slides left by up to
 * getSwipeWidth() pixels to reveal what lies behind it.
 */
package cn.we.swipe.helper;

import android.view.View;

public final class WeSwipeHelper {
    private WeSwipeHelper() {
    }

    public interface SwipeLayoutTypeCallBack {
        View needSwipeLayout();

        View onScreenView();

        float getSwipeWidth();
    }
}
