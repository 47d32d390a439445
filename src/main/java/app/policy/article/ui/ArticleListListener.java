/*
 * Handles replies to paged article searches. Both outcomes end the pull-down and pull-up refresh
 * states, pass hasMore to the refresh view and update the refresh time. Success also records the
 * page number, derives hasMore and either replaces or extends the list.
 */
package app.policy.article.ui;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.engine.net.model.PaginationO;
import com.calvera.policy.activity.ArticleResultActivity;
import com.calvera.policy.model.entity.WebArticle;

import java.util.ArrayList;
import java.util.List;

public class ArticleListListener extends NetResponseListener {

    public final ArticleResultActivity activity;

    public ArticleListListener(ArticleResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        this.activity.refreshView.onPullDownRefreshComplete();
        this.activity.refreshView.onPullUpRefreshComplete();
        // On failure hasMore and pageNo keep their last values, so the next pull-up asks for the
        // same page again.
        this.activity.refreshView.setHasMoreData(this.activity.hasMore);
        this.activity.updateRefreshTime();

        this.activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        PaginationO page = jsonResultO.getObject(PaginationO.class);
        this.activity.pageNo = page.getPageNo();
        // XOR with true negates isLastPage, so a last page sets hasMore to false before it reaches
        // setHasMoreData.
        this.activity.hasMore = true ^ page.isLastPage();
        this.activity.refreshView.onPullDownRefreshComplete();
        this.activity.refreshView.onPullUpRefreshComplete();
        this.activity.refreshView.setHasMoreData(this.activity.hasMore);
        this.activity.updateRefreshTime();
        List<WebArticle> entities = page.getList(WebArticle.class);
        if (entities != null && entities.size() > 0) {
            // Page 1 builds articles as a new list and gives it to the adapter; later pages are
            // appended through the adapter alone. An empty page changes neither, so a reload that
            // returns nothing keeps the old rows.
            if (this.activity.pageNo > 1) {
                this.activity.adapter.addItems(entities);
            } else {
                this.activity.articles = new ArrayList<>();
                this.activity.articles.addAll(entities);
                this.activity.adapter.setItems(this.activity.articles);
            }
        }
    }
}
