/*
 * Turns touch events into drag and fling callbacks on an OnGestureListener. A press records the
 * start point and starts a velocity tracker. Moves become drags once they pass the system touch
 * slop, and a release turns a fast enough drag into a fling. lastX and lastY are shared with
 * subclasses, which supply coordinates through getActiveX and getActiveY.
 */
package app.photo.viewer.gesture;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class SingleTouchGestureDetector implements GestureHandler {

    public float lastX;
    public float lastY;
    public final float touchSlop;
    public final float minFlingVelocity;
    public VelocityTracker velocityTracker;
    public boolean dragging;
    public OnGestureListener listener;

    /**
     * 获取一个单点的手势监听
     */
    public SingleTouchGestureDetector(Context context) {

        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        // Both thresholds come from ViewConfiguration already scaled for screen density, in pixels
        // and in pixels per second.
        minFlingVelocity = (float) configuration
                .getScaledMinimumFlingVelocity();
        touchSlop = (float) configuration.getScaledTouchSlop();
    }

    /**
     * 当前的X
     */
    public float getActiveX(MotionEvent event) {
        return event.getX();
    }

    /**
     * 当前的Y
     */
    public float getActiveY(MotionEvent event) {
        return event.getY();
    }


    /**
     * 处理按下、移动、抬起和取消事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Switches on the raw action, so secondary-pointer down and up events, which carry index
        // bits, match no case here.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                lastX = getActiveX(ev);
                lastY = getActiveY(ev);
                dragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                // Until dragging starts, lastX and lastY stay at the press point, so small moves
                // add up: with a slop of 8, a move to (6, 0) is too short, but a later one to (6,
                // 8) measures 10 and starts the drag.
                final float dx = x - lastX, dy = y - lastY;

                if (!dragging) {
                    // Use Pythagoras to see if drag length is larger than
                    // touch slop
                    dragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (dragging) {
                    // The listener must be set before any drag; each move then reports the delta
                    // since the last reported point, and the tracker only receives moves while
                    // dragging.
                    listener.onDrag(dx, dy);
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (null != velocityTracker) {
                        lastX = getActiveX(ev);
                        lastY = getActiveY(ev);

                        // Compute velocity in pixels per second
                        velocityTracker.addMovement(ev);
                        // Using 1000 gives velocities in pixels per second, matching
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // If the velocity is greater than minVelocity, perform
                        // a fling
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            // Velocities are negated for the listener, so a flick at 1500 px/s to
                            // the right is reported as -1500.
                            listener.onFling(lastX, lastY, -vX, -vY);
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    // The tracker is recycled and cleared on both up and cancel, so the next press
                    // obtains a fresh one.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                // Recycle Velocity Tracker
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
        }

        return true;
    }

    @Override
    public void setOnGestureListener(OnGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isInProgress() {
        // Always false; nothing in this detector calls onScale.
        return false;
    }
}
