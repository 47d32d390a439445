/*
 * Shows only the body of one article as a web page, with the article title as the screen title.
 * onCreate checks the id and posts the query, and the answer goes to a listener built with this
 * activity. showArticle is the static entry point that fills the screen from a loaded article.
 */
package com.calvera.article.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import app.anim.WebViewPageClient;
import article.ui.callback.ArticleHtmlLoadListener;

import com.calvera.article.R;
import com.calvera.article.model.entity.Article;
import com.calvera.article.model.qo.ArticleQO;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;

/**
 * 资讯正文网页（参数 article_id）：标题栏是资讯标题，页面只有正文
 */
public class ArticleHtmlActivity extends BaseActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_activity_html);
        showBackIcon();
        webView = (WebView) findViewById(R.id.wv_article_html);
        String articleId = getIntent().getStringExtra("article_id");
        // A missing id closes the screen before any request is sent.
        if (TextUtils.isEmpty(articleId)) {
            showToast("未获取到文章id！");
            finish();
            return;
        }
        ArticleQO qo = new ArticleQO();
        qo.setId(articleId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/article/query", qo, new ArticleHtmlLoadListener(this));
    }

    public static void showArticle(ArticleHtmlActivity activity, Article article) {
        activity.setTitle(article.getTitle());
        // The client is set before anything loads, so it applies to this page too.
        activity.webView.setWebViewClient(new WebViewPageClient(false));
        // An empty body loads nothing, which leaves the web view blank under the title.
        if (!TextUtils.isEmpty(article.getContent())) {
            // The body is loaded as HTML text rather than fetched from an address.
            activity.webView.loadDataWithBaseURL(null, article.getContent(), "text/html", "utf-8", null);
        }
    }

    /**
     * Static wrappers for the two toast styles, for callers outside this class.
     */
    public static void showErrorToast(ArticleHtmlActivity activity, CharSequence message) {
        activity.showError(message);
    }

    public static void showToast(ArticleHtmlActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
