/*
 * Base class for ViewPager page animations. transformPage resets the page properties that
 * subclasses touch, applies the subclass effect, and then runs an optional post hook. Subclasses
 * change the shared reset by overriding the alpha and translation switches.
 */
package com.calvera.home.view.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ABaseTransformer implements ViewPager.PageTransformer {

    public abstract void applyTransform(View page, float position);

    @Override
    public void transformPage(View page, float position) {
        onPreTransform(page, position);
        applyTransform(page, position);
        onPostTransform(page, position);
    }

    public boolean isAlphaEnabled() {
        return true;
    }

    public boolean isTranslationFixed() {
        return false;
    }

    public void onPreTransform(View page, float position) {

        final float width = page.getWidth();

        // Page views keep their rotation, scale and pivot between scroll frames, so these are
        // cleared before the subclass sets new values.
        page.setRotationX(0.0F);
        page.setRotationY(0.0F);
        page.setRotation(0.0F);
        page.setScaleX(1.0F);
        page.setScaleY(1.0F);
        page.setPivotX(0.0F);
        page.setPivotY(0.0F);
        page.setTranslationY(0.0F);
        // When this is not fixed, -width * position cancels the pager's own scroll and pins the
        // page in place; when it is fixed, the page slides normally.
        page.setTranslationX(isTranslationFixed() ? 0.0F : -width * position);

        if (isAlphaEnabled()) {
            // Pages one full width or more away get alpha 0; for example, position 0.5 gives 1 and
            // position -1 gives 0.
            page.setAlpha(!(position <= -1.F) && !(position >= 1.F) ? 1.F : 0.F);
        } else {
            page.setAlpha(1.0f);
        }
    }

    public void onPostTransform(View page, float position) {
    }

}
