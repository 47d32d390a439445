/*
 * Fills the article detail screen from the server reply. On success it stores the WebArticle on
 * the activity, writes the title, channel label and creation date into TextViews, configures the
 * WebView, loads the article HTML and then records a read. Each view is found with findViewById
 * and saved in an activity field; the channel goes into dateView and the creation date into
 * sourceView. On failure it shows the message and closes the screen.
 */
package app.policy.article.ui;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import app.anim.WebViewPageClient;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.policy.R;
import com.calvera.policy.activity.ArticleDetailActivity;
import com.calvera.policy.model.entity.WebArticle;

import java.text.SimpleDateFormat;

public class ArticleDetailListener extends NetResponseListener {

    public final ArticleDetailActivity activity;

    public ArticleDetailListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        // The screen is closed after the message because there is no article to show.
        ArticleDetailActivity.showMessage(activity, jsonResultO.getMessage());
        activity.finish();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        this.activity.article = jsonResultO.getObject(WebArticle.class);

        // A reply without an article shows a fixed toast and closes the screen; returning here
        // keeps the WebView code below from reading a null article.
        if (this.activity.article == null) {
            this.activity.showToast("\u8be5\u8d44\u8baf\u5df2\u4e0d\u5b58\u5728!");
            this.activity.finish();
            return;
        }

        if (this.activity.article != null) {
            // 标题
            this.activity.articleTitleView = ((TextView) this.activity.findViewById(R.id.tv_article_detail_title));
            String title = this.activity.article.getTitle();
            // The title is trimmed before display; a null or empty title leaves the view's layout
            // text in place.
            if (!TextUtils.isEmpty(title)) {
                this.activity.articleTitleView.setText(title.trim());
            }

            // 频道
            this.activity.dateView = ((TextView) this.activity.findViewById(R.id.tv_article_detail_channel));
            String channel = this.activity.article.getArticleType();
            if (!TextUtils.isEmpty(channel)) {
                // Only the type codes country and local map to a fixed label; any other code
                // leaves the view's text as it is.
                if (TextUtils.equals(channel, "country")) {
                    this.activity.dateView.setText("\u56fd\u5bb6\u6cd5\u89c4");
                } else if (TextUtils.equals(channel, "local")) {
                    this.activity.dateView.setText("\u5730\u65b9\u6cd5\u89c4");
                }
            }

            // 创建时间
            this.activity.sourceView = ((TextView) this.activity.findViewById(R.id.tv_article_detail_create_time));
            String createDate = "";
            if (this.activity.article.getCreateDate() != null) {
                // A new SimpleDateFormat is built on each call with the pattern yyyy-MM-dd, giving
                // a four-digit year, then month and day.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                createDate = simpleDateFormat.format(this.activity.article.getCreateDate());
            }
            // createDate is empty only when the article has no creation date. In that case the
            // else branch's test is false, so it always shows the fixed placeholder text.
            if (!TextUtils.isEmpty(createDate)) {
                this.activity.sourceView.setText(createDate);
            } else {
                this.activity.sourceView.setText(this.activity.article.getCreateDate() != null ? new SimpleDateFormat("yyyy-MM-dd").format(this.activity.article.getCreateDate()) : "\u6682\u65e0");
            }
        }

        // 内容
        this.activity.webView = ((WebView) this.activity.findViewById(R.id.infoWebView));
        // JavaScript and zoom are on, images load automatically, content is laid out in one
        // column, and LOAD_NO_CACHE makes the page load from the network instead of the cache.
        final WebSettings webSettings = this.activity.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.activity.webView.requestFocusFromTouch();
        // Default zoom follows screen density. Low density gives CLOSE, high density gives FAR,
        // and medium or any other value keeps MEDIUM. For example, densityDpi 240 equals
        // DENSITY_HIGH and selects FAR, while 120 equals DENSITY_LOW and selects CLOSE.
        int densityDpi = this.activity.getResources().getDisplayMetrics().densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        if (densityDpi != DisplayMetrics.DENSITY_LOW) {
            if (densityDpi != DisplayMetrics.DENSITY_MEDIUM) {
                if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
                    zoomDensity = WebSettings.ZoomDensity.FAR;
                }
            }
        } else {
            zoomDensity = WebSettings.ZoomDensity.CLOSE;
        }
        webSettings.setDefaultZoom(zoomDensity);
        String html = this.activity.article.getContent();
        this.activity.webView.setWebViewClient(new WebViewPageClient(false));
        // Empty content loads nothing and leaves the WebView blank. Otherwise the HTML is loaded
        // as UTF-8 text/html with a null base URL.
        if (!TextUtils.isEmpty(html)) {
            this.activity.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }

        // A read is recorded only here, after an article was bound; the failure and null-article
        // paths return before this line.
        this.activity.recordReadNum();
    }

}
