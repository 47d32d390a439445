/*
 * Contract for a pull-to-refresh header holding an integer state, a loading flag and drag
 * progress.
 */
package app.ui.list.listener;

/**
 * 刷新头
 *
 */
public interface RefreshHeader {

    int getState();

    void setState(int state);

    boolean isLoading();

    void startLoadMore();

    void reset();

    void setDragProgress(float progress);
}
