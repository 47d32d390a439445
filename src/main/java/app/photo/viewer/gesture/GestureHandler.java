package app.photo.viewer.gesture;

import android.view.MotionEvent;

/**
 * Turns raw touch events into calls on an OnGestureListener.
 */
public interface GestureHandler {
    /**
     * 手势处理
     *
     * @param event 传入的相关参数
     * @return 结果
     */
    public boolean onTouchEvent(MotionEvent event);

    /**
     * 设置手势监听
     */
    public void setOnGestureListener(OnGestureListener listener);

    /**
     * 是否在处理中
     */
    public boolean isInProgress();
}
