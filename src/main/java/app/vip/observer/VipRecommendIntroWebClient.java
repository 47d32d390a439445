/*
 * Brackets each WebView page load on the recommend intro fragment: onPageStarted shows a loading
 * dialog over the fragment's activity, and onPageFinished calls the fragment's dismissLoading.
 */
package app.vip.observer;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.base.util.LoadingDialogs;

import com.calvera.vip.ui.VipRecommendIntroFragment;

public class VipRecommendIntroWebClient extends WebViewClient {

    public final VipRecommendIntroFragment fragment;

    public VipRecommendIntroWebClient(VipRecommendIntroFragment f) {
        this.fragment = f;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        fragment.dismissLoading();
    }

    /**
     * WebView calls this once per main-frame load, so each navigation inside the page shows the
     * dialog again.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        LoadingDialogs.show(fragment.getActivity(), null);
    }
}
