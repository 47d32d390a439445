/*
 * Tilts each page in 3D about its vertical centre line by 30 degrees per page of offset, positive
 * for pages on the left. It then shifts the page sideways by the amount the tilt narrows it, for
 * example 15 degrees at position -0.5.
 */
package com.calvera.home.view.banner.transformer;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;

public class TabletTransformer extends ABaseTransformer {

    /**
     * The matrix, camera and point buffer are static and shared by every instance, so each call
     * resets them and all calls must stay on one thread.
     */
    public final static Matrix MATRIX = new Matrix();
    public final static Camera CAMERA = new Camera();
    public final static float[] POINTS = new float[2];

    @Override
    public void applyTransform(View view, float position) {

        final float rotation = (position < 0 ? 30F : -30F) * Math.abs(position);

        final int width = view.getWidth();
        final int height = view.getHeight();

        MATRIX.reset();
        CAMERA.save();
        CAMERA.rotateY(Math.abs(rotation));
        CAMERA.getMatrix(MATRIX);
        CAMERA.restore();

        // These translations centre the camera rotation on the view; mapping the bottom-right
        // corner then shows how far the tilt pulls that edge inward.
        MATRIX.preTranslate(-width * 0.5F, -height * 0.5F);
        MATRIX.postTranslate(width * 0.5F, height * 0.5F);

        POINTS[0] = width;
        POINTS[1] = height;

        MATRIX.mapPoints(POINTS);
        // This replaces the base class translation, and its sign follows the rotation's sign.
        view.setTranslationX((width - POINTS[0]) * (rotation > 0.0F ? 1.0F : -1.0F));
        view.setPivotX(view.getWidth() * 0.5F);
        view.setPivotY(0.0F);
        view.setRotationY(rotation);

    }
}
