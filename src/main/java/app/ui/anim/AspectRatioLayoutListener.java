package app.ui.anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Sets the view's height from its current width, keeping a fixed ratio of multiplier to divisor.
 */
public final class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final int divisor;
    public final int multiplier;

    /**
     * Instantiates a new Aspect ratio layout listener.
     *
     * @param view       the view
     * @param divisor    the divisor
     * @param multiplier the multiplier
     */
    public AspectRatioLayoutListener(View view, int divisor, int multiplier) {
        this.view = view;
        this.divisor = divisor;
        this.multiplier = multiplier;
    }

    @Override
    public void onGlobalLayout() {
        int width = view.getWidth();
        // Integer division runs before the multiply, so the remainder is lost: width 1080, divisor
        // 16, multiplier 9 gives 67 * 9 = 603, not 607. A zero divisor throws.
        double newHeight = (width / divisor) * multiplier;
        ViewGroup.LayoutParams layoutParams;
        layoutParams = view.getLayoutParams();
        // A new layout only when the height changes: each layout calls this listener again, so
        // asking every time never lets the layout settle.
        if (layoutParams.height != Double.valueOf(newHeight).intValue()) {
            layoutParams.height = Double.valueOf(newHeight).intValue();
            view.requestLayout();
        }
    }
}
