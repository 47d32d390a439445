/*
 * Image view that clips its content to a path with curved corners before the normal image drawing,
 * choosing which corners to curve from cornerStatus. onLayout caches the laid-out size in width
 * and height, and onDraw builds the clip path from those fields and borderRadius, so both are zero
 * until the first layout. onMeasure sizes the view to the drawable's aspect ratio at the given
 * width, falling back to standard measurement when no drawable is set.
 */
package com.calvera.baseresource.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedTopCornerImageView extends AppCompatImageView {

    /**
     * Corner radius in canvas pixels; onDraw may lower it for a single draw and then puts the
     * configured value back.
     */
    public int borderRadius = 10;
    public float width;
    public float height;
    /**
     * Selects which corners onDraw curves; ROUNDCORNER, the default, curves all four.
     */
    public CornerStatus cornerStatus = CornerStatus.ROUNDCORNER;

    public enum CornerStatus {
        TOPCORNER,
        LEFTCORNER,
        RIGHTCORNER,
        BOTTOMCORNER,
        ROUNDCORNER
    }

    public RoundedTopCornerImageView(Context context) {
        this(context, null);
    }

    public RoundedTopCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedTopCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // clipPath needs a software layer on older platform versions
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Saved so the clamped radius never outlives this draw, letting a later, larger layout use
        // the full configured radius again.
        int configuredRadius = borderRadius;
        // the radius may not exceed half of the smaller side
        if (width < borderRadius || height < borderRadius) {
            // Shrinks the radius for this draw only, and it is restored afterwards; e.g.
            // 40x12 with radius 10 gives min(6, 10) = 6.
            borderRadius = (int) Math.min(Math.min(width, height) / 2.0f, borderRadius);
        }
        Path path = new Path();
        // Each case traces the outline clockwise, turning each curved corner with quadTo whose
        // control point is the corner itself, so a radius of 10 cuts from 10 px along one edge to
        // 10 px along the other.
        switch (cornerStatus) {
            case TOPCORNER:
                path.moveTo(borderRadius, 0);
                path.lineTo(width - borderRadius, 0);
                path.quadTo(width, 0, width, borderRadius);
                path.lineTo(width, height);
                path.lineTo(0, height);
                path.lineTo(0, borderRadius);
                path.quadTo(0, 0, borderRadius, 0);
                canvas.clipPath(path);
                break;
            case LEFTCORNER:
                path.moveTo(borderRadius, 0);
                path.lineTo(width, 0);
                path.lineTo(width, height);
                path.lineTo(borderRadius, height);
                path.quadTo(0, height, 0, height - borderRadius);
                path.lineTo(0, borderRadius);
                path.quadTo(0, 0, borderRadius, 0);
                canvas.clipPath(path);
                break;
            case RIGHTCORNER:
                // Without a moveTo the path starts at the origin, which is the square top-left
                // corner this shape keeps.
                path.lineTo(width - borderRadius, 0);
                path.quadTo(width, 0, width, borderRadius);
                path.lineTo(width, height - borderRadius);
                path.quadTo(width, height, width - borderRadius, height);
                path.lineTo(0, height);
                path.lineTo(0, 0);
                canvas.clipPath(path);
                break;
            case BOTTOMCORNER:
                path.lineTo(width, 0);
                path.lineTo(width, height - borderRadius);
                path.quadTo(width, height, width - borderRadius, height);
                path.lineTo(borderRadius, height);
                path.quadTo(0, height, 0, height - borderRadius);
                path.lineTo(0, 0);
                canvas.clipPath(path);
                break;
            case ROUNDCORNER:
                path.moveTo(borderRadius, 0);
                path.lineTo(width - borderRadius, 0);
                path.quadTo(width, 0, width, borderRadius);
                path.lineTo(width, height - borderRadius);
                path.quadTo(width, height, width - borderRadius, height);
                path.lineTo(borderRadius, height);
                path.quadTo(0, height, 0, height - borderRadius);
                path.lineTo(0, borderRadius);
                path.quadTo(0, 0, borderRadius, 0);
                canvas.clipPath(path);
        }
        // Clipping comes first so the drawable is painted only inside the path.
        super.onDraw(canvas);
        borderRadius = configuredRadius;
    }

    public void setBorderRadius(int borderRadius) {
        // Takes effect on the next draw; nothing here requests a redraw.
        this.borderRadius = borderRadius;
    }

    public void setCornerStatus(CornerStatus status) {
        this.cornerStatus = status;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        if (d != null) {
            // keep the drawable's aspect ratio at the given width
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The width spec's size is used whatever its mode, and the height is rounded up; e.g.
            // width 301 with a 400x300 drawable gives ceil(225.75) = 226.
            int height = (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth());
            setMeasuredDimension(width, height);

        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached after each layout because onDraw reads these fields instead of querying the view
        // size.
        width = getWidth();
        height = getHeight();
    }
}
