package com.galvalio.common.utils.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Supplies a view shown beside a target, and its placement relative to that target.
 */
public interface Component {
	/** 裁剪的形状 **/
	public static final int ROUNDRECT = 0;
	public static final int CIRCLE = 1;

	/** anchor相对于目标View的位置 **/
	public static final int ANCHOR_LEFT = 1;
	/**
	 * 1<<1 is just 2, so the anchors are 1 to 5. They are not bit flags, since 3 equals LEFT|TOP.
	 */
	public static final int ANCHOR_TOP = 1<<1;
	public static final int ANCHOR_RIGHT = 3;
	public static final int ANCHOR_BOTTOM = 4;
	public static final int ANCHOR_OVER = 5;

	/** Component在anchor上居中/起点/尽端 **/
	public static final int FIT_CENTER = 1 << 5;
	public static final int FIT_START = 1<<4;
	/**
	 * FIT_END is 48, holding both the FIT_START (16) and FIT_CENTER (32) bits, so a bit test for
	 * either one also matches FIT_END.
	 */
	public static final int FIT_END = FIT_START|FIT_CENTER;

    /**
     * 提供View对象 用于显示
     * @return
     */
    View getView(LayoutInflater inflater);

    /**
     * Anchor相对Component的位置，可以是{@link #ANCHOR_LEFT}，{@link #ANCHOR_TOP},
     *
     * {@link #ANCHOR_RIGHT}, {@link #ANCHOR_BOTTOM}，
     * {@link #ANCHOR_OVER}
     * @return
     */
    int getAnchor();
    /**
     * Component 在Anchor的显示中的位置，可以是{@link #FIT_CENTER}, {@link #FIT_START}, {@link #FIT_END}
     * @return
     */
    int getFitPosition();

    /**
     * 相对于最终位置偏移的x
     * @return
     */
    int getXOffset();
    /**
     * 相对于最终位置偏移的y
     * @return
     */
    int getYOffset();
}
