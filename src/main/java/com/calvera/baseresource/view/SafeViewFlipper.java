/*
 * Wraps the ViewFlipper detach so that an IllegalArgumentException from the parent ends with
 * flipping stopped; any other exception still propagates.
 */
package com.calvera.baseresource.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 轮播文字/视图的 ViewFlipper：离开窗口时即使接收器已注销也不抛出异常。
 */
public class SafeViewFlipper extends ViewFlipper {

    public SafeViewFlipper(Context context) {
        super(context);
    }

    public SafeViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            // Flipping is stopped here because the parent's detach threw before it finished.
            stopFlipping();
        }
    }
}
