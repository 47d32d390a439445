/*
 * Draws the image clipped to a path whose rounded corners are picked by cornerStatus. The path
 * uses the size that onLayout stores in viewWidth and viewHeight, so a layout pass must come
 * before a draw for the clip to match the view. Each rounded corner is a quadratic curve whose
 * control point is the corner itself, which approximates a quarter circle of radius borderRadius.
 * onMeasure makes the height follow the drawable's proportions at the given width. The radius and
 * corner setters only store their value, which the next onDraw reads.
 */
package com.calvera.vip.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 带圆角ImageView
 */

public class RoundedTopCornerImageView extends AppCompatImageView {

    /**
     * 圆角的半径。
     */
    public int borderRadius = 10;


    /**
     * view的宽度
     */
    public float viewWidth;
    /**
     * view的高度
     */
    public float viewHeight;

    /**
     * 圆角的位置
     */
    public enum CornerType {
        /**
         * Each value names the corners onDraw rounds; the other corners stay square.
         */
        TOPCORNER, LEFTCORNER, RIGHTCORNER, BOTTOMCORNER, ROUNDCORNER
    }

    public CornerType cornerStatus = CornerType.ROUNDCORNER;

    public RoundedTopCornerImageView(Context context) {
        this(context, null);
    }

    public RoundedTopCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedTopCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Canvas.clipPath is not supported on hardware-accelerated canvases before API 18, so
        // older devices draw this view on a software layer instead.
        if (Build.VERSION.SDK_INT < 18) {
            // 关闭硬件加速，使用软件绘制
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The radius is shrunk to at most half the shorter side, e.g. 10 on a 12x8 view becomes 4,
        // so the corner curves cannot overlap. The shrunk value serves this draw only and is
        // restored afterwards, so a later larger size gets the configured radius again.
        int configuredRadius = borderRadius;
        if (viewWidth < borderRadius || viewHeight < borderRadius) {
            borderRadius = (int) Math.min(Math.min(viewWidth, viewHeight) / 2, borderRadius);
        }

        // Every shape is traced clockwise from the top edge. RIGHTCORNER and BOTTOMCORNER give no
        // moveTo, so they start at the origin (0,0), which is the top-left corner those shapes
        // leave square.
        Path path = new Path();

        switch (cornerStatus) {
            case ROUNDCORNER:
                //四个角都为圆形
                path.moveTo(borderRadius, 0);
                path.lineTo(viewWidth - borderRadius, 0);
                // Example, a 100x50 view with radius 10: the top edge ends at (90,0), and the
                // curve, pulled toward (100,0), meets the right edge at (100,10).
                path.quadTo(viewWidth, 0, viewWidth, borderRadius);
                path.lineTo(viewWidth, viewHeight - borderRadius);
                path.quadTo(viewWidth, viewHeight, viewWidth - borderRadius, viewHeight);
                path.lineTo(borderRadius, viewHeight);
                path.quadTo(0, viewHeight, 0, viewHeight - borderRadius);
                path.lineTo(0, borderRadius);
                path.quadTo(0, 0, borderRadius, 0);
                canvas.clipPath(path);

                break;
            case LEFTCORNER:
                //左边两个角为圆形
                path.moveTo(borderRadius, 0);
                path.lineTo(viewWidth, 0);
                path.lineTo(viewWidth, viewHeight);
                path.lineTo(borderRadius, viewHeight);
                path.quadTo(0, viewHeight, 0, viewHeight - borderRadius);
                path.lineTo(0, borderRadius);
                path.quadTo(0, 0, borderRadius, 0);
                canvas.clipPath(path);

                break;
            case RIGHTCORNER:
                //右边两个角为圆形
                path.lineTo(viewWidth - borderRadius, 0);
                path.quadTo(viewWidth, 0, viewWidth, borderRadius);
                path.lineTo(viewWidth, viewHeight - borderRadius);
                path.quadTo(viewWidth, viewHeight, viewWidth - borderRadius, viewHeight);
                path.lineTo(0, viewHeight);
                path.lineTo(0, 0);
                canvas.clipPath(path);

                break;
            case BOTTOMCORNER:
                //下边两个角为圆形
                path.lineTo(viewWidth, 0);
                path.lineTo(viewWidth, viewHeight - borderRadius);
                path.quadTo(viewWidth, viewHeight, viewWidth - borderRadius, viewHeight);
                path.lineTo(borderRadius, viewHeight);
                path.quadTo(0, viewHeight, 0, viewHeight - borderRadius);
                path.lineTo(0, 0);
                canvas.clipPath(path);

                break;
            case TOPCORNER:
                //上边两个角为圆形
                path.moveTo(borderRadius, 0);
                path.lineTo(viewWidth - borderRadius, 0);
                path.quadTo(viewWidth, 0, viewWidth, borderRadius);
                path.lineTo(viewWidth, viewHeight);
                path.lineTo(0, viewHeight);
                path.lineTo(0, borderRadius);
                path.quadTo(0, 0, borderRadius, 0);
                canvas.clipPath(path);

                break;
        }


        // The clip is set before super.onDraw, so the drawable is painted only inside the path.
        super.onDraw(canvas);
        borderRadius = configuredRadius;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The sizes are read after super.onLayout so they are the final bounds, and onDraw builds
        // its path from them.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The width is the spec size whatever its mode, and the height follows the drawable's
            // proportions rounded up, e.g. width 300 with a 200x101 drawable gives ceil(151.5) =
            // 152.
            int mWidth = MeasureSpec.getSize(widthMeasureSpec);
            int mHeight = (int) Math.ceil((float) mWidth * (float) drawable.getIntrinsicHeight() / (float) drawable.getIntrinsicWidth());
            setMeasuredDimension(mWidth, mHeight);
        } else {
            // Without a drawable the normal ImageView measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    /**
     * Takes effect on the next draw, since the view is not invalidated here.
     */
    public void setBorderRadius(int borderRadius) {
        this.borderRadius = borderRadius;
    }

    public void setCornerStatus(CornerType cornerActive) {
        this.cornerStatus = cornerActive;
    }
}
