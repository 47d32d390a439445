/*
 * Animator listener that toggles one view's visibility: VISIBLE at animation start when showing,
 * GONE at animation end when hiding.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final Boolean visible;

    public final View target;

    /**
     * Instantiates a new Visibility animator listener.
     *
     * @param visible the visible
     * @param target  the target
     */
    public VisibilityAnimatorListener(Boolean visible, View target) {
        this.visible = visible;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Setting VISIBLE before any frame runs lets the entry animation be seen.
        if (this.visible) {
            this.target.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hiding only after the last frame keeps the exit animation visible.
        if (!this.visible) {
            target.setVisibility(View.GONE);
        }
    }

}
