package app.ui.anim;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that returns the same fixed answer for every event, so it can consume or pass
 * through all touches.
 */
public final class ConstantTouchListener implements View.OnTouchListener {

    public final Boolean result;

    /**
     * Instantiates a new Constant touch listener.
     *
     * @param result the value returned for every touch event
     */
    public ConstantTouchListener(Boolean result) {
        this.result = result;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Unboxes the Boolean, so a null result throws on the first touch.
        return result;
    }
}
