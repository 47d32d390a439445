/*
 * Left and centre pages slide normally. The incoming right page stays pinned, fades, and grows
 * from 75% scale; at position 0.5 it has alpha 0.5 and scale 0.875.
 */
package com.calvera.home.view.banner.transformer;

import android.view.View;

/**
 * 复合效果
 */
public class DepthPageTransformer extends ABaseTransformer {

    @Override
    public boolean isTranslationFixed() {
        return true;
    }

    @Override
    public void applyTransform(View page, float position) {

        if (position <= 0F) {

            page.setTranslationX(0F);
            page.setScaleX(1F);
            page.setScaleY(1F);

        } else if (position <= 1F) {

            final float scaleFactor = 0.75F + (1F - Math.abs(position)) * 0.25F;

            page.setAlpha(1F - position);

            page.setPivotY(page.getHeight() * 0.5F);
            // The base left translation at zero, so this cancels the slide and keeps the page in
            // place.
            page.setTranslationX(page.getWidth() * -position);

            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }

}
