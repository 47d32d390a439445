/*
 * Slides the group list's to-top button in or out from finger gestures: a touch down records its
 * point, and the release is compared with it.
 */
package group.home.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.calvera.group.ui.home.GroupSubFragment;

/**
 * Returns false for every event, so the touched view still handles the gesture itself.
 */
public class GroupSubTouchListener implements View.OnTouchListener {

    public final GroupSubFragment subFragment;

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

    public GroupSubTouchListener(GroupSubFragment groupSubFragment) {
        this.subFragment = groupSubFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        // Distance from the button's top to the list's bottom; translating by it moves the button
        // just below the list's bottom edge. It is read on every event, before the switch.
        int height = subFragment.recyclerView.getBottom() - subFragment.toTopButton.getTop();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Offsets are measured from the stored down point, which is 0 until a down has
                // been seen.
                offsetX = event.getX() - downX;
                offsetY = event.getY() - downY;
                // a mostly vertical swipe down shows the to-top button, up slides it away
                if (Math.abs(offsetY) > Math.abs(offsetX)) {
                    if (offsetY > 0) {
                        subFragment.toTopButton.animate().setDuration(300).translationY(0).start();
                    } else {
                        subFragment.toTopButton.animate().setDuration(300).translationY(height).start();
                    }
                }
                break;
        }
        return false;
    }
}
