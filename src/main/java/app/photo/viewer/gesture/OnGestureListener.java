package app.photo.viewer.gesture;

/**
 * Receives the interpreted scale, drag and fling gestures.
 */
public interface OnGestureListener {
    /**
     * 缩放的处理
     *
     * @param scaleFactor 因子
     * @param focusX      焦点X
     * @param focusY      焦点Y
     */
    public void onScale(float scaleFactor, float focusX, float focusY);

    /**
     * 拖拽的回调
     *
     * @param dx 距离X
     * @param dy 距离Y
     */
    public void onDrag(float dx, float dy);

    /**
     * 抛出的回调
     *
     * @param startX    起点X
     * @param startY    起点Y
     * @param velocityX 速度X
     * @param velocityY 速度Y
     */
    public void onFling(float startX, float startY, float velocityX, float velocityY);
}
