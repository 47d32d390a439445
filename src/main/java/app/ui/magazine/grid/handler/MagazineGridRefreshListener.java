package app.ui.magazine.grid.handler;

import androidx.annotation.NonNull;

import b.j.a.b.b.i_2;
import b.j.a.b.f.d_2;

import com.calvera.medicine.ui.magazine.grid.MagazineGridFragment;
import com.calvera.medicine.ui.magazine.grid.MagazineGridVM;

/**
 * Refresh layout listener for the magazine grid: load-more fetches the next page, pull-down
 * reloads the first.
 */
public class MagazineGridRefreshListener implements d_2 {


    public final MagazineGridFragment fragment;

    public MagazineGridRefreshListener(MagazineGridFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        ((MagazineGridVM) MagazineGridFragment.sharedViewModelOf(fragment)).loadNextPage();
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        ((MagazineGridVM) MagazineGridFragment.viewModelOf(fragment)).loadFirstPage();
    }
}
