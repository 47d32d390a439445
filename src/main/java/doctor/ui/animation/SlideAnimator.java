/*
 * Slides a view down off the bottom of the screen or back to its laid-out place over 400 ms. Both
 * use one shared linear-out slow-in curve and report progress to the caller's listener.
 */
package doctor.ui.animation;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import app.user.AppUtils;

/**
 * 滑动动画
 */
public class SlideAnimator {
    public static final LinearOutSlowInInterpolator interpolator = new LinearOutSlowInInterpolator();

    /**
     * 从下面滑动出view
     */
    public static void slideOut(View view, ViewPropertyAnimatorListener listener) {
        // The offset moves the view's top down to screenHeight. With screenHeight 1920 and a top
        // of 1500, the view shifts by 420 px.
        ViewCompat.animate(view)
                .translationY(AppUtils.screenHeight - view.getTop())
                .setDuration(400)
                .setInterpolator(interpolator)
                .setListener(listener)
                .start();
    }

    /**
     * 从下面滑动进view
     */
    public static void slideIn(View view, ViewPropertyAnimatorListener listener) {
        // Visibility is set before animating, so a view hidden earlier can be seen while it slides
        // back to translation 0.
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .translationY(0)
                .setDuration(400)
                .setListener(listener)
                .setInterpolator(interpolator)
                .start();
    }
}
