/*
 * Connects the article list's SmartRefresh layout to its fragment's view model. A pull-down
 * reloads from the first page, and a pull-up at the end of the list asks for the next page. The
 * view model is read from the fragment on each gesture, not cached here.
 */
package app.ui.article.list.handler;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.medicine.ui.article.list.ArticleListFragment;

public class ArticleListRefreshListener implements OnRefreshLoadMoreListener {

    public final ArticleListFragment fragment;

    public ArticleListRefreshListener(ArticleListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.viewModel.loadNextPage();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.viewModel.loadFirstPage();
    }
}
