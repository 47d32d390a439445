/*
 * Adds pixel spacing around RecyclerView items, reading the size once from a dimension resource.
 * For any non-grid layout manager it puts the spacing above each item, and also left and right
 * when horizontal is set. For GridLayoutManager it spreads the spacing across columns so that
 * every gap between columns comes out near the full spacing. layoutType and position are
 * overwritten on each getItemOffsets call as scratch state, while includeEdge, horizontal and
 * spanCount are set by callers.
 */
package com.calvera.demonstration.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MarginDecoration extends RecyclerView.ItemDecoration {
    public int spacing = -1;
    /**
     * A value of -1 means unknown, and the first grid call caches the manager's span count here. A
     * later span change is not seen unless this is reset to -1.
     */
    public int spanCount = -1;
    public boolean includeEdge = false;
    public boolean horizontal = false;
    /**
     * Takes the value 2 for GridLayoutManager and 1 for anything else, recomputed on every call.
     */
    public int layoutType;
    public int position;

    public MarginDecoration(Context context, @DimenRes int spacing){
        context.getResources().getDisplayMetrics();
        // Converts the dimension resource to whole pixels.
        this.spacing = context.getResources().getDimensionPixelSize(spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            layoutType = 2;
        } else {
            layoutType = 1;
        }
        if (layoutType == 1) {
            // Without includeEdge, the item at adapter position 0 gets no offsets at all, so no
            // gap appears above the list.
            if (!includeEdge && parent.getChildAdapterPosition(view) == 0) {
                return;
            }
            // Horizontal mode also pads both sides of every item except the first one skipped
            // above.
            if (horizontal) {
                // 分隔线间距
                outRect.left = spacing;
                outRect.right = spacing;
            }
            // 分隔线宽度
            outRect.top = spacing;
        } else if (layoutType == 2) {
            this.position = parent.getChildAdapterPosition(view);
            if (spanCount == -1) {
                RecyclerView.LayoutManager lm = parent.getLayoutManager();
                if (lm instanceof GridLayoutManager) {
                    this.spanCount = ((GridLayoutManager) lm).getSpanCount();
                } else {
                    throw new IllegalStateException("getSpanCount only used in GridLayoutManager");
                }
            }
            // With spacing 30 and 3 spans, the per-column share is 10. Columns 0, 1 and 2 get left
            // offsets of 30, 20 and 10 and right offsets of 10, 20 and 30, so each gap between
            // columns is 30. The division truncates, so spacing 10 over 3 spans gives a share of 3
            // and gaps of 9.
            int column = position % spanCount;
            // Only with includeEdge does the first row (position below spanCount) get top spacing,
            // and every row gets bottom spacing.
            if (includeEdge && this.position / this.spanCount == 0) {
                // 如果是第一行进行处理，保证第一行和最左边间隔一致
                outRect.set(spacing - spacing / spanCount * column, spacing,
                        (column + 1) * (spacing / spanCount), spacing);
            } else {
                outRect.set(spacing - spacing / spanCount * column, 0,
                        (column + 1) * (spacing / spanCount), spacing);
            }

        }
    }
}
