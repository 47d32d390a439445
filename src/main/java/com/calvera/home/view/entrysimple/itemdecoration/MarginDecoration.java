/*
 * Item decoration that adds spacing around RecyclerView children. On each call it picks a linear
 * rule or a grid rule from the parent's current layout manager. Its settings are public fields
 * filled in by whoever creates it, while layoutType and itemPosition are rewritten on every
 * getItemOffsets call.
 */
package com.calvera.home.view.entrysimple.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public boolean hasSideSpacing;

    public int itemPosition;
    // 1: 线性布局, 2: 网格布局
    public int layoutType;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any manager that is not a GridLayoutManager, including null, is treated as linear.
        layoutType = (parent.getLayoutManager() instanceof GridLayoutManager) ? 2 : 1;

        if (layoutType == 1) {
            // Without edge spacing the first item gets no offset at all, so spacing appears only
            // above the later items.
            if (!includeEdge && parent.getChildAdapterPosition(view) == 0) {
                return;
            }
            if (hasSideSpacing) {
                outRect.right = outRect.left = spacing;
            }
            outRect.top = spacing;

        } else if (layoutType == 2) {
            itemPosition = parent.getChildAdapterPosition(view);

            // -1 means the span count is read from the grid manager on first use; that value is
            // then kept for later calls.
            if (spanCount == -1) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                } else {
                    throw new IllegalStateException("getSpanCount only used in GridLayoutManager");
                }
            }

            // Example: with spacing 30 and spanCount 3, the step is 10, so column 0 gets left 30
            // and right 10, column 1 gets 20 and 20, and column 2 gets 10 and 30. Integer division
            // drops remainders, so spacing 10 over 3 spans gives a step of 3.
            int column = itemPosition % spanCount;
            int rowCount = itemPosition / spanCount;
            // Only the first row gets top spacing, and only when includeEdge is true; every row
            // gets bottom spacing.
            if (includeEdge && rowCount == 0) {
                int position = spacing - (spacing / spanCount) * column;
                int left = position;
                int top = spacing;
                int right = (column + 1) * (spacing / spanCount);
                int bottom = spacing;
                outRect.set(left, top, right, bottom);
            } else {
                int position = spacing - (spacing / spanCount) * column;
                int left = position;
                int top = 0;
                int right = (column + 1) * (spacing / spanCount);
                int bottom = spacing;
                outRect.set(left, top, right, bottom);
            }


        }


    }
}
