/*
 * Turns each page about its inner edge by -90 degrees per page of offset while the page slides
 * normally, so position 0.5 is turned -45 degrees.
 */
package com.calvera.home.view.banner.transformer;

import android.view.View;

public class CubeInTransformer extends ABaseTransformer {

    @Override
    public boolean isTranslationFixed() {
        return true;
    }

    @Override
    public void applyTransform(View view, float position) {

        view.setPivotX(position > 0 ? 0 : view.getWidth());
        view.setPivotY(0);

        view.setRotationY(-90F * position);

    }

}
