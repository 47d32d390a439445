/*
 * Click handler for the article action: a logged-in user praises the loaded article, and anyone
 * else is sent to login with a prompt.
 */
package app.periodical.listener;

import android.view.View;

import com.calvera.periodical.activity.ArticleActivity;

public class ArticleActionListener implements View.OnClickListener {
    public final ArticleActivity activity;

    public ArticleActionListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing until the article has loaded.
        if (this.activity.article != null) {
            if (activity.isLoggedIn()) {
                activity.praiseArticle();
            } else {
                activity.gotoLogin();
                this.activity.showToast("请先登录！");
            }
        }
    }
}
