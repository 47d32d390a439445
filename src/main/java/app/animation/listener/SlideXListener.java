package app.animation.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the view before it slides in from the right, and hides it once it has slid out by its
 * width.
 */
public class SlideXListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final View view;
    public final int width;

    public SlideXListener(Boolean visible, View view, int width) {
        this.visible = visible;
        this.view = view;
        this.width = width;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!visible && view.getTranslationX() == width) {
            view.setVisibility(View.GONE);
        }
    }
}
