/*
 * Shows a VIP introduction page in a WebView and sends users who are not logged in to the login
 * screen, closing the hosting activity. observeViewModel gets the VipIntroVM and creates the JS
 * bridge. For logged-in users it also zips the "veryImportantPerson" status from PaymentLauncher
 * with the VM and watches finalUrl. A loading dialog covers each page load, and an empty finalUrl
 * closes the activity. initDataOnceInResume registers jsBridge with the WebView, so the bridge
 * must already exist at that point.
 */
package com.calvera.vip.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.api.AppCore;
import app.history.model.ToolbarStateListener;
import app.core.base.util.LoadingDialogs;
import app.payment.PaymentLauncher;
import app.vip.bridge.VipJsBridge;
import vip.vm.callbacks.VipIntroCombiner;
import vip.vm.callbacks.VipIntroObserver;

import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.vip.R;
import com.calvera.vip.databinding.LayoutVipIntroBinding;
import com.calvera.vip.vm.VipIntroVM;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VipIntroFragment extends BaseBindSearchFragment<LayoutVipIntroBinding> {

    public VipIntroVM vipIntroVM;
    public VipJsBridge jsBridge;

    @Override
    public boolean allowBack() {
        // The hosting activity reports RESULT_OK on back navigation; returning true lets the back
        // action proceed.
        getActivity().setResult(Activity.RESULT_OK);
        return true;
    }

    @Override
    public void onBindingCreated() {
        binding.setViewModel(vipIntroVM);
        // The loading dialog opens when a page starts and closes when it finishes, so it covers
        // every navigation inside the WebView.
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LoadingDialogs.show(getActivity(), null);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_vip_intro;
    }

    @Override
    public void observeViewModel() {
        vipIntroVM = ViewModelProviders.of(this).get(VipIntroVM.class);
        // The bridge is built only once and reused when observeViewModel runs again.
        if (jsBridge == null) {
            jsBridge = new VipJsBridge(this);
        }
        // The early return skips the status request and the finalUrl observer, because the
        // activity is already finishing.
        if (!AppCore.getInstance().isLoggedIn()) {
            navigateToLogin();
            getActivity().finish();
            return;
        }
        // zipWith pairs each emitted status with the VM through VipIntroCombiner, and the combined
        // result reaches VipIntroObserver on the main thread.
        PaymentLauncher.fetchStatus("veryImportantPerson")
                .zipWith(Observable.just(vipIntroVM), new VipIntroCombiner())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipIntroObserver());

        // The loading shown here is dismissed only by a finished page load or by an empty finalUrl
        // below.
        showLoading();
        vipIntroVM.finalUrl.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // A null or empty URL leaves nothing to show, so the dialog is closed and the
                // activity finishes; non-empty values are not handled in this observer.
                if (TextUtils.isEmpty(s)) {
                    dismissLoading();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 222 reports RESULT_OK and closes the activity, whatever
        // resultCode says.
        if (requestCode == 222) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void initDataInResume(Bundle savedInstanceState) {
        super.initDataInResume(savedInstanceState);
    }

    @Override
    public void initDataOnceInResume(Bundle savedInstanceState) {
        super.initDataOnceInResume(savedInstanceState);
        // Page scripts can call the bridge's exposed methods under the name "calveraVip"; doing
        // this once keeps the interface from being added again on later resumes.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(jsBridge, "calveraVip");
    }

    @Override
    public BaseBindToolbarSearchVM createViewModel() {
        BaseBindToolbarSearchVM baseBindToolbarSearchVM = super.createViewModel();
        baseBindToolbarSearchVM.historyVisible.set(true);
        return baseBindToolbarSearchVM;
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        // Null means this page supplies no toolbar search callback.
        return null;
    }

}
