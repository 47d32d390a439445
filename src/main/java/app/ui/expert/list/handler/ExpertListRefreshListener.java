/*
 * Connects the expert list's SmartRefresh layout to its fragment's view model. A pull-down reloads
 * from the first page, and a pull-up at the end of the list loads the next page. The view model is
 * read from the fragment on each gesture.
 */
package app.ui.expert.list.handler;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.medicine.ui.expert.list.ExpertListFragment;

public class ExpertListRefreshListener implements OnRefreshLoadMoreListener {


    public final ExpertListFragment fragment;

    public ExpertListRefreshListener(ExpertListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.viewModel.loadNextPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.viewModel.loadFirstPage();
    }
}
