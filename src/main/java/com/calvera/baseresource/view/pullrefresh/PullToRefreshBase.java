/*
 * Lays out a loading head above a scrolling view built by the subclass, and turns vertical drags
 * into refresh and load-more requests. onInterceptTouchEvent takes a gesture only once it passes
 * the touch slop while the wrapped view is at the matching end. onTouchEvent then feeds drag steps
 * to the head and, on release, calls the listener. loadingMore blocks startLoadingMore until
 * onPullUpRefreshComplete clears it; hasMoreData false or head state 34 also block it.
 */
package com.calvera.baseresource.view.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import app.ui.refresh.RefreshableView;

import com.calvera.baseresource.view.recyclerview.widget.LoadingFootView;
import com.calvera.baseresource.view.recyclerview.widget.LoadingHeadView;

/**
 * Wraps a scrolling view with the list loading head above it. Pulling down while the view is at
 * its top shows the head and, released past its height, refreshes; reaching or pulling up at the
 * end loads more. Subclasses create the wrapped view and tell when it is at either end.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout implements RefreshableView<T> {

    public T refreshableView;
    public LoadingHeadView headerView;
    public LoadingFootView footerView;
    public OnRefreshListener<T> refreshListener;
    public boolean pullRefreshEnabled = true;
    public boolean pullLoadEnabled = false;
    public boolean scrollLoadEnabled = false;
    public boolean loadingMore = false;
    public boolean hasMoreData = true;
    public int touchSlop;
    /**
     * Both stay -1 until the first ACTION_DOWN. downY is where the gesture started and lastY is
     * the previous event's Y, so moves are measured in steps.
     */
    public float downY = -1;
    public float lastY = -1;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = new LoadingHeadView(context);
        addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footerView = new LoadingFootView(context);
        // This call runs inside the base constructor, before the subclass's own field
        // initializers, so an override must not rely on subclass fields.
        refreshableView = createRefreshableView(context, attrs);
        // The head was added first, so it sits on top; height 0 with weight 1 lets the wrapped
        // view fill whatever space the head leaves.
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * True when the wrapped view shows its first item from the top.
     */
    public abstract boolean isReadyForPullDown();

    /**
     * True when the wrapped view shows its last item to the bottom.
     */
    public abstract boolean isReadyForPullUp();

    public T getRefreshableView() {
        return refreshableView;
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.refreshListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setPullLoadEnabled(boolean enabled) {
        this.pullLoadEnabled = enabled;
    }

    public void setScrollLoadEnabled(boolean enabled) {
        this.scrollLoadEnabled = enabled;
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
        footerView.setHasMoreData(hasMoreData);
        // Reapplies the footer's current state so that it is shown again with the new flag.
        footerView.setState(footerView.getState());
    }

    public void setLastUpdatedLabel(CharSequence label) {
        headerView.timeText.setText(label);
    }

    /**
     * 自动刷新：显示刷新头并通知下拉刷新
     *
     * @param smoothScroll kept for callers; the head always opens with its animation
     */
    public void doPullRefreshing(boolean smoothScroll, long delayMillis) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // This is the same head state that startLoadingMore checks, so a load-more cannot
                // start while it is set.
                headerView.setState(34);
                if (refreshListener != null) {
                    refreshListener.onPullDownToRefresh(PullToRefreshBase.this);
                }
            }
        }, delayMillis);
    }

    public void onPullDownRefreshComplete() {
        headerView.startLoadMore();
    }

    public void onPullUpRefreshComplete() {
        loadingMore = false;
        footerView.startLoadMore();
    }

    /**
     * Starts loading more once, while there is more data and no load is running.
     */
    public void startLoadingMore() {
        // Repeated end-of-list events are ignored until onPullUpRefreshComplete resets
        // loadingMore; with hasMoreData false nothing loads.
        if (loadingMore || !hasMoreData || headerView.getState() == 34) {
            return;
        }
        loadingMore = true;
        footerView.setState(34);
        if (refreshListener != null) {
            refreshListener.onPullUpToRefresh(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the gesture start, not the last event: with a slop of 8, a down at
                // 100 and a move to 110 give 10, so the gesture is taken if the view is at its
                // top.
                float dy = event.getY() - downY;
                if (dy > touchSlop && pullRefreshEnabled && isReadyForPullDown()) {
                    return true;
                }
                if (-dy > touchSlop && pullLoadEnabled && isReadyForPullUp()) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Reached only when no child took the down event; otherwise downY and lastY were
            // already set in onInterceptTouchEvent.
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                lastY = downY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pullRefreshEnabled && event.getY() > downY) {
                    // Passes the step since the last event: moving from 100 to 130 to 150 gives
                    // 30, then 20. Moves above the start are not passed, but they still update
                    // lastY.
                    headerView.setDragProgress(event.getY() - lastY);
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release below the start asks for a refresh only if the head reports loading
                // after the drag. A release more than the slop above the start (down at 300, up at
                // 280, slop 8) starts a load instead.
                if (pullRefreshEnabled && lastY > downY) {
                    if (headerView.isLoading() && refreshListener != null) {
                        refreshListener.onPullDownToRefresh(this);
                    }
                } else if (pullLoadEnabled && downY - lastY > touchSlop) {
                    startLoadingMore();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 下拉刷新、上拉加载监听
     */
    public interface OnRefreshListener<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }
}
