/*
 * Handles a choice in the article detail menu. A logged-out user has the menu closed, is sent to
 * login and told to log in first; for a logged-in user the choice toggles collect or praise.
 */
package article.ui.callback;

import android.widget.ImageView;
import android.widget.TextView;

import app.common.dialog.MenuPopup;

import com.calvera.article.ui.ArticleDetailActivity;

public class ArticleDetailMenuListener implements MenuPopup.OnItemSelectedListener {

    public final ArticleDetailActivity activity;

    public ArticleDetailMenuListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(TextView textView, ImageView imageView, int position) {
        boolean logged = ArticleDetailActivity.isLoggedIn(activity);
        if (!logged) {
            activity.menuHelper.dismiss();
            activity.gotoLogin();
            activity.showToast("请先登录！");
            return;
        }
        // Position 0 toggles collect and 1 toggles praise, each passing the current state held on
        // the activity; any other position does nothing.
        if (position == 0) {
            // 收藏
            activity.toggleCollect(activity.collected);
        } else if (position == 1) {
            // 点赞
            activity.togglePraise(activity.praised);
        }
    }
}
