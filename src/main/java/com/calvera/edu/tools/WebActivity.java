/*
 * Shows a web page in a WebView under a toolbar, for a URL passed in by start(). initViews creates
 * the URL holder and inflates the layout, handleIntent stores the URL from the intent, initData
 * configures the WebView and its callbacks, and loadData loads the stored URL; each step relies on
 * what the earlier ones set up. The toolbar title follows the page title, pull-to-refresh reloads
 * the starting URL, and JavaScript is on only between onResume and onStop.
 */
package com.calvera.edu.tools;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.edu.R;
import com.calvera.edu.databinding.ToolsActivityWebBinding;

public class WebActivity extends BaseBindToolbarActivity {

    public ToolsActivityWebBinding binding;

    public BaseBindToolbarVm toolbarVm;

    /**
     * Filled by handleIntent and read by loadData and by the refresh listener, so a refresh always
     * goes back to the URL first opened, not the page now shown.
     */
    public UrlHolder urlHolder;

    public class UrlHolder {
        public String url;
    }

    @Override
    public void initViews() {
        urlHolder = new UrlHolder();
        binding = (ToolsActivityWebBinding) inflateLayout(R.layout.tools_activity_web);
    }

    @Override
    public void loadData() {
        binding.toolsWebview.loadUrl(urlHolder.url);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        // The key must match the one written by start(); a missing extra leaves url null, and
        // urlHolder must already exist, which needs initViews to have run.
        String url = intent.getStringExtra("DATA_URL");
        urlHolder.url = url;
    }

    @Override
    public void initData() {
        //获取WebView设置对象
        WebSettings settings = binding.toolsWebview.getSettings();
        //设置使用宽视口
        settings.setUseWideViewPort(true);
        //设置以概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        //设置支持缩放
        settings.setSupportZoom(true);
        //设置使用内置缩放控件
        settings.setBuiltInZoomControls(true);
        //设置显示缩放控件
        settings.setDisplayZoomControls(true);
        //默认优先使用缓存
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //设置支持文件读取
        settings.setAllowFileAccess(true);
        //设置允许脚本自动打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置支持加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        //判读是否有网络，如果有网络就使用默认缓存
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any missing piece counts as offline: no ConnectivityManager or no active network gives
        // false, so the cache-first mode set above stays in effect, while a connected network
        // switches to LOAD_DEFAULT.
        boolean isNetConnect;
        if (connectivityManager == null)
            isNetConnect = false;
        else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null)
                isNetConnect = false;
            else {
                isNetConnect = networkInfo.isConnected() && networkInfo.getState() == NetworkInfo.State.CONNECTED;
            }
        }
        if (isNetConnect) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        //设置支持HTML5本地存储
        settings.setDomStorageEnabled(true);
        //设置数据是否存储或写入数据库
        settings.setDatabaseEnabled(true);
        //设置支持H5缓存
        settings.setAppCacheEnabled(true);
        //证书错误时取消加载
        binding.toolsWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops a page with a certificate error from loading; the user is not
                // asked.
                sslErrorHandler.cancel();
            }
        });
        //HTTPS页面只混合加载HTTP图片等被动内容，不加载HTTP脚本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.toolsWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                String url = webView.getUrl();
                // getUrl can return null before anything has loaded, so the check is skipped then.
                if (url != null && !url.startsWith("http")) {
                    // Any loaded URL not beginning with "http" (https also matches) puts an error
                    // title on the toolbar, though a later onReceivedTitle can replace it.
                    toolbarVm.title.set("网址错误");
                }
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                //设置当前标题
                toolbarVm.title.set(title);
            }
        };
        binding.toolsWebview.setWebChromeClient(chromeClient);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.toolsWebview.loadUrl(urlHolder.url);
                // The spinner is hidden right after the load starts rather than when the page
                // finishes.
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }


    /**
     * 界面销毁
     */
    @Override
    public void onDestroy() {
        //清空页面内容
        binding.toolsWebview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        //清楚历史记录
        binding.toolsWebview.clearHistory();
        ((ViewGroup) binding.toolsWebview.getParent()).removeView(binding.toolsWebview);
        // Runs after the WebView has been blanked and detached from its parent; the parent lookup
        // above assumes the view is still attached.
        binding.toolsWebview.destroy();
        super.onDestroy();
    }

    /**
     * 获得焦点
     */
    @Override
    public void onResume() {
        // Paired with onStop, so scripts are switched on only while the screen is in the
        // foreground and off while it is hidden.
        binding.toolsWebview.getSettings().setJavaScriptEnabled(true);
        super.onResume();
    }

    /**
     * 界面不可见
     */
    @Override
    public void onStop() {
        binding.toolsWebview.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }

    /**
     * Opens this screen for the given URL, stored under the same key handleIntent reads.
     */
    public static void start(Context context, String data) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("DATA_URL", data);
        context.startActivity(intent);
    }
}
