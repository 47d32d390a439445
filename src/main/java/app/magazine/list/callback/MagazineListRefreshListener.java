/*
 * Connects the magazine list's pull-to-refresh layout to its view model: pulling down loads from
 * the first page, and pulling up fetches the next page.
 */
package app.magazine.list.callback;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.medicine.ui.magazine.list.MagazineListFragment;

public class MagazineListRefreshListener implements OnRefreshLoadMoreListener {

    public final MagazineListFragment fragment;

    public MagazineListRefreshListener(MagazineListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // fragment.viewModel is read on each gesture, so it must be set before the layout can
        // fire.
        fragment.viewModel.loadNextPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.viewModel.loadFirstPage();
    }
}
