/*
 * Opens a web view for either a page address or an HTML string given in the intent, and changes
 * the title only when one is passed.
 */
package com.calvera.baseresource.common.html;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.calvera.baseresource.R;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.baseresource.view.web.ContentWebView;

/**
 * Shows a web page (the "uri" extra) or an HTML text (the "content" extra) under the "title"
 * extra.
 */
public class HtmlActivity extends BaseActivity {

    public ContentWebView webView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_html);
        showBackIcon();
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        webView = findViewById(R.id.base_html_web);
        String uri = getIntent().getStringExtra("uri");
        String content = getIntent().getStringExtra("content");
        // The address wins when both extras are given; with neither, the view stays blank.
        if (!TextUtils.isEmpty(uri)) {
            webView.loadUrl(uri);
        } else if (!TextUtils.isEmpty(content)) {
            // The HTML string is loaded as text/html in UTF-8 with no base URL.
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }
}
