/*
 * Slides the doctor list's back-to-top button in or out according to the vertical direction of a
 * touch gesture. The down point is saved on ACTION_DOWN and compared with the up point on
 * ACTION_UP. Only gestures that move more vertically than horizontally act. The event is never
 * consumed.
 */
package doctor.ui.callback;

import android.view.MotionEvent;
import android.view.View;

import com.calvera.doctor.ui.DoctorListActivity;

/**
 * 医生列表滑动事件监听器
 */
public class DoctorListTouchListener implements View.OnTouchListener {
    public final DoctorListActivity activity;
    /**
     * Point of the last ACTION_DOWN, kept between events because the gesture is measured only on
     * ACTION_UP.
     */
    public float downX;
    public float downY;
    public float deltaX;
    public float deltaY;

    public DoctorListTouchListener(DoctorListActivity activity) {
        this.activity = activity;
        deltaX = 0f;
        deltaY = 0f;
        downX = 0f;
        downY = 0f;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Gap from the button's top to the list's bottom; translating by it moves the button just
        // below the list edge. It is recomputed on every event.
        int dist = activity.recyclerView.getBottom() - activity.toTopButton.getTop();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // Down at y 100 and up at y 40 gives deltaY -60; if the horizontal move is under
                // 60, the button slides down by dist over 300 ms.
                deltaX = event.getX() - downX;
                deltaY = event.getY() - downY;
                // 纵向滑动时，下滑显示按钮，上滑将其移出列表底部
                if (Math.abs(deltaY) > Math.abs(deltaX)) {
                    if (deltaY > 0) {
                        activity.toTopButton.animate().setDuration(300).translationY(0).start();
                    } else {
                        activity.toTopButton.animate().setDuration(300).translationY(dist).start();
                    }
                }
            }
            break;
        }

        // Returning false leaves the event to the list, so scrolling and clicks still work.
        return false;
    }
}
