/*
 * Caps the list's measured height at maxHeight by rewriting the height spec before RecyclerView
 * measures. A shorter list keeps its content height, and a longer one scrolls inside the cap.
 */
package com.calvera.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that grows with its items up to maxHeight pixels (by default half the screen
 * height) and scrolls beyond that.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default cap is half the screen height in pixels, so a 1920 px screen gives 960.
        // Setting the field to 0 or less turns the cap off.
        maxHeight = context.getResources().getDisplayMetrics().heightPixels / 2;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            int mode = View.MeasureSpec.getMode(heightSpec);
            int size = View.MeasureSpec.getSize(heightSpec);
            // An unbounded spec, or any spec whose size exceeds the cap, becomes AT_MOST
            // maxHeight. A smaller bound stays as given, so AT_MOST 500 with a cap of 960 is left
            // alone.
            if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
