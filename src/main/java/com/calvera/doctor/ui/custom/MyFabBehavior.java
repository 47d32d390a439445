/*
 * Slides a view out below the CoordinatorLayout's bottom edge whenever a vertical pre-scroll step
 * has a dy of zero or more, and back to its laid-out position when dy is negative.
 * onStartNestedScroll measures the slide distance once, and onNestedPreScroll picks hide or show
 * from the sign of dy. The animating flag is set when an animation starts and cleared when it
 * ends, which stops a new one from being started on top of a running one. A cancelled animation
 * starts the opposite one.
 */
package com.calvera.doctor.ui.custom;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/**
 * 悬浮按钮滑动监听行为
 */
public class MyFabBehavior extends CoordinatorLayout.Behavior<View> {
    public static final Interpolator interpolator = new FastOutSlowInInterpolator();

    /**
     * 是否在动画中
     */
    public boolean animating;
    /**
     * Distance from the view's top to the bottom of the CoordinatorLayout. Zero means it has not
     * been measured yet.
     */
    public float translationOffset;


    public MyFabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        // Measured only while the view is visible and the value is unset, so the first measurement
        // stays fixed. For example, a parent height of 1800 and a child y of 1600 give 200, enough
        // to push the view's top to the bottom edge.
        if (child.getVisibility() == View.VISIBLE && translationOffset == 0) {
            translationOffset = coordinatorLayout.getHeight() - child.getY();
        }

        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, final View child, View target, int dx, int dy, int[] consumed) {
        //1.手指向上滑动，不在动画中且可见的情况下;
        //2.手指向下滑动，不在动画中且不可见的情况下.
        if (dy >= 0 && !animating && child.getVisibility() == View.VISIBLE) {
            // A dy of zero also lands here, so a pre-scroll step with no vertical movement hides a
            // visible view.
            hide(child);
        } else if (dy < 0 && !animating && child.getVisibility() == View.GONE) {
            show(child);
        }

    }

    public final void hide(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(translationOffset)
                .setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // GONE is the state onNestedPreScroll tests before showing, so it is set only
                // after the slide has finished.
                view.setVisibility(View.GONE);
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                show(view);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
    }

    public final void show(final View view) {
        ViewPropertyAnimator animator = view.animate().translationY(0)
                .setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Made visible at the start so the view is drawn while it slides back in.
                view.setVisibility(View.VISIBLE);
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                hide(view);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

        });
        animator.start();
    }
}
