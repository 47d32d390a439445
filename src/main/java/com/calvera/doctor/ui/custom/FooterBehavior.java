/*
 * Hides a view by sliding it down by its own height once vertical nested scrolling has moved past
 * that height, and slides it back when the scrolling reverses. onNestedPreScroll adds each dy to
 * scrollOffset and then picks hide or show. Both hide and show run 200 ms translations whose
 * listeners set the view's visibility and the hiding flag. A change of direction cancels any
 * running animation, and each animation's cancel callback starts the opposite one, so reversing in
 * the middle of an animation flips it.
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
 * FooterBehavior滑动监听行为
 */
public class FooterBehavior extends CoordinatorLayout.Behavior<View> {
    public static final Interpolator interpolator = new FastOutSlowInInterpolator();

    // 滑动的偏移量
    public int scrollOffset;

    // 隐藏动画是否正在进行
    private boolean hiding;

    public FooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, final View child, View target, int dx, int dy, int[] consumed) {
        // A reversal resets the sum so the new direction must travel a full view height on its
        // own. For example, with a height of 120, an offset of 130 followed by dy -10 gives -10,
        // not 120, and a GONE view reappears at once.
        if (dy > 0 && scrollOffset < 0 || dy < 0 && scrollOffset > 0) {
            child.animate().cancel();
            scrollOffset = 0;
        }
        scrollOffset += dy;
        // The hiding check stops repeated pre-scroll events from restarting the hide while it
        // runs. Show waits for GONE, which hide sets only when its animation ends.
        if (scrollOffset > child.getHeight() && child.getVisibility() == View.VISIBLE && !hiding) {
            hide(child);
        } else if (scrollOffset < 0 && child.getVisibility() == View.GONE) {
            show(child);
        }
    }

    public final void hide(View view) {
        ViewPropertyAnimator animator = view.animate().translationY(view.getHeight()).setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                hiding = false;
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                hiding = false;
                show(view);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // Set before start so that pre-scroll events arriving during the animation do not start
        // another hide. Both the end and the cancel callbacks clear it.
        hiding = true;
        animator.start();
    }

    public final void show(View view) {
        ViewPropertyAnimator animator = view.animate().translationY(0).setInterpolator(interpolator).setDuration(200);
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animator animator) {
                view.setVisibility(View.VISIBLE);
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

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
