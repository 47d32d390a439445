package app.ui.article.list.handler;

import androidx.annotation.NonNull;

import b.j.a.b.b.i_2;
import b.j.a.b.f.d_2;

import com.calvera.medicine.ui.article.list.ArticleListFragment;
import com.calvera.medicine.ui.article.list.ArticleListVM;

/**
 * Refresh layout listener for the article list: one callback loads the next page, the other
 * reloads from the first page.
 */
public class ArticleListRefreshListener implements d_2 {

    public final ArticleListFragment fragment;

    public ArticleListRefreshListener(ArticleListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull i_2 refreshLayout) {
        ((ArticleListVM) ArticleListFragment.getViewModel(fragment)).loadNextPage();
    }

    @Override
    public void b(@NonNull i_2 refreshLayout) {
        ((ArticleListVM) ArticleListFragment.getFragmentViewModel(fragment)).loadFirstPage();
    }
}
