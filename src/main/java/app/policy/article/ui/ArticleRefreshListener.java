/*
 * Turns pull gestures on the article list into page loads for the current keyword: pulling down
 * reloads page 1, and pulling up asks for the page after activity.pageNo.
 */
package app.policy.article.ui;

import android.widget.ListView;

import com.calvera.baseresource.view.pullrefresh.PullToRefreshBase;
import com.calvera.policy.activity.ArticleResultActivity;

/**
 * 刷新监听
 */
public class ArticleRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {

    public final ArticleResultActivity activity;

    public ArticleRefreshListener(ArticleResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // pageNo is the page from the last reply, so a pull-up after page 3 requests page 4.
        ArticleResultActivity.loadPage(activity, activity.keyword, activity.pageNo + 1);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ArticleResultActivity.loadPage(activity, activity.keyword, 1);
    }
}
