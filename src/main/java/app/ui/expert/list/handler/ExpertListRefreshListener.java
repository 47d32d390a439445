package app.ui.expert.list.handler;

import androidx.annotation.NonNull;

import b.j.a.b.b.i_2;
import b.j.a.b.f.d_2;

import com.calvera.medicine.ui.expert.list.ExpertListFragment;
import com.calvera.medicine.ui.expert.list.ExpertListVM;

/**
 * Refresh layout listener for the expert list: load-more fetches the next page, pull-down reloads
 * the first.
 */
public class ExpertListRefreshListener implements d_2 {


    public final ExpertListFragment fragment;

    public ExpertListRefreshListener(ExpertListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        ((ExpertListVM) ExpertListFragment.sharedViewModelOf(fragment)).loadNextPage();
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        ((ExpertListVM) ExpertListFragment.viewModelOf(fragment)).loadFirstPage();
    }
}
