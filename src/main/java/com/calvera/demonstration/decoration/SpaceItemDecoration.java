/*
 * Gives each item a bottom and left gap of spacing pixels, except that items whose layout position
 * is a multiple of 3 get no left gap.
 */
package com.calvera.demonstration.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Pixel gap, which stays 0 and adds no gap until a caller sets it.
     */
    public int spacing;

    @Override
    public void getItemOffsets(Rect childRect, View itemView, RecyclerView parent, RecyclerView.State state) {
        childRect.bottom = spacing;
        childRect.left = spacing;

        // 每行三项，每行第一项不留左间距
        if (parent.getChildLayoutPosition(itemView) % 3 == 0) {
            // Positions 0, 3 and 6 start their rows flush left, while 1, 2, 4 and 5 keep the left
            // gap.
            childRect.left = 0;
        }
    }
}
