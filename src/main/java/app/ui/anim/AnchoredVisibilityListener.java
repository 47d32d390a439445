/*
 * Animator listener that, when showing, makes a view visible at animation start and hides the
 * keyboard through the anchor view; when hiding, it sets the view GONE at the end.
 */
package app.ui.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.base.tools.AppUtils;

public final class AnchoredVisibilityListener extends AnimatorListenerAdapter {

    public final Boolean visible;

    public final View target;

    public final View anchor;

    /**
     * Instantiates a new Anchored visibility listener.
     *
     * @param visible the visible
     * @param target  the target
     * @param anchor  the anchor
     */
    public AnchoredVisibilityListener(Boolean visible, View target, View anchor) {
        this.visible = visible;
        this.target = target;
        this.anchor = anchor;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Showing happens at the start so the view is on screen while it animates in.
        if (this.visible) {
            this.target.setVisibility(View.VISIBLE);
            AppUtils.hideKeyboard(anchor);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE waits for the end so the hide animation stays visible.
        if (!this.visible) {
            target.setVisibility(View.GONE);
        }
    }

}
