/*
 * Tracks a show animation for ScrollDownShowBehavior, with animating true from the start until the
 * end or a cancel. The view is made VISIBLE at the start, so it can be seen while it slides in,
 * and it stays visible if the animation is cancelled.
 */
package doctor.ui.animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import com.calvera.doctor.ui.custom.ScrollDownShowBehavior;

/**
 * 显示控件动画监听器
 *
 */
public class ShowAnimatorListener implements ViewPropertyAnimatorListener {
    public final ScrollDownShowBehavior behavior;

    public ShowAnimatorListener(ScrollDownShowBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationStart(View view) {
        behavior.animating = true;
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        behavior.animating = false;
    }

    @Override
    public void onAnimationCancel(View view) {
        behavior.animating = false;
    }
}
