/*
 * Tracks a hide animation for ScrollDownShowBehavior. Its animating flag is true while the
 * animation runs and false once it ends or is cancelled. Only a finished animation sets the view
 * to GONE, and a cancelled one leaves it visible.
 */
package doctor.ui.animation;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import com.calvera.doctor.ui.custom.ScrollDownShowBehavior;

/**
 * 隐藏动画监听
 *
 */
public class HideAnimatorListener implements ViewPropertyAnimatorListener {
    public final ScrollDownShowBehavior behavior;

    public HideAnimatorListener(ScrollDownShowBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationStart(View view) {
        behavior.animating = true;
    }

    @Override
    public void onAnimationEnd(View view) {
        behavior.animating = false;
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View view) {
        behavior.animating = false;
    }
}
