package app.ui.magazine.grid.handler;

import com.calvera.medicine.ui.article.detail.ArticleDetailFragment;
import com.calvera.medicine.ui.magazine.grid.MagazineGridFragment.MagazineGridHost;
import com.calvera.medicine.ui.magazine.grid.MagazineItemGridVM;

import router.Router2;
import router.RouteBuilder;

/**
 * Opens a tapped journal issue in the article detail screen, keyed by journal id instead of
 * article id.
 */
public class MagazineItemClickListener implements MagazineItemGridVM.MagazineItemMarker {

    public final MagazineGridHost host;

    public MagazineItemClickListener(MagazineGridHost host) {
        this.host = host;
    }

    @Override
    public void onItemClick(MagazineItemGridVM vm) {
        RouteBuilder route = Router2.build(ArticleDetailFragment.class.getCanonicalName());
        route.bundle.putString("journal_id", vm.getId());
        // The phase becomes the detail screen's title.
        route.bundle.putString("title", vm.getPhase());
        route.navigate(host.fragment.getContext());
    }
}
