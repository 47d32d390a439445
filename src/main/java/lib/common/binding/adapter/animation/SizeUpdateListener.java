/*
 * On each animation frame, sets the view's height or width to its full size scaled by the
 * animator's current value, for expand and collapse effects.
 */
package lib.common.binding.adapter.animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Expand/collapse animation step: sizes the view to its full size times the animated scale.
 */
public class SizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final boolean vertical;
    public final ViewGroup.LayoutParams layoutParams;
    public final int size;
    public final View view;

    public SizeUpdateListener(boolean vertical, ViewGroup.LayoutParams layoutParams, int size, View view) {
        this.vertical = vertical;
        this.layoutParams = layoutParams;
        this.size = size;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // For example, size 400 and value 0.25f give 100. The int cast truncates, so 0.999f gives
        // 399. The animated value must be a Float, as from ValueAnimator.ofFloat, or the cast
        // throws.
        int current = (int) (size * (Float) animation.getAnimatedValue());
        if (vertical) {
            layoutParams.height = current;
        } else {
            layoutParams.width = current;
        }
        // Setting the params back on the view is what triggers a new layout, so changing the field
        // alone would not resize it.
        view.setLayoutParams(layoutParams);
    }
}
