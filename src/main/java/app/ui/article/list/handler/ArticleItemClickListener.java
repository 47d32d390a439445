/*
 * Opens the article detail screen when an article row is tapped, putting the row's article id in
 * the route bundle under article_id and navigating from the host fragment's context.
 */
package app.ui.article.list.handler;

import com.calvera.medicine.ui.article.detail.ArticleDetailFragment;
import com.calvera.medicine.ui.article.list.ArticleItemVM;
import com.calvera.medicine.ui.article.list.ArticleListFragment.ArticleListHost;

import router.Router2;
import router.RouteBuilder;

public class ArticleItemClickListener implements ArticleItemVM.ItemListener {


    public final ArticleListHost host;


    public ArticleItemClickListener(ArticleListHost host) {
        this.host = host;
    }

    @Override
    public void onItemClick(ArticleItemVM vm) {
        RouteBuilder route = Router2.build(ArticleDetailFragment.class.getCanonicalName());
        route.bundle.putString("article_id", vm.getArticleId());
        // The context is read from the host's fragment at click time, so the fragment must be
        // attached when the tap arrives.
        route.navigate(host.fragment.getContext());
    }
}
