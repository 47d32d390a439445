/*
 * Zoomable photo view that drives the image through its own Matrix. fitImage sets zoom back to 1
 * and fits the bitmap whenever the image or the view size changes. Pinches and one-finger drags
 * then add scale and translation to that same matrix, and keepInView corrects it after each
 * change. lastX and lastY carry the previous touch point from one event to the next.
 */
package com.calvera.baseresource.common.photoview.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.resource.photo.viewer.large.source.FileImageSource;

/**
 * Shows a photo fitted to the view; it can be pinched between its fitted size and 4 times that,
 * and moved while zoomed in.
 */
public class LargeImageView extends AppCompatImageView {

    public static final float MAX_ZOOM = 4f;

    public final Matrix imageMatrix = new Matrix();
    public Bitmap bitmap;
    public float zoom = 1f;
    public float lastX;
    public float lastY;
    public ScaleGestureDetector scaleDetector;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps each step so zoom stays between 1 and MAX_ZOOM. At zoom 3, a step of 2 is
                // cut to 4/3, which gives zoom 4. At zoom 1, a step of 0.8 is raised to 1.
                float factor = Math.max(1f / zoom, Math.min(MAX_ZOOM / zoom, detector.getScaleFactor()));
                zoom *= factor;
                imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInView();
                return true;
            }
        });
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        fitImage();
    }

    /**
     * Decodes the file at up to twice the screen size.
     */
    public void setImage(FileImageSource source) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        setImage(source.decode(metrics.widthPixels * 2, metrics.heightPixels * 2));
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * 图片缩放至完整显示并居中
     */
    public void fitImage() {
        // Before layout the width or height is 0, so only the matrix is reset; onSizeChanged fits
        // the image again once the view has a size.
        zoom = 1f;
        imageMatrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            // The smaller ratio keeps the whole image visible. A 2160×1080 bitmap in a 1080×1920
            // view gives scale min(0.5, 1.78) = 0.5, so it is drawn at 1080×540 and moved down by
            // (1920 − 540) / 2 = 690.
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            imageMatrix.setScale(scale, scale);
            imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2,
                    (getHeight() - bitmap.getHeight() * scale) / 2);
        }
        setImageMatrix(imageMatrix);
    }

    /**
     * Centres the image on an axis where it is smaller than the view, and leaves no gap at the
     * edges on an axis where it is larger.
     */
    public void keepInView() {
        // Reads bitmap without a null check; it is only reached from touch handling, which returns
        // early when bitmap is null.
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageMatrix.mapRect(rect);
        float dx;
        float dy;
        if (rect.width() <= getWidth()) {
            dx = (getWidth() - rect.width()) / 2 - rect.left;
        } else {
            // On an axis larger than the view, a gap at the left is closed by moving left, a gap
            // at the right by moving right, and with no gap the move is 0.
            dx = rect.left > 0 ? -rect.left : Math.max(0, getWidth() - rect.right);
        }
        if (rect.height() <= getHeight()) {
            dy = (getHeight() - rect.height()) / 2 - rect.top;
        } else {
            dy = rect.top > 0 ? -rect.top : Math.max(0, getHeight() - rect.bottom);
        }
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        // A drag pans only when zoomed in and not in the middle of a pinch; at the fitted size the
        // image stays put.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !scaleDetector.isInProgress()
                && event.getPointerCount() == 1 && zoom > 1f) {
            imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            keepInView();
        }
        // When the first pointer lifts, the remaining finger at index 1 becomes the reference, so
        // the next move does not jump.
        int index = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        lastX = event.getX(index);
        lastY = event.getY(index);
        // Long clicks and clicks are still detected by the view.
        super.onTouchEvent(event);
        return true;
    }
}
