/*
 * Package-private helpers that turn a Component into a view carrying MaskView layout parameters,
 * and that compute a view's bounds in window coordinates.
 */
package com.galvalio.common.utils.guideview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

class Common {


    static View componentToView(LayoutInflater mInflater, Component component){
        View view = component.getView(mInflater);
        MaskView.LayoutParams lp = new MaskView.LayoutParams(MaskView.LayoutParams.WRAP_CONTENT,MaskView.LayoutParams.WRAP_CONTENT);
        lp.offsetX = component.getXOffset();
        lp.offsetY = component.getYOffset();
        lp.targetAnchor = component.getAnchor();
        lp.targetParentPosition = component.getFitPosition();
        view.setLayoutParams(lp);
        return view;
    }
	
    static Rect getViewAbsRect(View view, int offsetX, int offsetY){
        int[] r = new int[2];
        view.getLocationInWindow(r);
        Rect rect =new Rect();
        // The view must already be measured; a view at (100, 200) sized 50 by 30 with offsetY 24
        // gives (100, 176, 150, 206).
        rect.set(r[0], r[1], r[0] + view.getMeasuredWidth(), r[1] + view.getMeasuredHeight());
        rect.offset(-offsetX, -offsetY);

        return rect;
    }
}
