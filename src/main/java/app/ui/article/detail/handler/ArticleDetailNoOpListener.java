/*
 * Gives the article detail screen's refresh layout a listener whose onRefresh takes no action, so
 * a pull there reloads nothing and the fragment passed in is not kept.
 */
package app.ui.article.detail.handler;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.calvera.medicine.ui.article.detail.ArticleDetailFragment;

public class ArticleDetailNoOpListener implements OnRefreshListener {

    public ArticleDetailNoOpListener(ArticleDetailFragment fragment) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
