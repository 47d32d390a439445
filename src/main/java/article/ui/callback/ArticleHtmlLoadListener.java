/*
 * Receives the article detail reply for the HTML article screen. A failed request shows the server
 * message as an error toast and closes the screen, a success without an article shows a not-found
 * toast and closes it, and otherwise the article is passed to the activity to be shown.
 */
package article.ui.callback;

import com.calvera.article.model.entity.Article;
import com.calvera.article.ui.ArticleHtmlActivity;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

/**
 * {@link ArticleHtmlActivity}获取资讯详情的callback
 *
 */

public class ArticleHtmlLoadListener extends NetResponseListener {

    public final ArticleHtmlActivity activity;

    public ArticleHtmlLoadListener(ArticleHtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ArticleHtmlActivity.showErrorToast(activity, jsonResultO.getMessage());
        activity.finish();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        Article article = jsonResultO.getObject(Article.class);
        if (article == null) {
            ArticleHtmlActivity.showToast(activity, "该资讯已不存在!");
            activity.finish();
        } else {
            ArticleHtmlActivity.showArticle(activity, article);
        }
    }
}
