/*
 * Reserves space for separators and draws them in a RecyclerView. getItemOffsets adds
 * dividerHeight below every item, and onDraw paints one strip per visible child with the divider
 * drawable, the paint, or both. The public fields are assigned from outside. While dividerHeight
 * is 0 the offsets are zero, and when both divider and paint are null nothing is drawn.
 */
package com.calvera.home.ui.main.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    static {
        (new int[1])[0] = android.R.attr.listDivider;
    }

    public Paint paint;
    public Drawable divider;
    public int dividerHeight;
    public int orientation;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The bottom offset is reserved in both orientations, whichever branch onDraw takes.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            // For VERTICAL each strip spans the parent's padded height. It is dividerHeight wide
            // and starts just past the child's right edge plus its right margin.
            int top = parent.getPaddingTop();
            int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();

            int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

                int left = child.getRight() + layoutParams.rightMargin;
                int right = left + dividerHeight;
                // When both are set the drawable is drawn first and the paint rectangle over it.
                if (divider != null) {
                    divider.setBounds(left, top,
                            right, bottom);
                    divider.draw(c);
                }
                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        } else {
            // Otherwise each strip spans the padded width under the child. A child whose bottom is
            // 200, with bottom margin 8 and dividerHeight 2, gets a strip from 208 to 210.
            int left = parent.getPaddingLeft();
            int right = parent.getMeasuredWidth() - parent.getPaddingRight();

            int childSize = parent.getChildCount();
            for (int i = 0; i < childSize; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

                int top = child.getBottom() + layoutParams.bottomMargin;
                int bottom = top + dividerHeight;
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        }
    }
}
