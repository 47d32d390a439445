package lib.common.binding.adapter.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the view when an expand starts and hides it when a collapse ends, then lays the parent out
 * again.
 */
public class ExpandAnimatorListener extends AnimatorListenerAdapter {

    public final View view;
    public final boolean expand;
    public final ViewGroup parentView;

    public ExpandAnimatorListener(View view, Boolean expand, ViewGroup parentView) {
        this.view = view;
        this.expand = Boolean.TRUE.equals(expand);
        this.parentView = parentView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (expand) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!expand) {
            view.setVisibility(View.GONE);
        }
        parentView.requestLayout();
    }
}
