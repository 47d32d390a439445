/*
 * Pages slide normally; only the base reset and the hiding of pages a full width away apply.
 */
package com.calvera.home.view.banner.transformer;

import android.view.View;

public class DefaultTransformer extends ABaseTransformer {

    @Override
    public boolean isTranslationFixed() {
        return true;
    }

    @Override
    public void applyTransform(View view, float position) {

    }
}
