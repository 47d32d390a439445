/*
 * Fills in the article detail screen once the article request returns. A failed request or a
 * missing article shows a toast and closes the activity. Otherwise the collect and praise flags
 * are stored on the activity, the title, source and publish date go into their text views, and a
 * WebView is configured and given the article's HTML body. The read is recorded last.
 */
package article.ui.callback;

import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import app.anim.WebViewPageClient;

import com.calvera.article.R;
import com.calvera.article.model.entity.Article;
import com.calvera.article.ui.ArticleDetailActivity;
import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;

import java.text.SimpleDateFormat;

public class ArticleDetailLoadListener extends NetResponseListener {
    public final ArticleDetailActivity activity;

    public ArticleDetailLoadListener(ArticleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ArticleDetailActivity.showErrorToast(activity, jsonResultO.getMessage());
        activity.finish();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        Article article = jsonResultO.getObject(Article.class);
        // A successful reply with no article object is treated as a removed article: the user is
        // told it no longer exists and the screen closes.
        if (article == null) {
            ArticleDetailActivity.showInfoToast(activity, "该资讯已不存在!");
            activity.finish();
        } else {
            // Kept on the activity so that the detail menu's collect and praise toggles start from
            // the state the server just reported.
            activity.collected = article.getCollectStatus();
            activity.praised = article.getPraiseStatus();

            activity.articleTitleView = (TextView) activity.findViewById(R.id.tv_article_detail_title);
            String title = article.getTitle();
            // Empty title or source leaves whatever text the layout already holds; the title is
            // trimmed before display, the source is not.
            if (!TextUtils.isEmpty(title)) {
                activity.articleTitleView.setText(title.trim());
            }
            activity.authorView = (TextView) activity.findViewById(R.id.tv_article_detail_channel);
            String author = article.getSource();
            if (!TextUtils.isEmpty(author)) {
                activity.authorView.setText(author);
            }
            activity.dateView = (TextView) activity.findViewById(R.id.tv_article_detail_create_time);
            // The date view is always set, to an empty string when no publish date is given;
            // otherwise the date is shown as four-digit year, month and day joined by hyphens.
            String articleTime = "";
            if (article.getPublishDate() != null) {
                articleTime = new SimpleDateFormat("yyyy-MM-dd").format(article.getPublishDate());
            }
            activity.dateView.setText(articleTime);

            activity.webView = (WebView) activity.findViewById(R.id.infoWebView);
            activity.webView.getSettings().setJavaScriptEnabled(true);
            activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            activity.webView.getSettings().setSupportZoom(true);
            activity.webView.getSettings().setLoadsImagesAutomatically(true);
            activity.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            activity.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //关掉WebView中缓存
            activity.webView.requestFocusFromTouch();
            // The default zoom follows screen density: low-density screens get CLOSE, high-density
            // FAR, and medium or any other density, such as xhdpi, keeps MEDIUM.
            int screenDensity = activity.getResources().getDisplayMetrics().densityDpi;
            WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
            switch (screenDensity) {
                case DisplayMetrics.DENSITY_LOW:
                    zoomDensity = WebSettings.ZoomDensity.CLOSE;
                    break;
                case DisplayMetrics.DENSITY_MEDIUM:
                    zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                    break;
                case DisplayMetrics.DENSITY_HIGH:
                    zoomDensity = WebSettings.ZoomDensity.FAR;
                    break;
            }
            activity.webView.getSettings().setDefaultZoom(zoomDensity);
            String content = article.getContent();
            // The client is attached before any content is loaded, so it is in place for the first
            // page load.
            activity.webView.setWebViewClient(new WebViewPageClient(false));
            // Empty content leaves the WebView blank; otherwise the HTML is loaded as UTF-8 text
            // with no base URL and no history URL.
            if (!TextUtils.isEmpty(content)) {
                activity.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }

            // Reached only for an article that exists, after the page has been set up.
            activity.recordRead();
        }
    }
}
