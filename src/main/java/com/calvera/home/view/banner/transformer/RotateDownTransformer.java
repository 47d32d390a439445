/*
 * Swings pages about their bottom centre. -15 times -1.25 gives 18.75 degrees per page of offset,
 * so the page at position 1 leans 18.75 degrees clockwise while sliding normally.
 */
package com.calvera.home.view.banner.transformer;

import android.view.View;

public class RotateDownTransformer extends ABaseTransformer {

    @Override
    public boolean isTranslationFixed() {
        return true;
    }

    @Override
    public void applyTransform(View view, float position) {

        final float width = view.getWidth();
        final float height = view.getHeight();
        final float rotation = -15F * position;

        view.setPivotX(width * 0.5F);
        view.setPivotY(height);

        view.setRotation(rotation * -1.25F);
    }

}
