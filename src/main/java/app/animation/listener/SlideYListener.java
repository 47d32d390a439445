package app.animation.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Shows the view before it slides down into place, and hides it once it has slid up by its height.
 */
public class SlideYListener extends AnimatorListenerAdapter {

    public final boolean visible;
    public final View view;
    public final int height;

    public SlideYListener(Boolean visible, View view, int height) {
        this.visible = visible;
        this.view = view;
        this.height = height;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!visible && view.getTranslationY() == -height) {
            view.setVisibility(View.GONE);
        }
    }
}
