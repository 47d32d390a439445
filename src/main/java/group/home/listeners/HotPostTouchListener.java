/*
 * Slides the hot post list's to-top button in or out by swipe direction: a touch down stores its
 * point, and the release is compared with it.
 */
package group.home.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.calvera.group.ui.home.HotPostFragment;

public class HotPostTouchListener implements View.OnTouchListener {

    public final HotPostFragment hotPostFragment;

    /**
     * 按下点X坐标
     **/
    public float downX = 0.0f;
    /**
     * 按下点Y坐标
     **/
    public float downY = 0.0f;

    /**
     * 滑动X偏移量
     **/
    public float offsetX = 0.0f;
    /**
     * 滑动Y偏移量
     **/
    public float offsetY = 0.0f;

    public HotPostTouchListener(HotPostFragment hotPostFragment) {
        this.hotPostFragment = hotPostFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Space from the button's top to the list's bottom; translating by it puts the button just
        // past the list's bottom edge.
        int height = hotPostFragment.recyclerView.getBottom() - hotPostFragment.toTopButton.getTop();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                offsetX = event.getX() - downX;
                offsetY = event.getY() - downY;
                // Only mostly vertical swipes act: a finger moving down (positive Y) brings the
                // button back to 0, and moving up hides it. For example, offsets X 10 and Y -80
                // hide it.
                if (Math.abs(offsetY) > Math.abs(offsetX)) {
                    if (offsetY > 0) {
                        hotPostFragment.toTopButton.animate().setDuration(300).translationY(0).start();
                    } else {
                        hotPostFragment.toTopButton.animate().setDuration(300).translationY(height).start();
                    }
                }
        }
        // Not consuming the event leaves normal scrolling to the list.
        return false;
    }
}
