/*
 * Opens the contribution document at the wordUrl extra in an embedded WebView with JavaScript
 * enabled.
 */
package com.calvera.periodical.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.periodical.R;

/**
 * 稿件文档在网页中打开（参数 wordUrl）
 */
public class WordWebViewActivity extends BaseActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.periodical_activity_word);
        setTitle("稿件");
        showBackIcon();
        webView = (WebView) findViewById(R.id.wv_periodical_word);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("wordUrl");
        // With no URL, the page stays blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
