/*
 * Maps pull actions on the favorites list to page loads. A refresh loads page 1, and a load-more
 * loads the page after pageNo.
 */
package doctor.ui.favorite;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.doctor.ui.fragment.FavoriteDoctorFragment;

public class FavoriteDoctorRefreshListener implements BaseRefreshAndLoadRecyclerView.PullActionListener {
    public final FavoriteDoctorFragment fragment;

    public FavoriteDoctorRefreshListener(FavoriteDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadPage(1);
    }

    @Override
    public void onLoadMore() {
        // pageNo is not changed here, so each load-more asks for pageNo + 1 as the fragment last
        // left it.
        fragment.loadPage(fragment.pageNo + 1);
    }
}
