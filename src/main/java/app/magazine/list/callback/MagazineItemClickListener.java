/*
 * Handles a tap on a magazine year item by opening the magazine grid screen through the router,
 * passing the item's year as the "journal_year" extra and navigating with the host fragment's
 * context.
 */
package app.magazine.list.callback;

import com.calvera.medicine.ui.magazine.grid.MagazineGridFragment;
import com.calvera.medicine.ui.magazine.list.MagazineItemVM;
import com.calvera.medicine.ui.magazine.list.MagazineListFragment;

import router.Router2;
import router.RouteBuilder;

public class MagazineItemClickListener implements MagazineItemVM.ItemCallback {

    public final MagazineListFragment.Host host;

    public MagazineItemClickListener(MagazineListFragment.Host host) {
        this.host = host;
    }

    @Override
    public void onItemClick(MagazineItemVM itemVM) {
        RouteBuilder route = Router2.build(MagazineGridFragment.class.getCanonicalName());
        String year = itemVM.getYear();
        route.bundle.putString("journal_year", year);
        // The context is read from host.fragment at tap time, so the fragment must still be
        // attached to supply one.
        route.navigate(host.fragment.getContext());
    }
}
