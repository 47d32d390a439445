/*
 * Crop view that moves a bitmap under a frame. setImageBitmap records the bitmap, setEdge sets the
 * frame and applyEdge fits the image to it. After that, drags and pinches add to imageMatrix, and
 * keepEdgeCovered corrects the result so the frame stays filled. onDraw then darkens everything
 * outside the frame, drawn as a rectangle or a circle, on top of the image.
 */
package com.calvera.baseresource.view.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows an image under a fixed crop frame (the edge, in view coordinates). The image can be moved
 * and pinched but always covers the frame; outside the frame the view is darkened.
 */
public class CropImageView extends AppCompatImageView {

    public final Matrix imageMatrix = new Matrix();
    public final RectF edge = new RectF();
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean cropCircle;
    public Bitmap bitmap;
    public float lastX;
    public float lastY;
    public ScaleGestureDetector scaleDetector;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        // A translucent black, so the area outside the frame is darkened but still visible.
        maskPaint.setColor(0x99000000);
        edgePaint.setColor(Color.WHITE);
        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                        detector.getFocusX(), detector.getFocusY());
                keepEdgeCovered();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Kept so the matrix math can use the bitmap's pixel size.
        this.bitmap = bm;
        super.setImageBitmap(bm);
    }

    /**
     * 设置裁剪框
     */
    public void setEdge(Rect rect) {
        // Only stores the frame and redraws; the image is not refitted until applyEdge is called.
        edge.set(rect);
        invalidate();
    }

    /**
     * Scales the image so that it just covers the crop frame and centres it on the frame.
     */
    public void applyEdge() {
        if (bitmap == null || edge.isEmpty()) {
            return;
        }
        // The larger ratio makes both sides cover the frame. An 800×600 bitmap on a 400×400 frame
        // gives max(0.5, 0.67) = 0.67, so it is drawn at 533×400 and centred on the frame.
        float scale = Math.max(edge.width() / bitmap.getWidth(), edge.height() / bitmap.getHeight());
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(edge.centerX() - bitmap.getWidth() * scale / 2,
                edge.centerY() - bitmap.getHeight() * scale / 2);
        setImageMatrix(imageMatrix);
    }

    public void setCropCircle(boolean cropCircle) {
        this.cropCircle = cropCircle;
        invalidate();
    }

    /**
     * Where the whole image is shown now, in view coordinates.
     */
    public RectF getCurrentRect() {
        // With no bitmap this maps a zero-size rectangle at the origin.
        RectF rect = new RectF(0, 0, getRawWidth(), getRawHeight());
        imageMatrix.mapRect(rect);
        return rect;
    }

    public float getRawWidth() {
        return bitmap != null ? bitmap.getWidth() : 0;
    }

    public float getRawHeight() {
        return bitmap != null ? bitmap.getHeight() : 0;
    }

    /**
     * Scales the image up to cover the frame if it became smaller, then moves it back over the
     * frame.
     */
    public void keepEdgeCovered() {
        RectF rect = getCurrentRect();
        // If the frame width is 300 and the image has shrunk to 200×400, scale = max(1.5, 0.75) =
        // 1.5, which gives 300×600, scaled around the frame centre.
        if (rect.width() < edge.width() || rect.height() < edge.height()) {
            float scale = Math.max(edge.width() / rect.width(), edge.height() / rect.height());
            imageMatrix.postScale(scale, scale, edge.centerX(), edge.centerY());
            rect = getCurrentRect();
        }
        float dx = 0;
        float dy = 0;
        // Only one side per axis can show a gap, because after the step above the image is at
        // least as large as the frame.
        if (rect.left > edge.left) {
            dx = edge.left - rect.left;
        } else if (rect.right < edge.right) {
            dx = edge.right - rect.right;
        }
        if (rect.top > edge.top) {
            dy = edge.top - rect.top;
        } else if (rect.bottom < edge.bottom) {
            dy = edge.bottom - rect.bottom;
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a bitmap or a frame the view acts as a plain image view; this guard also keeps
        // keepEdgeCovered from running on a zero-size image.
        if (bitmap == null || edge.isEmpty()) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepEdgeCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the other finger's position becomes the reference, so the
                // next move does not jump.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Returns true for every event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (edge.isEmpty()) {
            return;
        }
        Path outside = new Path();
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        Path frame = new Path();
        if (cropCircle) {
            frame.addCircle(edge.centerX(), edge.centerY(), Math.min(edge.width(), edge.height()) / 2, Path.Direction.CW);
        } else {
            frame.addRect(edge, Path.Direction.CW);
        }
        // Cutting the frame out of the full rectangle leaves only the outside to darken; the frame
        // itself is then outlined.
        outside.op(frame, Path.Op.DIFFERENCE);
        canvas.drawPath(outside, maskPaint);
        canvas.drawPath(frame, edgePaint);
    }
}
