package app.ui.magazine.grid.handler;

import com.calvera.medicine.ui.article.detail.ArticleDetailFragment;
import com.calvera.medicine.ui.magazine.grid.MagazineGridFragment.MagazineGridHost;
import com.calvera.medicine.ui.magazine.grid.MagazineItemGridVM;

import d.d_2;
import d.e_2;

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
        e_2 route = d_2.a(ArticleDetailFragment.class.getCanonicalName());
        route.b.putString("journal_id", vm.getId());
        // The phase becomes the detail screen's title.
        route.b.putString("title", vm.getPhase());
        route.a(host.this$0.getContext());
    }
}
