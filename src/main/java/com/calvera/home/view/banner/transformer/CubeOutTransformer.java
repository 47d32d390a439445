/*
 * Turns pages like faces of a cube. Each page hinges at mid-height on the edge it shares with the
 * centre page, turning 90 degrees per page of offset, so position -0.5 gives -45 degrees.
 */
package com.calvera.home.view.banner.transformer;

import android.view.View;

public class CubeOutTransformer extends ABaseTransformer {

    @Override
    public boolean isTranslationFixed() {
        return true;
    }

    @Override
    public void applyTransform(View view, float position) {

        view.setPivotX(position < 0F ? (float) view.getWidth() : 0F);
        view.setPivotY((float) view.getHeight() * 0.5F);

        view.setRotationY(90F * position);
    }

}
