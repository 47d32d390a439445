/*
 * Shows one policy article, fetched by id from /web_article/query as a single result.
 * ArticleDetailListener receives that result together with this activity and its public views.
 * recordReadNum reports a reading to /web_article/read.
 */
package com.calvera.policy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import app.policy.article.ui.ArticleDetailListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.policy.R;
import com.calvera.policy.model.command.WebArticleCommand;
import com.calvera.policy.model.entity.WebArticle;
import com.calvera.policy.model.qo.WebArticleQO;

/**
 * 政策法规详情（参数 article_id）
 */
public class ArticleDetailActivity extends BaseActivity {

    public String articleId;
    public WebArticle article;
    public TextView articleTitleView;
    public TextView dateView;
    public TextView sourceView;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_activity_detail);
        setTitle("政策法规");
        showBackIcon();
        articleId = getIntent().getStringExtra("article_id");
        // Without an id there is nothing to query, so the screen closes; the return keeps the
        // request below from being built.
        if (TextUtils.isEmpty(articleId)) {
            showToast("未获取到文章id！");
            finish();
            return;
        }
        WebArticleQO qo = new WebArticleQO();
        qo.setId(articleId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/web_article/query", qo, new ArticleDetailListener(this));
    }

    /**
     * Counts this reading; the answer is not waited for.
     */
    public void recordReadNum() {
        WebArticleCommand command = new WebArticleCommand();
        command.setArticleId(articleId);
        // No listener is passed, so nothing here reacts to the result.
        PostEngine.requestObject("/web_article/read", command, null);
    }

    /**
     * Static so code holding only the activity can show a toast.
     */
    public static void showMessage(ArticleDetailActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
