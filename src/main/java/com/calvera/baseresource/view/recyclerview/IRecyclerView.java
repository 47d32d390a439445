/*
 * Gives the refresh-and-load list the method names screens use. Each maps onto an inherited
 * refresh, loading, divider or empty-view member, and there is one extra ending for a failed
 * load-more.
 */
package com.calvera.baseresource.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The list view used by the screens: head and foot views, pull to refresh and load more, divider
 * and item animations.
 */
public class IRecyclerView extends BaseItemAnimatorRecyclerView {
    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 加载失败时调用，底部显示失败提示，可再次加载
     */
    public void finishLoadWithError() {
        // Clearing the flag lets the next load-more start again; the footer and head are then
        // reset through their own calls.
        loadingMore = false;
        getLoadingFootView().finishLoadMore();
        getLoadingHeadView().startLoadMore();
    }

    // The names below are the ones some screens call; they do what the members they name do.

    public void addDivider(int color, int height) {
        setDivider(color, height);
    }

    /**
     * This also goes through setDivider, so it replaces any divider set by addDivider rather than
     * adding a second one.
     */
    public void addSpaceDecoration(int color, int height) {
        setDivider(color, height);
    }

    public void stopRefresh() {
        finishRefresh();
    }

    public void loadComplete(boolean hasMore) {
        finishLoading(hasMore);
    }

    public void loadFailed() {
        finishLoadWithError();
    }

    public void showEmptyView(View emptyView) {
        setEmptyView(emptyView);
    }

    public void loadSucceed(boolean hasMore) {
        finishLoading(hasMore);
    }

    public void finishLoad(boolean hasMore) {
        finishLoading(hasMore);
    }

    public void loadFinished(boolean hasMore) {
        finishLoading(hasMore);
    }

    public void startLoading() {
        showRefreshing();
    }

    public void startLoad() {
        showRefreshing();
    }

    public void showLoading() {
        showRefreshing();
    }

    public void stopLoad() {
        finishRefresh();
    }

    public void showLoadFailed() {
        finishLoadWithError();
    }

    public void failRefresh() {
        finishRefresh();
    }

    public void autoRefresh() {
        refresh();
    }

    public void initRefresh() {
        refresh();
    }

    /**
     * Ends the load the same way loadComplete does, rather than only setting a flag.
     */
    public void setHasMore(boolean hasMore) {
        finishLoading(hasMore);
    }

    public void stopLoading() {
        // stopLoading and failLoading both take the error path, which clears loadingMore, instead
        // of ending the load as finished.
        finishLoadWithError();
    }

    public void failLoading() {
        finishLoadWithError();
    }

    public void setLoadMoreEnabled(boolean enableLoadMore) {
        setEnableLoadMore(enableLoadMore);
    }

    public boolean isScrolledToTop() {
        // canScrollVertically(-1) is false when the list cannot move further up, which also holds
        // for an empty or short list.
        return !canScrollVertically(-1);
    }
}
