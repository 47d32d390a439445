/*
 * Extends the single-touch detector to follow one chosen pointer during multi-touch. onTouchEvent
 * updates the active pointer id on down, up and pointer-up and converts it to an index. It then
 * hands over to the parent's drag and fling logic, which reads coordinates for that pointer
 * through getActiveX and getActiveY.
 */
package app.photo.viewer.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
public class MultiTouchGestureDetector extends SingleTouchGestureDetector {
    /**
     * -1 means no pointer is tracked; activePointerIndex is the tracked pointer's position within
     * the current event.
     */
    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public MultiTouchGestureDetector(Context context) {
        super(context);
    }

    @Override
    public float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    @Override
    public float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * 获取当前点击的点
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // First pressed, track the pointer at index 0.
                activePointerId = event.getPointerId(0);
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // All fingers went up, so let's reset the pointer we're
                // tracking.
                activePointerId = -1;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Extracts which pointer went up; for example, action 0x0106 gives index 1.
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.

                    // 当你观察到第二点为ActiveID的时候,剩下的那一点按下的是1点,所以我们所要知道的是以0为准,还是以1为准
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = event.getPointerId(newPointerIndex);
                    // Moving the last position to the remaining finger stops the next move from
                    // reporting the jump between fingers as a drag.
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                }
                break;
            }
        }

        // With no tracked pointer, id 0 is looked up; findPointerIndex returns -1 when the id is
        // absent from this event.
        final int pointerIndex = event.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        activePointerIndex = pointerIndex;
        return super.onTouchEvent(event);
    }
}
