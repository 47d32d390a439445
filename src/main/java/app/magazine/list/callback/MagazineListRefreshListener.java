package app.magazine.list.callback;

import androidx.annotation.NonNull;

import b.j.a.b.b.i_2;
import b.j.a.b.f.d_2;

import com.calvera.medicine.ui.magazine.list.MagazineListFragment;
import com.calvera.medicine.ui.magazine.list.MagazineListVM;

/**
 * Pull-to-refresh handler for the magazine list: one callback pages forward, the other restarts
 * from the first page.
 */
public class MagazineListRefreshListener implements d_2 {

    public final MagazineListFragment fragment;

    public MagazineListRefreshListener(MagazineListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        ((MagazineListVM) MagazineListFragment.getViewModel(fragment)).loadNextPage();
    }

    /**
     * Goes back to page one, so earlier pages already shown are replaced rather than appended.
     */
    @Override
    public void b(@NonNull i_2 refreshLayout) {
        ((MagazineListVM) MagazineListFragment.getViewModelCopy(fragment)).loadFirstPage();
    }
}
