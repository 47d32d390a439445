/*
 * Flips pages in place around their horizontal centre line by -180 degrees per page of offset.
 * Past 90 degrees, which is an offset above 0.5, a page is hidden by both alpha and visibility, so
 * position 0.6 (-108 degrees) cannot be seen.
 */
package com.calvera.home.view.banner.transformer;

import android.view.View;

public class FlipVerticalTransformer extends ABaseTransformer {

    @Override
    public void onPostTransform(View view, float position) {
        // Only the page facing the viewer stays visible
        if (position > -0.5F && position < 0.5F) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void applyTransform(View view, float position) {

        float rotation = -180F * position;

        view.setAlpha(rotation > 90F || rotation < -90F ? 0F : 1F);
        view.setPivotX(view.getWidth() * 0.5F);
        view.setPivotY(view.getHeight() * 0.5F);
        view.setRotationX(rotation);
    }
}
