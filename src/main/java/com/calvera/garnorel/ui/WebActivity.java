/*
 * Shows one web page in a WebView. The title and address come from intent extras, links open
 * inside the view, and Back steps through the view's history before it leaves the screen.
 */
package com.calvera.garnorel.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvera.R;
import com.calvera.baseresource.base.BaseActivity;

/**
 * A page of 书法养生: the address in the "entry_url" extra, under the "title" extra.
 */
public class WebActivity extends BaseActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.garnorel_activity_web);
        showBackIcon();
        setTitle(getIntent().getStringExtra("title"));
        webView = findViewById(R.id.garnorel_web_entry);
        // A plain WebViewClient keeps navigation inside this view instead of handing links to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra("entry_url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
