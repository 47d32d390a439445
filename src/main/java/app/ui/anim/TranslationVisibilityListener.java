package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Switches visibility only while the target sits at the given hidden translation, so a slide that
 * ends elsewhere leaves visibility alone.
 */
public final class TranslationVisibilityListener extends AnimatorListenerAdapter {

    public final Boolean visible;

    public final View target;

    /**
     * translation x at which the visibility is switched
     */
    public final int hiddenTranslationX;

    /**
     * Instantiates a new Translation visibility listener.
     *
     * @param visible            the visible
     * @param target             the target
     * @param hiddenTranslationX the hidden translation x
     */
    public TranslationVisibilityListener(Boolean visible, View target, int hiddenTranslationX) {
        this.visible = visible;
        this.target = target;
        this.hiddenTranslationX = hiddenTranslationX;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.visible) {
            // Translation is cut to an int before comparing, so a fractional position still
            // matches.
            if (Float.valueOf(target.getTranslationX()).intValue() == hiddenTranslationX) {
                target.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!this.visible) {
            if (Float.valueOf(target.getTranslationX()).intValue() == hiddenTranslationX) {
                target.setVisibility(View.GONE);
                // Parks the hidden view one width to the right, ready to slide back in.
                target.setTranslationX(target.getWidth());
            }
        }
    }

}
