/*
 * Draws a divider strip after each visible child of a RecyclerView and reserves room for it in the
 * item offsets. The constructor reads the theme's list-divider drawable. onDraw paints that
 * drawable for each child and, when dividerPaint has been set, also a rectangle with that paint
 * over the same bounds, so either or both can show. Vertical lists get a horizontal strip below
 * each child, and horizontal lists get a vertical strip to its right.
 */
package com.calvera.baselibrary.view.pickerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 万能分割线
 */
public class RecycleViewDividerForList extends RecyclerView.ItemDecoration {
    /**
     * Read from the theme in the constructor and may be null; in that case only dividerPaint, if
     * set, is drawn.
     */
    public Drawable divider;
    public Paint dividerPaint; // 颜色和大小控制

    // 系统自带实线
    public static final int[] ATTRS_DIVIDER = new int[]{android.R.attr.listDivider};
    //分割线尺寸
    public int dividerSize = 2;

    //最后一条分割线是否绘制
    public boolean drawLastDivider = true;

    // 这个也是必须的，用来判定列表的方向
    public int orientation;


    //获得分割线
    public RecycleViewDividerForList(Context context, int orientation, boolean drawLastDivider){
        // Only the two LinearLayoutManager constants are accepted; any other value throws before
        // the drawable is read.
        if (orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL) {
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        this.drawLastDivider = drawLastDivider;
        TypedArray a = context.obtainStyledAttributes(ATTRS_DIVIDER);
        divider = a.getDrawable(0);
        a.recycle();

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets dividerSize pixels of space at its bottom only, in both orientations,
        // and this replaces whatever super set.
        outRect.set(0,0,0,dividerSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // In this branch the names swap axes: left and right hold the vertical span inside the
            // padding, while top and bottom hold the x range just right of the child, which is why
            // setBounds receives them as top, left, bottom, right.
            final int left = parent.getPaddingTop();
            final int right = parent.getMeasuredHeight() - parent.getPaddingBottom();
            final int childSize = parent.getChildCount() ;

            // Every attached child gets a strip here, the last one included.
            for (int i = 0; i < childSize ; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int top = child.getRight() + layoutParams.rightMargin;
                final int bottom = top + dividerSize;
                if (divider != null) {
                    divider.setBounds(top, left, bottom, right);
                    divider.draw(c);
                }
                if (null != dividerPaint)
                    c.drawRect(top, left, bottom, right, dividerPaint);
            }
        } else {
            final int left = parent.getPaddingLeft();
            final int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            final int childSize = parent.getChildCount();
            // With drawLastDivider false the last attached child is skipped: with 5 children,
            // strips are drawn under indices 0 to 3 only.
            for (int i = 0; i < childSize - (drawLastDivider ? 0: 1) ; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The strip starts below the child's bottom margin and is dividerSize tall,
                // matching the space getItemOffsets reserved.
                final int top = child.getBottom() + layoutParams.bottomMargin;
                final int bottom = top + dividerSize;
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (null != dividerPaint)
                    c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
