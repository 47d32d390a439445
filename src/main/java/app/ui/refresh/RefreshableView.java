/*
 * Lets a view of type T register a PullToRefreshBase refresh listener.
 */
package app.ui.refresh;

import android.view.View;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;

/**
 * 可刷新的View
 */

public interface RefreshableView<T extends View> {

    void setOnRefreshListener(PullToRefreshBase.OnRefreshListener<T> listener);
}
