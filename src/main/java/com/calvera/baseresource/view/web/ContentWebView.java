/*
 * A WebView for content whose settings are fixed at construction: JavaScript on, no cache, and a
 * zoom density picked from screen dpi. Every link is loaded inside the same view. When a page
 * finishes, a client resizes images and tables, may inject the image click script, switches the
 * view height to WRAP_CONTENT and then notifies the listener. HTML fragments can be loaded as
 * styled text, percent-encoded into a data load.
 */
package com.calvera.baseresource.view.web;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calvera.baselibrary.base.view.BaseWebView;

/**
 * 统一的 内容 WebView
 *
 */

public class ContentWebView extends BaseWebView {


    /**
     * Uses grey #666666 at 14px by going through loadStyledText.
     */
    public void loadText(String text) {

        String msg = text;
        String fontColor = "#666666";
        loadStyledText(msg, fontColor, 14);
    }

    public void loadStyledText(String text, String hexColor, int pixels) {
        // Wraps the text in a div whose inline style sets the font size in px and the colour. The
        // text itself is inserted as given.
        String head = "<div style=\"font-size: " + pixels + "px;color: " + hexColor + " \">";
        String tail = "</div>";
        String html = head + text + tail;
        StringBuilder sbHtml   =new StringBuilder(html.length()+16);
        for (int i = 0; i < html.length(); i++) {
            char ch = html.charAt(i);
            // Letters, digits and the characters . - * _ pass through unchanged. Every other
            // character is percent-encoded.
            if (ch >= 'a' && ch <= 'z' || ch >= 'A' && ch <= 'Z' || ch >= '0' && ch <= '9' || ".-*_".indexOf(ch) > -1 ) {        //非转义符
                sbHtml.append(ch);
            } else {              //转义符
                // String.getBytes() encodes with the platform default charset. Each byte becomes
                // %XY in uppercase hex, so a space (0x20) gives %20 and '<' (0x3C) gives %3C.
                byte[] byteRep = new String(new char[] { ch }).getBytes();     //这里没有考虑双字符的情况
                for (int j = 0; j < byteRep.length; j++) {
                    //"%E5"的形式输出
                    sbHtml.append('%');
                    sbHtml.append("0123456789ABCDEF".charAt((byteRep[j]&0xF0)>>4));
                    sbHtml.append("0123456789ABCDEF".charAt(byteRep[j]&0xF));
                }
            }
        }


        // The whole encoded string, including the div markup, is passed as the page data.
        loadData(sbHtml.toString(), "text/html; charset=UTF-8","UTF-8");
    }



    public ContentWebView(Context context) {
        super(context);
        initWebSettings();
    }

    public ContentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebSettings();
    }

    public ContentWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebSettings();
    }


    /**
     * 设置所有媒体自适应屏幕，此方法需要在网页加载完成后进行调用
     *
     * @param webView
     */
    public static void adjustMediaSize(ContentWebView webView) {
        // Sets width 100% and height auto on every img and table element, so media scale to the
        // view's width. It works through a javascript: URL, so it only affects a page that is
        // already loaded.
        String setImageSize = "javascript:(function(){" +

                "  var objs = document.getElementsByTagName('img'); " +
                "  for(var i=0;i<objs.length;i++) " +
                "   {" +
                "      var img = objs[i];   " +
                "      img.style.width = '100%'; " +
                "img.style.height = 'auto'; " +
                "   }" +

                "  var tables = document.getElementsByTagName('table');" +
                "  for(var i = 0; i<tables.length; i++)" +
                "  {" +
                "     tables[i].style.width = '100%';" +
                "     tables[i].style.height = 'auto';" +
                "  }" +

                "})()";


        webView.loadUrl(setImageSize);
    }

    /**
     * Called last in onPageFinished, after the resizing and the height change.
     */
    public OnPageFinishedListener pageFinishedListener;


    /**
     * Runs from every constructor, so each instance gets the same settings and client.
     */
    private void initWebSettings() {

        getSettings().setJavaScriptEnabled(true); //支持js
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新窗口
        getSettings().setSupportZoom(true);
        getSettings().setLoadsImagesAutomatically(true);  //支持自动加载图片
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        requestFocus();
        requestFocusFromTouch();
        // Replacing the client here is what drives the post-load steps in PageLoadClient.
        setWebViewClient(new PageLoadClient());

        //文字显示放大
        final DisplayMetrics metrics = this.getResources().getDisplayMetrics();
        final int densityDpi = metrics.densityDpi;
        WebSettings.ZoomDensity zoomDensity = WebSettings.ZoomDensity.MEDIUM;
        // Low dpi maps to CLOSE, medium to MEDIUM and high to FAR. Any other density, for example
        // xhdpi, keeps the default MEDIUM.
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = WebSettings.ZoomDensity.FAR;
                break;

            default:
                break;
        }
        getSettings().setDefaultZoom(zoomDensity);
    }


    /**
     * False leaves the page's pictures without the tap that opens them.
     */
    public boolean enableImageClick = true;

    public void setEnableImageClick(boolean enableImageClick) {
        this.enableImageClick = enableImageClick;
    }

    public void setOnPageFinishedListener(OnPageFinishedListener pageFinishedListener) {
        this.pageFinishedListener = pageFinishedListener;
    }

    public class PageLoadClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Runs the media script against this outer view, not the view argument.
            adjustMediaSize(ContentWebView.this);
            if (enableImageClick) {
                injectImageClickScript();
            }


            /*----------- 自适应高度----------*/
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Resets the height so the view grows to fit the loaded content.
            params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);

            if (null != pageFinishedListener) {
                pageFinishedListener.onPageFinished();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            // Loads every requested link in this same view, and returning true stops the system
            // from handling it elsewhere.
            view.loadUrl(url);
            return true;
        }
    }

    public interface OnPageFinishedListener {
        public void onPageFinished();
    }

}
