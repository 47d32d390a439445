package app.home.entry;

import androidx.annotation.NonNull;

import b.j.a.b.b.i_2;

import com.calvera.home.ui.main.HomeFragment;
import com.calvera.home.ui.main.HomeVM;

public class HomeRefreshListener implements b.j.a.b.f.c_2 {

    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * One pull-to-refresh reloads all three home sections, advertising, notices and news, each
     * through the view model.
     */
    @Override
    public void b(@NonNull i_2 refreshLayout) {
        HomeVM viewModel = (HomeVM) HomeFragment.getViewModel(fragment);
        viewModel.loadAdvertising();
        viewModel = (HomeVM) fragment.viewModel;
        viewModel.loadNoticeList();
        viewModel = (HomeVM) fragment.viewModel;
        viewModel.loadNewsList();
    }

}
