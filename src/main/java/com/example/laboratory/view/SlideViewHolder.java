/*
 * Binds the views of a swipeable list row and tells the swipe helper which view to move and how
 * far. The content layout slides aside by the delete icon's width.
 */
package com.example.laboratory.view;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.we.swipe.helper.WeSwipeHelper;

import com.example.laboratory.R;
import com.kproduce.roundcorners.RoundConstraintLayout;

/**
 * ViewHolder whose content can be swiped aside to reveal the delete button.
 */
public class SlideViewHolder extends RecyclerView.ViewHolder implements WeSwipeHelper.SwipeLayoutTypeCallBack {


    public HorizontalScrollView nestedScrollView;
    public RoundConstraintLayout cl_content;
    public ImageView iv_right_del;

    public SlideViewHolder(View itemView) {
        super(itemView);
        iv_right_del = itemView.findViewById(R.id.iv_right_del);
        cl_content = itemView.findViewById(R.id.cl_content);
        nestedScrollView = itemView.findViewById(R.id.hs);
        // Asks parent views not to intercept touch events from the horizontal scroll view, so the
        // parents do not take over its horizontal drags.
        nestedScrollView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public View needSwipeLayout() {
        return cl_content;
    }

    @Override
    public View onScreenView() {
        return cl_content;
    }

    @Override
    public float getSwipeWidth() {
        // Measured width in pixels, so it is 0 until the row has been laid out.
        return iv_right_del.getWidth();
    }

}
