package app.ui.article.list.handler;

import com.calvera.medicine.ui.article.detail.ArticleDetailFragment;
import com.calvera.medicine.ui.article.list.ArticleItemVM;
import com.calvera.medicine.ui.article.list.ArticleListFragment.ArticleListHost;

import d.d_2;
import d.e_2;

/**
 * Opens the article detail screen for a tapped article item.
 */
public class ArticleItemClickListener implements ArticleItemVM.ItemListener {


    public final ArticleListHost host;


    public ArticleItemClickListener(ArticleListHost host) {
        this.host = host;
    }

    @Override
    public void onItemClick(ArticleItemVM vm) {
        e_2 route = d_2.a(ArticleDetailFragment.class.getCanonicalName());
        // The detail screen finds the article by this id.
        route.b.putString("article_id", vm.getArticleId());
        // Starts from the host fragment's context, which is null when the fragment is not
        // attached.
        route.a(host.this$0.getContext());
    }
}
