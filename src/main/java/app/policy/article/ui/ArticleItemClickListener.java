/*
 * Opens the article detail screen for a tapped list row, passing the article's id under the extra
 * key article_id.
 */
package app.policy.article.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.policy.activity.ArticleDetailActivity;
import com.calvera.policy.activity.ArticleResultActivity;
import com.calvera.policy.model.entity.WebArticle;

public class ArticleItemClickListener implements AdapterView.OnItemClickListener {

    public final ArticleResultActivity activity;

    public ArticleItemClickListener(ArticleResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // articles must be non-null when a row is tapped, because size() is read first. position
        // indexes it directly, so it has to line up with the adapter's rows.
        if (activity.articles.size() > 0 && activity.articles != null) {
            WebArticle article = activity.articles.get(position);
            // A row with no article or an empty id is ignored and opens nothing.
            if (article == null) {
                return;
            }

            String articleId = article.getId();
            if (TextUtils.isEmpty(articleId)) {
                return;
            }

            Intent intent = new Intent(activity, ArticleDetailActivity.class);
            intent.putExtra("article_id", articleId);
            activity.startActivity(intent);
        }
    }
}
