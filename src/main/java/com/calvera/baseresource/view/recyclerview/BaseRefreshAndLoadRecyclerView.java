/*
 * Adds pull-to-refresh and load-more, both by pulling up and by reaching the end while scrolling,
 * to the list. Touch moves feed drag offsets to the loading head and foot views. Releasing the
 * finger, or scrolling coming to rest at the bottom, then calls the PullActionListener. Scroll
 * changes keep atTop and atBottom current, and these gate every trigger. loadingMore stops further
 * automatic loads until finishLoading or finishRefresh clears it. Inside a CoordinatorLayout with
 * an AppBarLayout, pulling down to refresh also needs the bar expanded, and pulling up to load
 * needs it collapsed. Callers report completion through finishRefresh, finishLoading or
 * finishLoadMore.
 */
package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.AppBarStateListener;

import com.google.android.material.appbar.AppBarLayout;

public class BaseRefreshAndLoadRecyclerView extends BaseHeadAndFootRecyclerView {
    public BaseRefreshAndLoadRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRefreshAndLoadRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRefreshAndLoadRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * While null, no refresh or load-more callback fires, though the loading views still follow
     * the drag.
     */
    public PullActionListener pullListener;
    /**
     * Both edge flags start true and change only in onScrollChanged, so before the first scroll a
     * pull in either direction passes the edge checks.
     */
    public boolean atTop = true;
    public boolean atBottom = true;
    /**
     * Set true just before onLoadMore is called and cleared by finishLoading and finishRefresh;
     * only the idle-scroll auto-load checks it.
     */
    public boolean loadingMore = false;
    // 首次偏移回调不记录AppBarLayout状态
    public int offsetChangeCount = 0;
    /**
     * -1 means no gesture is in progress; the first event of a gesture seeds both anchors from its
     * raw Y.
     */
    public float lastTouchY = -1.0F;
    public float downTouchY = -1.0F;
    /**
     * Total drag since the gesture began, positive when the finger moves down; its sign at release
     * picks the refresh path or the load-more path.
     */
    public float dragDeltaY = 0.0F;

    public OnItemScrollListener scrollItemListener;

    // 预留给CoordinatorLayout+AppBarLayout使用
    public AppBarStateListener.AppBarState appBarState;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Walks up the ancestors to the nearest CoordinatorLayout, not only the direct parent.
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof CoordinatorLayout)) {
            parent = parent.getParent();
        }
        if (parent instanceof CoordinatorLayout) {
            ViewGroup coordinatorLayout = (CoordinatorLayout) parent;
            // 从coordinatorLayout中取appBarLayout
            AppBarLayout appBarLayout = null;
            // Scans the children from last to first, so with several AppBarLayouts the last one is
            // used.
            for (int i = coordinatorLayout.getChildCount() - 1; i >= 0; i--) {
                View child = coordinatorLayout.getChildAt(i);
                if (child instanceof AppBarLayout) {
                    appBarLayout = (AppBarLayout) child;
                    break;
                }
            }
            if (appBarLayout != null) {
                appBarLayout.addOnOffsetChangedListener(new AppBarStateListener() {
                    @Override
                    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.AppBarState state) {
                        if (offsetChangeCount > 0) {
                            appBarState = state;
                        } else {
                            appBarState = null;
                        }
                        offsetChangeCount++;
                    }
                });
            }
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        atTop = isAtTop();
        atBottom = isAtBottom();
        if (scrollItemListener != null) {
            // Reports the scroll state last stored by onScrollStateChanged.
            scrollItemListener.onItemScrollStateChanged(this, state);
            // Subtracts the loading head count to get data indexes. For example, with
            // firstVisiblePosition 3, lastVisiblePosition 8 and one head, first is 2 and the
            // visible count is 8 - 1 - 2 = 5. The total is -1 when there is no wrappedAdapter.
            int firstVisibleItem = firstVisiblePosition- getLoadingHeadCount();
            int visibleItemCount = lastVisiblePosition -getLoadingHeadCount() - firstVisibleItem;
            int totalItemCount = wrappedAdapter != null ? wrappedAdapter.getItemCount() - getLoadingHeadCount() - getLoadingFootCount() : -1;
            scrollItemListener.onItemScrolled(this, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Stored so that onScrollChanged can pass the current state to scrollItemListener.
        this.state = state;
        if (state == SCROLL_STATE_IDLE && pullListener != null && !loadingMore) {
            // Auto load needs all of these: load-more and auto load-more enabled, the list at the
            // bottom, the head view absent or not in state 34, and a foot view that reports
            // isLoadFinished.
            if (enableLoadMore && atBottom && (getLoadingHeadView() == null || getLoadingHeadView().getState() != 34) && getLoadingFootView() != null && getLoadingFootView().isLoadFinished() && autoLoadMore) {
                // Set before the callback, so a later idle event cannot start a second load until
                // a finish method runs.
                loadingMore = true;
                if (getLoadingFootView() != null) {
                    getLoadingFootView().setState(34);
                }
                pullListener.onLoadMore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lastTouchY == -1) {
            lastTouchY = event.getRawY();
        }
        if (downTouchY == -1) {
            downTouchY = event.getRawY();
        }
        float dragYOffset;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // dragYOffset is the move since the previous event and drives the drag progress,
                // while dragDeltaY is measured from the first point. For example, events at 500,
                // 510 and 530 give offsets 10 then 20 and a delta of 30, so the head view is
                // moved.
                dragYOffset = event.getRawY() - lastTouchY;
                dragDeltaY = event.getRawY() - downTouchY;
                lastTouchY = event.getRawY();
                if (dragDeltaY > 0) {
                    if (enableRefresh && atTop && (appBarState == null || (appBarState == AppBarStateListener.AppBarState.EXPANDED))) {
                        getLoadingHeadView().setDragProgress(dragYOffset);
                    }
                } else if (dragDeltaY < 0) {
                    if (enableLoadMore && atBottom && getLoadingFootView() != null && getLoadingFootView().isLoadFinished()) {
                        if (wrappedAdapter != null && wrappedAdapter.getInnerItemCount() > 0 && (appBarState == null || (appBarState == AppBarStateListener.AppBarState.COLLAPSED))) {//屏蔽空布局上拉加载
                            getLoadingFootView().setDragProgress(dragYOffset);
                        }
                    }
                }
                break;
            // Every action other than down and move lands here, such as up and cancel; it clears
            // the anchors and acts on the direction of the finished drag.
            default:
                downTouchY = -1;
                lastTouchY = -1;
                // After a downward drag, refresh fires only if the head view reports isLoading; a
                // finished foot view is also reset while the bar is expanded or absent.
                if (dragDeltaY > 0) {
                    if (enableRefresh && atTop && (appBarState == null || (appBarState == AppBarStateListener.AppBarState.EXPANDED)) && getLoadingHeadView().isLoading()) {
                        if (pullListener != null) {
                            pullListener.onRefresh();
                        }
                    }
                    if (enableLoadMore && atBottom && getLoadingFootView().isLoadFinished()) {
                        if (appBarState == null || (appBarState == AppBarStateListener.AppBarState.EXPANDED)) {
                            getLoadingFootView().reset();
                        }
                    }
                } else if (dragDeltaY < 0) {
                    if (enableLoadMore && atBottom && getLoadingFootView().isLoadFinished() && (appBarState == null || (appBarState == AppBarStateListener.AppBarState.COLLAPSED))) {
                        if (getLoadingFootView().isLoading()) {
                            if (pullListener != null) {
                                loadingMore = true;
                                pullListener.onLoadMore();
                            }
                        }
                    }
                    if (enableRefresh && atTop && (appBarState == null || (appBarState == AppBarStateListener.AppBarState.COLLAPSED))) {
                        getLoadingHeadView().reset();
                    }
                } else {
                    if (getLoadingFootView().getState() > 32) {
                        getLoadingFootView().reset();
                    }
                    if (getLoadingHeadView().getState() > 32) {
                        getLoadingHeadView().reset();
                    }
                }
                // Cleared so the next gesture starts without the direction of this one.
                dragDeltaY = 0.0F;
                break;
        }
        // Every event still reaches RecyclerView, so normal scrolling goes on alongside the pull
        // handling.
        return super.onTouchEvent(event);
    }

    /**
     * Setting a listener replays pending work. If the head or foot view is already in state 34
     * with its feature enabled, onRefresh or onLoadMore is called at once, so a showRefreshing
     * made before this call is not lost.
     */
    public void setOnPullActionListener(final PullActionListener listener) {
        this.pullListener = listener;
        if (pullListener == null) {
            return;
        }
        if (getLoadingHeadView().getState() == 34 && enableRefresh) {
            pullListener.onRefresh();
        }
        if (getLoadingFootView().getState() == 34 && enableLoadMore) {
            pullListener.onLoadMore();
        }
    }

    /**
     * 刷新动画启动
     */
    public void showRefreshing() {
        // Changes only the head view and calls no listener; refresh does both.
        getLoadingHeadView().setState(34);
    }

    /**
     * 刷新时调用
     */
    public void refresh() {
        showRefreshing();
        if (pullListener != null) {
            pullListener.onRefresh();
        }
    }

    /**
     * 加载更多状态调用
     */
    public void startLoadMore() {
        getLoadingFootView().setState(34);
    }

    /**
     * 载入完毕该方法应在业务数据载入完成时调用
     */
    public void finishLoading(boolean hasNewData) {
        // hasNewData goes to the foot view's setHasMoreData, and both loading views then get
        // startLoadMore.
        loadingMore = false;
        getLoadingFootView().setHasMoreData(hasNewData);
        getLoadingFootView().startLoadMore();
        getLoadingHeadView().startLoadMore();
    }

    /**
     * 刷新完毕 该方法应在刷新业务数据载入完成时调用
     */
    public void finishRefresh() {
        // Unlike finishLoading, this always marks more data as available and resets the foot view.
        loadingMore = false;
        getLoadingFootView().setHasMoreData(true);
        getLoadingFootView().reset();
        getLoadingHeadView().startLoadMore();
    }

    /**
     * 上拉加载完毕 该方法应在新分页业务数据载入完成时调用
     */
    public void finishLoadMore() {
        finishLoading(true);
    }

    @SuppressWarnings("WeakerAccess")
    public void addOnScrollItemListener(OnItemScrollListener listener) {
        // Keeps a single listener and replaces any earlier one.
        this.scrollItemListener = listener;
    }

    /**
     * 上拉、下拉刷新监听
     */
    public interface PullActionListener {
        /**
         * 下拉刷新
         */
        void onRefresh();

        /**
         * 上拉加载
         */
        void onLoadMore();
    }

    public interface OnItemScrollListener {
        void onItemScrolled(RecyclerView recyclerView, int first, int last, int count);

        void onItemScrollStateChanged(RecyclerView recyclerView, int newState);
    }
}
