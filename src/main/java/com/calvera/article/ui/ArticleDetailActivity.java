/*
 * Shows one article and lets a logged-in user collect or praise it from a title-bar menu. onCreate
 * checks the id, builds the two-item menu and posts a query whose answer goes to a listener built
 * with this activity; the query carries the user id only when someone is logged in. The fields
 * collected and praised hold the current state. onReload reads them to mark the menu items, and
 * the toggle methods send the opposite action and flip the field only after the server reports
 * success.
 */
package com.calvera.article.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import app.common.dialog.MenuPopup;
import article.ui.callback.ArticleDetailLoadListener;
import article.ui.callback.ArticleDetailMenuListener;

import com.calvera.article.R;
import com.calvera.article.model.command.CollectArticleCommand;
import com.calvera.article.model.command.PraiseArticleCommand;
import com.calvera.article.model.command.ReadArticleCommand;
import com.calvera.article.model.qo.ArticleQO;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;

/**
 * 资讯详情（参数 article_id）：正文；标题栏右侧菜单收藏、点赞
 */
public class ArticleDetailActivity extends BaseActivity {

    public String articleId;
    public Boolean collected;
    public Boolean praised;
    public TextView articleTitleView;
    public TextView authorView;
    public TextView dateView;
    public WebView webView;
    public MenuPopup menuHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_activity_detail);
        setTitle("资讯详情");
        setTitleText("更多");
        showBackIcon();
        // Without an id there is nothing to load, so the screen closes at once and no request or
        // menu is made.
        articleId = getIntent().getStringExtra("article_id");
        if (TextUtils.isEmpty(articleId)) {
            showToast("未获取到文章id！");
            finish();
            return;
        }
        // Index 0 is the collect item and index 1 the praise item, matching the indexes passed to
        // setItemSelected in onReload and the toggle methods.
        menuHelper = new MenuPopup(this, null, new String[]{"已收藏", "已赞"}, new String[]{"收藏", "点赞"}, false,
                new ArticleDetailMenuListener(this));
        ArticleQO qo = new ArticleQO();
        qo.setId(articleId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // Readers who are not logged in get the query without a user id.
        if (isLoggedIn()) {
            qo.setLoginUserId(getCurrentUser().getId());
        }
        PostEngine.requestObject("/article/query", qo, new ArticleDetailLoadListener(this));
    }

    /**
     * The title bar's right action opens the collect / praise menu.
     */
    @Override
    public void onReload() {
        // menuHelper is null when onCreate ended early for a missing id, and the menu is then
        // skipped.
        if (menuHelper != null) {
            // A null state, before anything has set it, counts as not selected.
            menuHelper.setItemSelected(Boolean.TRUE.equals(collected), 0);
            menuHelper.setItemSelected(Boolean.TRUE.equals(praised), 1);
            menuHelper.showAt(findViewById(R.id.tv_article_detail_title));
        }
    }

    /**
     * Counts this reading; the answer is not waited for.
     */
    public void recordRead() {
        ReadArticleCommand command = new ReadArticleCommand();
        command.setArticleId(articleId);
        PostEngine.requestObject("/article/read", command, null);
    }

    /**
     * Collects the article, or cancels the collection when it is collected already.
     */
    public void toggleCollect(final Boolean collected) {
        CollectArticleCommand command = new CollectArticleCommand();
        command.setArticleId(articleId);
        // The argument is the state before the tap: true sends a cancel, and null or false sends a
        // collect.
        command.setCancel(Boolean.TRUE.equals(collected));
        command.setUserId(getCurrentUser().getId());
        PostEngine.requestObject("/article/collect", command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showErrorToast(ArticleDetailActivity.this, resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // Flips from the argument, not from the field. For example, called with null it
                // sends a collect, and on success the field becomes true, item 0 is marked and the
                // success toast shows. On failure nothing changes and the server message is shown.
                ArticleDetailActivity.this.collected = !Boolean.TRUE.equals(collected);
                menuHelper.setItemSelected(ArticleDetailActivity.this.collected, 0);
                showInfoToast(ArticleDetailActivity.this, ArticleDetailActivity.this.collected ? "收藏成功" : "已取消收藏");
            }
        });
    }

    /**
     * Praises the article, or takes the praise back when it is praised already.
     */
    public void togglePraise(final Boolean praised) {
        PraiseArticleCommand command = new PraiseArticleCommand();
        command.setArticleId(articleId);
        command.setCancel(Boolean.TRUE.equals(praised));
        // getCurrentUser() must return a user here, as it must in toggleCollect.
        command.setUserId(getCurrentUser().getId());
        PostEngine.requestObject("/article/praise", command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                showErrorToast(ArticleDetailActivity.this, resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // Same flip as in toggleCollect, applied to praised and menu item 1.
                ArticleDetailActivity.this.praised = !Boolean.TRUE.equals(praised);
                menuHelper.setItemSelected(ArticleDetailActivity.this.praised, 1);
                showInfoToast(ArticleDetailActivity.this, ArticleDetailActivity.this.praised ? "点赞成功" : "已取消点赞");
            }
        });
    }

    /**
     * Static wrappers let code outside this class reach the login check and the two toast styles.
     */
    public static boolean isLoggedIn(ArticleDetailActivity activity) {
        return activity.isLoggedIn();
    }

    public static void showErrorToast(ArticleDetailActivity activity, CharSequence message) {
        activity.showError(message);
    }

    public static void showInfoToast(ArticleDetailActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
