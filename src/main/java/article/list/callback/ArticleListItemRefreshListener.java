/*
 * Handles the reply for one article row by copying the fresh collect, praise and read counts and
 * the praise and collect flags onto the article already held in the fragment's adapter, then
 * redrawing only that row. A failed reply is ignored, so the row keeps its old values.
 */
package article.list.callback;

import com.calvera.article.model.entity.Article;
import com.calvera.article.ui.fragment.ArticleListFragment;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.view.recyclerview.adapter.IAdapter;

public class ArticleListItemRefreshListener extends NetResponseListener {

    public final ArticleListFragment fragment;

    public final int position;

    public ArticleListItemRefreshListener(ArticleListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        Article updated = resultO.getObject(Article.class);
        // The adapter's existing item is changed in place rather than replaced, so position must
        // still point at the same article when the reply arrives.
        Article old = (Article) ((IAdapter) ArticleListFragment.peekAdapter(fragment)).getItem(position);
        old.setCollectNum(updated.getCollectNum());
        old.setPraiseNum(updated.getPraiseNum());
        old.setReadNum(updated.getReadNum());
        old.setPraiseStatus(updated.getPraiseStatus());
        old.setCollectStatus(updated.getCollectStatus());
        fragment.adapter.refreshItem(position);
    }

    @Override
    public void onFailed(JSONResultO resultO) {
    }
}
