/*
 * Swings pages about their top centre by -15 degrees per page of offset, so the page at position 1
 * turns 15 degrees counterclockwise while sliding normally.
 */
package com.calvera.home.view.banner.transformer;

import android.view.View;

public class RotateUpTransformer extends ABaseTransformer {

    @Override
    public boolean isTranslationFixed() {
        return true;
    }

    @Override
    public void applyTransform(View view, float position) {

        final float rotation = -15F * position;
        final float width = view.getWidth();

        view.setPivotX(width * 0.5F);
        view.setPivotY(0);
        view.setTranslationX(0);
        view.setRotation(rotation);
    }

}
