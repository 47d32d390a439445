package com.calvera.conference.widget.dropdownmenu.listview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

import com.calvera.conference.R;

/**
 * ListView for dropdown menu
 */
public class FixedHeightListView extends ListView {

    /**
     * Upper bound in pixels for the list height; defaults to 300dp.
     */
    public int maxHeight = 0;

    public FixedHeightListView(Context context) {
        super(context);
        loadAttributes(null);
    }

    public FixedHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public FixedHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FixedHeightListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadAttributes(attrs);
    }

    public final void loadAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FixedHeightListView);
        // Pixel offset truncates the dimension; the fallback is density-scaled.
        this.maxHeight = a.getDimensionPixelOffset(R.styleable.FixedHeightListView_maxHeight, dpToPx(300));
        a.recycle();
    }

    /**
     * Convert DP to PX.
     *
     * @param dp Value in DP
     * @return The value in PX.
     */
    public int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest; 300dp at density 1.5 gives 450px.
        return (int) (dp * density + .5f);
    }

    /**
     * Limit the height to the max height.
     *
     * @param widthMeasureSpec  The width of list.
     * @param heightMeasureSpec The height of list.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height spec entirely, so the list is at most maxHeight and shorter
        // when its content is smaller.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * If we want to set the max height of the list during runtime.
     *
     * @param maxHeight The height.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Only invalidates, which redraws without a new measure; the new height shows after the
        // next layout pass.
        invalidate();
    }
}
