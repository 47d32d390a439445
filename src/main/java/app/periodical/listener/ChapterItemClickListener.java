/*
 * Opens the article screen for the tapped chapter entry, passing the article serialized to JSON
 * under the periodicalArticleStr extra.
 */
package app.periodical.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.core.base.util.json.JsonUtils;

import com.calvera.periodical.activity.ArticleActivity;
import com.calvera.periodical.activity.ChapterActivity;
import com.calvera.periodical.model.entity.PeriodicalArticle;

public class ChapterItemClickListener implements AdapterView.OnItemClickListener {
    public final ChapterActivity activity;

    public ChapterItemClickListener(ChapterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the activity's articles list directly, so the two must stay in
        // the same order and length; a position past the end throws.
        PeriodicalArticle periodicalArticle = this.activity.articles.get(position);
        String periodicalArticleStr = JsonUtils.toJson(periodicalArticle);
        Intent intent = new Intent(this.activity, ArticleActivity.class);
        intent.putExtra("periodicalArticleStr", periodicalArticleStr);
        this.activity.startActivity(intent);
    }
}
