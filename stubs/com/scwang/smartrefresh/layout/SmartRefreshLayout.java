// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout is not served; the
// served 2.x lives in other packages). A ViewGroup that hosts its content child: pulling down at
// the content's top (or autoRefresh) shows the header and calls the refresh listener; pulling up
// at its bottom shows the footer and calls the load-more listener, unless load-more is off or there
// is no more data. The finish* calls hide them again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * No drag animation here: the header or footer only appears after a release past 60 dp. No
 * load-more fires on its own at the list's end, which the library does by default.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator defaultHeaderCreator;
    private static DefaultRefreshFooterCreator defaultFooterCreator;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int pullDistance;

    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    private float downY;
    /** 1 while pulling down to refresh, -1 while pulling up to load more, else 0. */
    private int pulling;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = Math.round(60 * getResources().getDisplayMetrics().density);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        defaultHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        defaultFooterCreator = creator;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Shows the header and calls the refresh listener; false while a refresh or load is running.
     */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        showPart(header(), true);
        // With no refresh listener nothing ever clears refreshing here; the library finishes such
        // a refresh itself after a delay.
        handler.post(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true, null);
    }

    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    /**
     * Hides the header after delayed ms; a non-null noMoreData sets the no-more-data state.
     */
    public SmartRefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        handler.postDelayed(() -> {
            refreshing = false;
            showPart(header(), false);
            if (noMoreData != null) {
                setNoMoreData(noMoreData);
            }
        }, Math.max(0, delayed));
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    /**
     * Hides the footer after delayed ms and sets the no-more-data state.
     */
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        handler.postDelayed(() -> {
            loading = false;
            showPart(footer(), false);
            setNoMoreData(noMoreData);
        }, Math.max(0, delayed));
        return this;
    }

    private void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        footer().setNoMoreData(noMoreData);
    }

    private void loadMore() {
        if (refreshing || loading) {
            return;
        }
        loading = true;
        showPart(footer(), true);
        handler.post(() -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
    }

    /**
     * With no creator set this falls back to ClassicsHeader; the library's default header is
     * BezierRadarHeader.
     */
    private RefreshHeader header() {
        if (header == null) {
            header = defaultHeaderCreator != null
                    ? defaultHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            header.getView().setVisibility(GONE);
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return header;
    }

    /**
     * With no creator set this falls back to ClassicsFooter; the library's default footer is
     * BallPulseFooter.
     */
    private RefreshFooter footer() {
        if (footer == null) {
            footer = defaultFooterCreator != null
                    ? defaultFooterCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext());
            footer.getView().setVisibility(GONE);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return footer;
    }

    private void showPart(Object part, boolean shown) {
        View view = part instanceof RefreshHeader ? ((RefreshHeader) part).getView() : ((RefreshFooter) part).getView();
        view.setVisibility(shown ? VISIBLE : GONE);
        requestLayout();
    }

    /** The first child that is neither the header nor the footer. */
    private View content() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                    content = child;
                    break;
                }
            }
        }
        return content;
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (child == content) {
            content = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View main = content();
        if (main != null && main.getVisibility() != GONE) {
            measureChild(main, widthMeasureSpec, heightMeasureSpec);
            width = main.getMeasuredWidth();
            height = main.getMeasuredHeight();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != main && child.getVisibility() != GONE) {
                measureChild(child, widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View headerView = header == null ? null : header.getView();
        View footerView = footer == null ? null : footer.getView();
        int headerHeight = headerView != null && headerView.getVisibility() != GONE ? headerView.getMeasuredHeight() : 0;
        int footerHeight = footerView != null && footerView.getVisibility() != GONE ? footerView.getMeasuredHeight() : 0;
        if (headerHeight > 0) {
            headerView.layout(left, top, left + headerView.getMeasuredWidth(), top + headerHeight);
        }
        View main = content();
        if (main != null && main.getVisibility() != GONE) {
            int contentTop = top + headerHeight - footerHeight;
            main.layout(left, contentTop, left + main.getMeasuredWidth(), contentTop + main.getMeasuredHeight());
        }
        if (footerHeight > 0) {
            footerView.layout(left, bottom - footerHeight, left + footerView.getMeasuredWidth(), bottom);
        }
    }

    private void startPulling(float dy) {
        if (pulling != 0 || refreshing || loading) {
            return;
        }
        View main = content();
        // A pull down starts only with a refresh listener set here; the library lets the header be
        // pulled without one.
        if (dy > touchSlop && refreshListener != null && (main == null || !main.canScrollVertically(-1))) {
            pulling = 1;
        } else if (dy < -touchSlop && enableLoadMore && !noMoreData && loadMoreListener != null
                && (main == null || !main.canScrollVertically(1))) {
            pulling = -1;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startPulling(event.getY() - downY);
                break;
            default:
                break;
        }
        return pulling != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulling = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                startPulling(event.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (pulling == 1 && dy >= pullDistance) {
                    autoRefresh();
                } else if (pulling == -1 && -dy >= pullDistance) {
                    loadMore();
                }
                pulling = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                pulling = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
