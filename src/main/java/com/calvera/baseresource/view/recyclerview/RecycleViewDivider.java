/*
 * Item decoration that leaves dividerHeight pixels below every item and paints a divider strip for
 * each visible child. The strip goes under the child, or to its right when orientation is 1. The
 * strip is filled by the divider drawable, the paint, or both, and nothing is painted when both
 * are null. The fields are public and are set directly.
 */
package com.calvera.baseresource.view.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Thickness of the strip in both layouts; 0 leaves no gap and draws empty strips.
     */
    public int dividerHeight;
    /**
     * 1 selects strips at the right edge of each child; any other value puts them under each
     * child.
     */
    public int orientation;
    public Drawable divider;
    public Paint dividerPaint;

    // 系统列表分割线属性，未被使用
    static {
        int[] attrs = new int[1];
        attrs[0] = android.R.attr.listDivider;
    }

    /**
     * item之间添加divider
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //设置item的偏移量
        outRect.set(0,0,0,dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if(orientation != 1){
            // Strips span the list width inside its padding. For a child bottom of 200, a bottom
            // margin of 8 and a height of 2, the strip covers 208 to 210.
            int left = parent.getPaddingLeft();
            int right = parent.getMeasuredWidth() - parent.getPaddingRight();
            int count = parent.getChildCount();
            RecyclerView.LayoutParams layoutParams;
            for(int i = 0; i < count; i++) {
                View child = parent.getChildAt(i);
                layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + layoutParams.bottomMargin;
                int bottom = top + dividerHeight;
                // When both are set, the paint's rectangle is drawn after the drawable and so
                // covers it.
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (dividerPaint != null) {
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
            }
        }else{
            // Strips span the list height inside its padding and start at each child's right edge
            // plus its right margin.
            int top = parent.getPaddingTop();
            int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
            int count = parent.getChildCount();
            RecyclerView.LayoutParams layoutParams;
            for(int i = 0; i < count; i++){
                View child = parent.getChildAt(i);
                layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getRight() + layoutParams.rightMargin;
                int right = left + dividerHeight;
                if (divider != null) {
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);
                }
                if (dividerPaint != null) {
                    c.drawRect(left, top, right, bottom, dividerPaint);
                }
            }
        }
    }
}
