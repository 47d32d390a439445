/*
 * Draws the scanning overlay on top of the camera preview, using the framing rectangle that
 * CameraManager.instance supplies on each draw. Outside the rectangle it paints a mask. Inside, it
 * either shows a frozen result bitmap or, while scanning, draws green corner marks, a scan line
 * that steps down 5 px per frame, a hint text and recent candidate points. While scanning, each
 * draw schedules a repaint of the rectangle only, so the animation keeps running until a result
 * bitmap is set; clearResultBitmap removes it and restarts drawing. addPossibleResultPoint feeds
 * points in, and onDraw consumes them.
 */
package com.calvera.baseresource.common.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.app.resource.common.scan.camera.CameraManager;
import com.google.zxing.ResultPoint;

import com.calvera.baseresource.R;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder
 * rectangle and partial transparency outside it, as well as the laser scanner
 * animation and result points.
 *
 */
public final class ViewfinderView extends View {

    /**
     * Static, so the last constructed instance sets it for every instance.
     */
    public static float density;

    public Paint paint;

    public final int maskColor;

    public final int resultColor;

    public final int resultPointColor;

    /**
     * Current y of the scan line in canvas pixels, kept between draws so the line moves.
     */
    public int scanLineTop;

    public boolean scanLineInitialized;

    public Bitmap resultBitmap;

    /**
     * Points gathered since the last draw. onDraw moves them into lastPossibleResultPoints and
     * starts a new set.
     */
    public Collection<ResultPoint> possibleResultPoints;

    public Collection<ResultPoint> lastPossibleResultPoints;

    /**
     * Length of each corner mark in pixels, 20 dp: density 3.0 gives 60.
     */
    public int cornerLength;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every
        // time in onDraw().
        density = context.getResources().getDisplayMetrics().density;
        cornerLength = (int) (20 * density);
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        resultPointColor = resources.getColor(R.color.possible_result_points);
        possibleResultPoints = new HashSet<>(5);

    }

    public void clearResultBitmap() {
        resultBitmap = null;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = CameraManager.instance.getFramingRect();

        // Nothing is drawn until the camera has a framing rectangle.
        if (frame == null) {
            return;
        }

        // The scan line starts at the top edge only on the first draw that has a frame.
        if (!scanLineInitialized) {
            scanLineInitialized = true;
            scanLineTop = frame.top;
            int scanLineBottom = frame.bottom;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);

        // Four strips cover everything outside the frame: above, left, right and below. The +1
        // offsets keep the frame's right column and bottom row clear of the mask.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(255);
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);

        } else {
            // Draw the green corners and a moving scan line to show
            // decoding is active
            paint.setColor(Color.GREEN);

            // 四个角落微调.
            int lineWidth = 10;
            // Each corner is two bars, one horizontal and one vertical, each cornerLength long and
            // lineWidth 10 px thick.
            canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top
                    + lineWidth, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + lineWidth, frame.top
                    + cornerLength, paint);
            canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top
                    + lineWidth, paint);
            canvas.drawRect(frame.right - lineWidth, frame.top, frame.right, frame.top
                    + cornerLength, paint);
            canvas.drawRect(frame.left, frame.bottom - lineWidth, frame.left + cornerLength,
                    frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + lineWidth,
                    frame.bottom, paint);
            canvas.drawRect(frame.right - cornerLength, frame.bottom - lineWidth, frame.right,
                    frame.bottom, paint);
            canvas.drawRect(frame.right - lineWidth, frame.bottom - cornerLength, frame.right,
                    frame.bottom, paint);

            // 扫描线微调.
            int middle = 5;
            // Example: frame.top 100 and bottom 400 gives 60 steps of 5 px before the line wraps
            // back to the top.
            scanLineTop = scanLineTop + middle;
            if (scanLineTop >= frame.bottom) {
                scanLineTop = frame.top;
            }
            // The line is 6 px tall, centred on scanLineTop and inset 5 px from each side.
            canvas.drawRect(frame.left + middle, scanLineTop - 3, frame.right - middle,
                    scanLineTop + 3, paint);

            paint.setColor(Color.WHITE);
            paint.setTextSize(16.0f * density);
            // Alpha is set after setColor, so the hint text is white at alpha 0x40.
            paint.setAlpha(0x40);
            paint.setTypeface(Typeface.create("System", Typeface.BOLD));
            String text = getResources().getString(R.string.scan_text);
            canvas.drawText(text, frame.left, frame.bottom + (30 * density), paint);

            Collection<ResultPoint> currentPossible = possibleResultPoints;
            Collection<ResultPoint> currentLast = lastPossibleResultPoints;
            // Points from the previous draw stay visible for one more frame, drawn smaller through
            // currentLast. An empty frame then drops them.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new HashSet<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(255);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentPossible) {
                    // Point coordinates are offsets from the frame's top-left corner.
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(127);
                paint.setColor(resultPointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0f,
                            paint);
                }
            }

            // Request another update at the animation interval, but only
            // repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(10L, frame.left, frame.top, frame.right,
                    frame.bottom);
        }
    }

    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }

}
