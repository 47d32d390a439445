/*
 * Click handler that closes the article screen by finishing its activity.
 */
package app.periodical.listener;

import android.view.View;

import com.calvera.periodical.activity.ArticleActivity;

public class ArticleBackListener implements View.OnClickListener {
    public final ArticleActivity activity;

    public ArticleBackListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
