package app.school.lecture;

import app.common.text.util.StringUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.pullrefresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.List;

import ui.binding.BaseListAdapter;

/**
 * A page of a pull-to-refresh list of lessons or lecture rooms: its items are added to the list
 * shown, the refresh ends and more pages are offered while the page is not the last; a failure
 * ends the refresh and shows the message.
 */
public class PageLoadListener<T> extends NetResponseListener {

    public final BaseActivity activity;
    public final PullToRefreshListView refreshListView;
    public final BaseListAdapter<T> adapter;
    public final List<T> items;
    public final Class<T> type;
    public final SimpleDateFormat dateFormat;

    public PageLoadListener(BaseActivity activity, PullToRefreshListView refreshListView, BaseListAdapter<T> adapter,
                            List<T> items, Class<T> type, SimpleDateFormat dateFormat) {
        this.activity = activity;
        this.refreshListView = refreshListView;
        this.adapter = adapter;
        this.items = items;
        this.type = type;
        this.dateFormat = dateFormat;
    }

    @Override
    public void onSuccess(JSONResultO result) {
        PaginationO pagination = result.getObject(PaginationO.class);
        if (pagination != null && pagination.getList(type) != null) {
            items.addAll(pagination.getList(type));
        }
        adapter.setItems(items);
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
        refreshListView.setHasMoreData(pagination != null && !pagination.isLastPage());
        refreshListView.setLastUpdatedLabel(StringUtils.formatTime(System.currentTimeMillis(), dateFormat));
    }

    @Override
    public void onFailed(JSONResultO result) {
        refreshListView.onPullDownRefreshComplete();
        refreshListView.onPullUpRefreshComplete();
        activity.showToast(result.getMessage());
    }
}
