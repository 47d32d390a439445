/*
 * Shows one periodical article passed in as JSON through the periodicalArticleStr intent extra.
 * onCreate parses the article, wires the back and praise views, fills the title, read count,
 * praise count and HTML body, then reports the read to the server. praiseArticle sends a praise
 * request and, on success, adds one to the count shown on screen. The listener classes call back
 * into this activity through its public fields and the static showToast.
 */
package com.calvera.periodical.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import app.core.base.util.json.JsonUtils;
import app.periodical.listener.ArticleActionListener;
import app.periodical.listener.ArticleBackListener;
import app.periodical.listener.ArticleReadNumListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.periodical.R;
import com.calvera.periodical.model.command.PraisePeriodicalArticleCommand;
import com.calvera.periodical.model.command.ReadPeriodicalArticleCommand;
import com.calvera.periodical.model.entity.PeriodicalArticle;

/**
 * 期刊文章阅读（参数 periodicalArticleStr：文章的 JSON）：正文、阅读数、点赞
 */
public class ArticleActivity extends BaseActivity {

    /**
     * Public so the listener classes can read it. It is null when the extra is missing or cannot
     * be parsed.
     */
    public PeriodicalArticle article;
    public TextView readNumText;
    public TextView praiseNumText;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.periodical_activity_article);
        setTitle("文章");
        // Read before any view is filled, so the null check below can stop the screen from being
        // populated.
        article = JsonUtils.fromJson(getIntent().getStringExtra("periodicalArticleStr"), PeriodicalArticle.class);
        readNumText = (TextView) findViewById(R.id.tv_periodical_article_read_num);
        praiseNumText = (TextView) findViewById(R.id.tv_periodical_article_praise);
        webView = (WebView) findViewById(R.id.wv_periodical_article);
        findViewById(R.id.btn_periodical_article_back).setOnClickListener(new ArticleBackListener(this));
        // Set before the null check, so the praise view is clickable even when no article was
        // parsed.
        praiseNumText.setOnClickListener(new ArticleActionListener(this));
        if (article == null) {
            // A missing article leaves the title, counts and body empty and sends no read report.
            return;
        }
        ((TextView) findViewById(R.id.tv_periodical_article_title)).setText(article.getTitle());
        // A null read count shows as "0".
        readNumText.setText(String.valueOf(article.getReadNum() == null ? 0 : article.getReadNum()));
        // For example, a praise count of 5 shows as "赞 5", and null shows as "赞 0".
        praiseNumText.setText("赞 " + (article.getPraiseNum() == null ? 0 : article.getPraiseNum()));
        // Empty or null content leaves the WebView blank instead of loading an empty page.
        if (!TextUtils.isEmpty(article.getContent())) {
            // Loads the HTML as UTF-8 with no base URL, so relative links in the content have
            // nothing to resolve against.
            webView.loadDataWithBaseURL(null, article.getContent(), "text/html", "utf-8", null);
        }
        ReadPeriodicalArticleCommand command = new ReadPeriodicalArticleCommand();
        command.setArticleId(article.getId());
        // Reports the read to the server. The response goes to ArticleReadNumListener, which holds
        // this activity.
        PostEngine.requestObject("/periodical/article/read", command, new ArticleReadNumListener(this));
    }

    public void praiseArticle() {
        PraisePeriodicalArticleCommand command = new PraisePeriodicalArticleCommand();
        command.setArticleId(article.getId());
        // The flag is always true here, so this method only adds praise and never removes it.
        command.setPraise(true);
        PostEngine.requestObject("/periodical/article/praise", command, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO resultO) {
                // Shows the server's message for a failed request.
                showToast(resultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO resultO) {
                // The count is raised on the device, not re-read from the server. For example, 7
                // becomes 8, and a null count becomes 1.
                int praiseNum = article.getPraiseNum() == null ? 0 : article.getPraiseNum();
                article.setPraiseNum(praiseNum + 1);
                praiseNumText.setText("赞 " + article.getPraiseNum());
                showToast("点赞成功");
            }
        });
    }

    /**
     * Lets listener classes show a toast through a given activity.
     */
    public static void showToast(ArticleActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
