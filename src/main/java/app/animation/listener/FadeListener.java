/*
 * Keeps a view's visibility in step with an alpha animation: the view is made visible as a fade-in
 * starts and gone when a fade-out ends.
 */
package app.animation.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the view before it fades in, and hides it once it has faded out.
 */
public class FadeListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final View view;
    public final float hiddenAlpha;

    public FadeListener(Boolean visible, View view, Float hiddenAlpha) {
        this.visible = visible;
        this.view = view;
        this.hiddenAlpha = hiddenAlpha;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The view is hidden only if alpha really reached hiddenAlpha, so a fade-out cancelled or
        // reversed midway leaves it visible.
        if (!visible && view.getAlpha() == hiddenAlpha) {
            view.setVisibility(View.GONE);
        }
    }
}
