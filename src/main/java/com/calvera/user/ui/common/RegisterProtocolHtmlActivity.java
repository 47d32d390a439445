/*
 * Shows the registration agreement: a WebView loads register_protocol.html from the app's bundled
 * assets, with JavaScript on, zoom supported and the cache bypassed.
 */
package com.calvera.user.ui.common;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.anim.WebViewPageClient;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.user.R;

/**
 * 用户注册协议
 */

public class RegisterProtocolHtmlActivity extends BaseActivity {
    public WebView webView;
    public String assetBaseUrl = "file:///android_asset/";
    public String pageFileName = "register_protocol.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_pay_protocol_html);

        setTitle("使用条款");
        showBackIcon();

        webView = (WebView) findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);// 可用JavaScript
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//设置js可以直接打开窗口
        webView.getSettings().setSupportZoom(true);//是否可以缩放
        webView.getSettings().setLoadsImagesAutomatically(true);
        // LOAD_NO_CACHE makes the WebView skip its cache and load the page fresh each time.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.requestFocusFromTouch();
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        // The page client is a WebViewPageClient built with false.
        WebViewPageClient webViewPageClient = new WebViewPageClient(false);
        webView.setWebViewClient(webViewPageClient);

        String pageUrl = assetBaseUrl + pageFileName;
        webView.loadUrl(pageUrl);
    }

    /**
     * Base class hooks: this page uses the toolbar layout and turns refresh off.
     */
    @Override
    public boolean useToolbarLayout() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }
}
