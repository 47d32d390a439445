/*
 * Slides the reply and back-to-top floating buttons in response to mostly vertical swipes. The
 * press point is stored on down, and on release the finger's offset picks the direction. It always
 * returns false, so the touched view's own handling still runs.
 */
package group.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.calvera.group.ui.PostActivity;

public class PostTouchListener implements View.OnTouchListener {

    public final PostActivity activity;

    public float offsetX = 0;
    public float offsetY = 0;
    public float downX = 0;
    public float downY = 0;

    public PostTouchListener(PostActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // delX holds the vertical gap from the back-to-top button's top to the list's bottom.
        // Translating by it puts the button's top at that bottom edge.
        float delX = activity.replyList.getBottom() - activity.toTopButton.getTop();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                offsetX = event.getX() - downX;
                offsetY = event.getY() - downY;
                // Swipes where horizontal travel is at least the vertical travel are ignored. For
                // example, dx 40 and dy 30 does nothing.
                if (Math.abs(offsetY) <= Math.abs(offsetX)) {
                    break;
                }
                // A downward finger move (offsetY above 0) slides both buttons back to rest. An
                // upward move pushes them down by delX. Both animations run over 300 ms.
                if (offsetY > 0) {
                    activity.replyFloatButton.animate().setDuration(300).translationY(0).start();
                    activity.toTopButton.animate().setDuration(300).translationY(0).start();
                } else {
                    activity.replyFloatButton.animate().setDuration(300).translationY(delX).start();
                    activity.toTopButton.animate().setDuration(300).translationY(delX).start();
                }
                break;
            }
            default:
                break;
        }
        return false;
    }
}
