/*
 * Connects the magazine grid's SmartRefresh layout to its fragment's view model. A pull-down
 * reloads from the first page, and a pull-up at the end of the grid loads the next page. The view
 * model is read from the fragment on each gesture, not cached here.
 */
package app.ui.magazine.grid.handler;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.medicine.ui.magazine.grid.MagazineGridFragment;

public class MagazineGridRefreshListener implements OnRefreshLoadMoreListener {


    public final MagazineGridFragment fragment;

    public MagazineGridRefreshListener(MagazineGridFragment fragment) {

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
