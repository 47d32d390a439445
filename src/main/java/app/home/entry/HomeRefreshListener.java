/*
 * On pull-to-refresh, starts reloading the home screen's three data sources in turn: advertising,
 * the notice list and the news list.
 */
package app.home.entry;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.calvera.home.ui.main.HomeFragment;
import com.calvera.home.ui.main.HomeVM;

public class HomeRefreshListener implements OnRefreshListener {

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The first load goes through HomeFragment.getViewModel, while the other two use the
        // fragment's viewModel field; refreshLayout itself is not touched here.
        HomeVM viewModel = HomeFragment.getViewModel(fragment);
        viewModel.loadAdvertising();
        viewModel = fragment.viewModel;
        viewModel.loadNoticeList();
        viewModel = fragment.viewModel;
        viewModel.loadNewsList();
    }

}
