// Stand-in for contrarywind's WheelView (com.contrarywind:wheelview is not served). It holds the
// scroll state of a wheel of items: a fling runs app.wheel.WheelScrollTask every 5 ms, whose
// messages app.wheel.WheelHandler turns into redraws, a snap to the nearest item and the selection.
// No caller gives it items, so it draws none.
package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.wheel.WheelHandler;
import app.wheel.WheelScrollTask;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class WheelView extends View {

    public enum ACTION {
        DAGGLE, FLING
    }

    private final Handler handler;
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final GestureDetector gestureDetector;
    private ScheduledFuture<?> future;
    private final float itemHeight;
    private float totalScrollY;
    private int initPosition;
    private int itemsCount;
    private boolean loop;
    private int selectedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handler = new WheelHandler(this);
        itemHeight = 36 * getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                setTotalScrollY(totalScrollY + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                future = executor.scheduleWithFixedDelay(new WheelScrollTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return itemsCount;
    }

    public boolean isLoop() {
        return loop;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    /**
     * Moves the wheel to the item nearest to the current scroll, then reports the selection.
     */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
        invalidate();
        handler.sendEmptyMessage(3000);
    }

    /**
     * Takes the item under the centre line as the selected one.
     */
    public void onItemSelected() {
        int position = initPosition + Math.round(totalScrollY / itemHeight);
        selectedItem = itemsCount == 0 ? 0 : Math.floorMod(position, itemsCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && future == null) {
            smoothScroll(ACTION.DAGGLE);
        }
        return handled || event.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
