/*
 * Turns message codes into calls on the WheelView it holds, so code on another thread, such as the
 * scroll timer task, can have the view redraw, finish a fling or report a selection on this
 * handler's thread.
 */
package app.wheel;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 消息处理类
 */
public final class WheelHandler extends Handler {

    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * 1000 redraws the view, 2000 passes FLING to smoothScroll(), and 3000 calls onItemSelected().
     * Any other value is ignored.
     */
    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;

        // The nested checks run at most one action per message; for example, what 2000 fails the
        // first test and passes the second.
        if (what != 1000) {
            if (what != 2000) {
                if (what == 3000) {
                    wheelView.onItemSelected();
                }
            } else {
                wheelView.smoothScroll(WheelView.ACTION.FLING);
            }

        } else {
            wheelView.invalidate();
        }
    }

}
