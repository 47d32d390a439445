package com.calvera.baselibrary.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.calvera.baseresource.common.photoview.ImageGalleryActivity;

import java.util.ArrayList;

/**
 * WebView base: DOM storage on, and a tapped picture of the page opens in the image gallery once
 * injectImageClickScript has run on the loaded page.
 */
public class BaseWebView extends WebView {

    /**
     * Name of the bridge that the injected script calls.
     */
    public static final String IMAGE_BRIDGE = "imageListener";

    public BaseWebView(Context context) {
        super(context);
        initWebView();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    private void initWebView() {
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new ImageBridge(), IMAGE_BRIDGE);
    }

    /**
     * Makes every img of the loaded page open its picture on a tap; call it when the page has
     * finished loading.
     */
    public void injectImageClickScript() {
        loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img');"
                + "for(var i=0;i<objs.length;i++){"
                + "  objs[i].onclick=function(){window." + IMAGE_BRIDGE + ".openImage(this.src);};"
                + "}"
                + "})()");
    }

    public class ImageBridge {

        @JavascriptInterface
        public void openImage(String src) {
            if (TextUtils.isEmpty(src)) {
                return;
            }
            ArrayList<String> urls = new ArrayList<>();
            urls.add(src);
            Intent intent = new Intent(getContext(), ImageGalleryActivity.class);
            intent.putStringArrayListExtra("image_urls", urls);
            intent.putExtra("image_index", 0);
            if (!(getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(intent);
        }
    }
}
