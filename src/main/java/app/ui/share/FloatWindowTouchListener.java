/*
 * Tap handler for a FloatWindow: it dismisses the window when closeOnTap is set, and handleTap
 * returns false in every case.
 */
package app.ui.share;

import com.calvera.bind.widget.FloatWindow;

/**
 * 弹窗关闭事件回调
 */
public class FloatWindowTouchListener implements FloatWindow.FloatView.FloatViewListener {

    public final FloatWindow window;

    /**
     * Fixed at construction; false leaves the window open on taps.
     */
    public final boolean closeOnTap;

    public FloatWindowTouchListener(FloatWindow window, boolean closeOnTap) {
        this.window = window;
        this.closeOnTap = closeOnTap;
    }

    @Override
    public boolean handleTap() {
        if (closeOnTap) {
            window.dismiss();
        }
        FloatWindow.Callback callback = window.callback;
        return false;
    }

}
