/*
 * Lets ImageView measure the width first, then replaces the height so that it follows the
 * drawable's aspect ratio.
 */
package com.calvera.baselibrary.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Takes its width from the layout and scales its height to the image's aspect ratio; with no
 * image yet it is square.
 */
public class ScaleImageView extends AppCompatImageView {

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        Drawable drawable = getDrawable();
        int height = width;
        // Drawables without an intrinsic size, such as plain colours, report -1 and fall back to
        // the square.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Integer math truncates: a width of 300 with a 400 by 300 image gives 300 * 300 / 400
            // = 225.
            height = width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
        }
        // The parent's height limit is not applied to this result.
        setMeasuredDimension(width, height);
    }
}
