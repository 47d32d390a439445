/*
 * Watches finger drags on the expert list and slides the back-to-top button in or out with a 300
 * ms animation. A down event records the press point. The up event then compares it with the
 * release point, so the press and release must arrive in that order for the deltas to be
 * meaningful.
 */
package app.expert.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.calvera.certificate.expert.ui.ExpertListActivity;

/**
 * 触屏监听
 *
 */

public class ExpertListTouchListener implements View.OnTouchListener {

    /**
     * 所属页面
     */
    public final ExpertListActivity activity;

    /**
     * 偏移量与按下位置
     */
    public float deltaX, deltaY, downX, downY;

    /**
     * ExpertListTouchListener 构造方法
     */
    public ExpertListTouchListener(ExpertListActivity activity) {
        this.activity = activity;
        deltaX = 0;
        deltaY = 0;
        downX = 0;
        downY = 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This is the distance from the button's top to the list's bottom edge, worked out on
        // every event. Translating by it pushes the button's top down to the list bottom.
        int padding = this.activity.recyclerView.getBottom() - this.activity.toTopButton.getTop();

        switch (event.getAction()) {
            // 手指按下
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            // 手指抬起
            case MotionEvent.ACTION_UP:
                // The deltas are taken from the last press point. For example, a press at (100,
                // 400) and a release at (110, 250) give deltaX 10 and deltaY -150, an upward
                // vertical drag.
                deltaX = event.getX() - downX;
                deltaY = event.getY() - downY;

                // 纵向滑动时显示或隐藏置顶按钮
                if (Math.abs(deltaY) > Math.abs(deltaX)) {
                    // A downward drag returns the button to its resting place, and an upward drag
                    // slides it out by padding. Equal absolute deltas count as horizontal and move
                    // nothing.
                    if (deltaY > 0) {
                        // 向下拖拽
                        this.activity.toTopButton.animate().setDuration(300).translationY(0).start();
                    } else {
                        // 向上拖拽
                        this.activity.toTopButton.animate().setDuration(300).translationY(padding).start();
                    }
                }

                break;

            default:
                break;
        }

        // Returning false leaves the event unconsumed, so the list still scrolls and handles taps.
        return false;
    }
}
