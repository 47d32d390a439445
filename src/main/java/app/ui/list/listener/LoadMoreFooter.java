/*
 * Contract for a load-more footer: an integer state, loading and finished checks, drag progress,
 * and whether more data exists.
 */
package app.ui.list.listener;

public interface LoadMoreFooter {

    int getState();

    void setState(int state);

    boolean isLoading();

    void startLoadMore();
    
    boolean isLoadFinished();

    void finishLoadMore();

    void reset();

    void setDragProgress(float progress);

    void setHasMoreData(boolean hasMore);
}
