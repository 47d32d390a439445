/*
 * Works out the gap around each RecyclerView item, choosing by layout manager: a non-grid list
 * gets spacing above each item and optionally on both sides, while a grid splits spacing across
 * columns so every column ends up the same width. The pixel spacing is resolved once in the
 * constructor. spanCount is read from the GridLayoutManager on the first grid call and then kept.
 * layoutType and itemPosition are rewritten on every getItemOffsets call, so they only describe
 * the most recent item.
 */
package com.calvera.question.itemdecoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView item装饰类 - 为RecyclerView的item设置间距
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    /**
     * Starts at -1 but is always replaced by the pixel size resolved in the constructor.
     */
    public int spacing = -1;
    /**
     * -1 means the column count has not been read yet; after the first grid item it is cached and
     * never re-read.
     */
    public int spanCount = -1;
    public boolean includeEdge;
    public int layoutType;
    public int itemPosition;
    public boolean includeSides;

    /**
     * @param context     context
     * @param spacingRes  spacing dimen res
     * @param includeEdge 是否为第一行item增加同等顶部间距
     * @param includeSides 是否设置左右间距
     */
    public MarginDecoration(Context context, @DimenRes int spacingRes, boolean includeEdge, boolean includeSides) {
        this.includeEdge = includeEdge;
        this.includeSides = includeSides;
        context.getResources().getDisplayMetrics();
        spacing = context.getResources().getDimensionPixelSize(spacingRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        layoutType = lm instanceof GridLayoutManager ? 2 : 1;
        if (layoutType == 1) {// linearLayoutManager
            // With includeEdge off, the item at adapter position 0 keeps an untouched outRect, so
            // it gets no side spacing either.
            if (!includeEdge && (parent.getChildAdapterPosition(view) == 0)) {
                //第一个item时，如果不为该item添加边距，直接return
                return;
            }
            if (includeSides){
                outRect.left = spacing;
                outRect.right = spacing;
            }
            outRect.top = spacing;
        } else if (layoutType == 2) {// gridLayoutManager
            //item所在位置
            itemPosition = parent.getChildAdapterPosition(view);
            if (spanCount == -1) {
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager instanceof GridLayoutManager) {
                    spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
                } else {
                    throw new IllegalStateException("getSpanCount only used in GridLayoutManager");
                }
            }
            //item所在列
            int column = itemPosition % spanCount;

            // Top spacing is added only when includeEdge is on and the item is in the first row
            // (itemPosition / spanCount == 0). Every other item gets top 0 and bottom spacing, so
            // rows are still separated once. Example with spacing 30 and spanCount 3, giving a
            // step of 10: column 0 gets left 30 and right 10, column 1 gets 20 and 20, and column
            // 2 gets 10 and 30. Each column's total stays 40, and integer division truncates the
            // step.
            if (!(includeEdge && ((itemPosition / spanCount) == 0))) {
                //非第一行（或不为第一行添加顶部间距）时，不设置顶部间距
                outRect.set(spacing - column * (spacing / spanCount), 0,
                        (column + 1) * (spacing / spanCount), spacing);
                return;
            }
            outRect.set(spacing - column * (spacing / spanCount), spacing,
                    (column + 1) * (spacing / spanCount), spacing);
        }

    }
}
