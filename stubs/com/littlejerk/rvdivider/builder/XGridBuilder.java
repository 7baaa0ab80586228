/*
 * Stand-in for RvDivider's XGridBuilder (com.littlejerk.rvdivider, not served): builds the lines of a
 * table-like grid for a RecyclerView with a GridLayoutManager: a vertical line (width in dp, colour)
 * between columns and a horizontal one between rows, plus the outer left/right edges (includeEdge)
 * and top/bottom edges (verticalIncludeEdge).
 */
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XGridBuilder {
    private final float density;
    private float vLineSpacing;
    private float hLineSpacing;
    private int vLineColor;
    private int hLineColor;
    private boolean includeEdge;
    private boolean verticalIncludeEdge;

    public XGridBuilder(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /** Both line widths at once, in dp. */
    public XGridBuilder setSpacing(float spacing) {
        vLineSpacing = spacing;
        hLineSpacing = spacing;
        return this;
    }

    public XGridBuilder setVLineSpacing(float spacing) {
        vLineSpacing = spacing;
        return this;
    }

    public XGridBuilder setHLineSpacing(float spacing) {
        hLineSpacing = spacing;
        return this;
    }

    public XGridBuilder setVLineColor(int color) {
        vLineColor = color;
        return this;
    }

    public XGridBuilder setHLineColor(int color) {
        hLineColor = color;
        return this;
    }

    public XGridBuilder setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
        return this;
    }

    public XGridBuilder setVerticalIncludeEdge(boolean verticalIncludeEdge) {
        this.verticalIncludeEdge = verticalIncludeEdge;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        return new GridLines(Math.round(vLineSpacing * density), Math.round(hLineSpacing * density),
                vLineColor, hLineColor, includeEdge, verticalIncludeEdge);
    }

    private static final class GridLines extends RecyclerView.ItemDecoration {
        private final int vLine;
        private final int hLine;
        private final boolean includeEdge;
        private final boolean verticalIncludeEdge;
        private final Paint vPaint = new Paint();
        private final Paint hPaint = new Paint();

        GridLines(int vLine, int hLine, int vColor, int hColor, boolean includeEdge, boolean verticalIncludeEdge) {
            this.vLine = vLine;
            this.hLine = hLine;
            this.includeEdge = includeEdge;
            this.verticalIncludeEdge = verticalIncludeEdge;
            vPaint.setColor(vColor);
            hPaint.setColor(hColor);
        }

        private static int spanCount(RecyclerView parent) {
            RecyclerView.LayoutManager lm = parent.getLayoutManager();
            return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int spans = spanCount(parent);
            int column = position % spans;
            int count = state.getItemCount();
            boolean lastColumn = column == spans - 1;
            boolean lastRow = position / spans == (count - 1) / spans;
            outRect.set(includeEdge && column == 0 ? vLine : 0,
                    verticalIncludeEdge && position < spans ? hLine : 0,
                    !lastColumn || includeEdge ? vLine : 0,
                    !lastRow || verticalIncludeEdge ? hLine : 0);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            Rect offsets = new Rect();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                getItemOffsets(offsets, child, parent, state);
                int left = child.getLeft() - offsets.left;
                int top = child.getTop() - offsets.top;
                int right = child.getRight() + offsets.right;
                int bottom = child.getBottom() + offsets.bottom;
                canvas.drawRect(left, top, child.getLeft(), bottom, vPaint);
                canvas.drawRect(child.getRight(), top, right, bottom, vPaint);
                canvas.drawRect(left, top, right, child.getTop(), hPaint);
                canvas.drawRect(left, child.getBottom(), right, bottom, hPaint);
            }
        }
    }
}
