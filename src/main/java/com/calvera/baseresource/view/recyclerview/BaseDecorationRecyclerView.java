/*
 * Keeps at most one divider decoration on the list, built from a color and a height.
 */
package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Adds a single colored divider below every item.
 */
public class BaseDecorationRecyclerView extends BaseRefreshAndLoadRecyclerView {
    public BaseDecorationRecyclerView(Context context) {
        this(context, null);
    }

    public BaseDecorationRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseDecorationRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RecycleViewDivider divider;

    /**
     * 设置分割线，仅保留一条
     */
    public void setDivider(int color, int height) {
        // Removing the previous decoration first keeps repeated calls from stacking dividers.
        if (divider != null) {
            removeItemDecoration(divider);
        }
        divider = new RecycleViewDivider();
        divider.dividerHeight = height;
        // Each call makes a new anti-aliased fill paint, so no paint is shared with the divider it
        // replaces.
        divider.dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        divider.dividerPaint.setColor(color);
        divider.dividerPaint.setStyle(Paint.Style.FILL);
        addItemDecoration(divider);
    }
}
