/*
 * Hides a FloatingActionButton when a nested vertical scroll moves by a positive dy and brings it
 * back on a negative one. It uses SlideAnimator with listeners that receive this behavior. Only
 * the consumed and unconsumed dy reach onScrollChanged; the horizontal values are dropped.
 */
package com.calvera.doctor.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import doctor.ui.animation.HideAnimatorListener;
import doctor.ui.animation.ShowAnimatorListener;
import doctor.ui.animation.SlideAnimator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ScrollDownShowBehavior extends FloatingActionButton.Behavior {

    public boolean animating = false;

    public ScrollDownShowBehavior(Context context, AttributeSet attrs) {
        super();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
    }

    public void onScrollChanged(FloatingActionButton fab, int dyConsumed, int
            dyUnconsumed) {
        // A positive consumed or unconsumed amount is enough, so scrolling past the end still
        // hides the button. Only the hide path checks animating; the show path needs just a button
        // that is not visible.
        if ((dyConsumed > 0 || dyUnconsumed > 0) && !animating && fab.getVisibility() == View
                .VISIBLE) {
            SlideAnimator.slideOut(fab, new HideAnimatorListener(this));
        } else if ((dyConsumed < 0 || dyUnconsumed < 0) && fab.getVisibility() != View.VISIBLE) {
            SlideAnimator.slideIn(fab, new ShowAnimatorListener(this));
        }
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
                               View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        onScrollChanged(child, dyConsumed, dyUnconsumed);
    }

    @Override
    public boolean onStartNestedScroll(
            CoordinatorLayout coordinatorLayout, FloatingActionButton child, View directTargetChild,
            View target, int nestedScrollAxes) {
        return isVerticalScroll(nestedScrollAxes);
    }

    public boolean isVerticalScroll(int nestedScrollAxes) {
        // Uses exact equality, so axes flagged as both vertical and horizontal are rejected.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    public interface OnStateChangedListener {
    }
}
