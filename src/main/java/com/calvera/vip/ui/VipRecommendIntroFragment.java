/*
 * Shows the recommendation rules page in a WebView. Its URL arrives in the bundle under
 * "vip_recommendUrl", the key VipRecommendedPrizeFragment writes. onBindingReady passes the VM to
 * bindViewModel, which wires the WebView client, enables JavaScript and exposes jsBridge as
 * "calveraVip". initDataInResume creates the bridge, sends users who are not logged in to the
 * login route, shows the toolbar and stores the URL in the VM's contentText.
 */
package com.calvera.vip.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.api.AppCore;
import app.vip.bridge.VipWebJsBridge;
import app.vip.observer.VipRecommendIntroWebClient;

import com.calvera.vip.R;
import com.calvera.vip.base.BaseVipFragment;
import com.calvera.vip.databinding.LayoutVipRecommendIntroBinding;
import com.calvera.vip.vm.VipRecommendIntroVM;

import router.Router;

public class VipRecommendIntroFragment extends BaseVipFragment {

    public VipWebJsBridge jsBridge;

    @Override
    public int getLayoutId() {
        return R.layout.layout_vip_recommend_intro;
    }

    @Override
    public boolean allowBack() {
        // The hosting activity reports RESULT_OK on back navigation.
        getActivity().setResult(Activity.RESULT_OK);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 222 reports RESULT_OK and finishes the activity, whatever
        // resultCode is.
        if (requestCode == 222) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onBindingReady(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        LayoutVipRecommendIntroBinding introBinding = (LayoutVipRecommendIntroBinding) viewDataBinding;
        // The view model is cast to VipRecommendIntroVM; any other type would throw
        // ClassCastException here.
        bindViewModel((VipRecommendIntroVM) viewModel);
    }

    /**
     * Setting the lifecycle owner lets LiveData used in the layout, such as contentText, update
     * the view.
     */
    public void bindViewModel(VipRecommendIntroVM viewModel) {
        ((LayoutVipRecommendIntroBinding) binding).setViewModel(viewModel);
        ((LayoutVipRecommendIntroBinding) binding).setLifecycleOwner(this);
        ((LayoutVipRecommendIntroBinding) binding).webView.setWebViewClient(new VipRecommendIntroWebClient(this));
        ((LayoutVipRecommendIntroBinding) binding).webView.getSettings().setJavaScriptEnabled(true);
        ((LayoutVipRecommendIntroBinding) binding).webView.addJavascriptInterface(jsBridge, "calveraVip");
    }

    @Override
    public VipRecommendIntroVM createViewModel() {
        // The generic lookup result is cast to the page's own view model type.
        return (VipRecommendIntroVM) getViewModel(VipRecommendIntroVM.class);
    }

    @Override
    public void initDataInResume(Bundle savedInstanceState) {
        // The bridge is created only on the first resume and kept for later ones.
        if (jsBridge == null) {
            jsBridge = new VipWebJsBridge(this);
        }
        if (!AppCore.getInstance().isLoggedIn()) {
            // Users who are not logged in are routed to login and the activity finishes; the
            // return skips the toolbar and URL setup.
            Router.Holder.INSTANCE.open("calvera://biz/user/login", null);
            getActivity().finish();
            return;
        }
        getToolbarVm().visible.set(true);
        // If the prize page's rulesUrl was still null, putString stored null, so getString returns
        // null here and the empty check below catches it.
        String url = savedInstanceState.getString("vip_recommendUrl");
        // A missing URL only shows the toast "缺少网址" and leaves contentText unchanged.
        if (TextUtils.isEmpty(url)) {
            showToast("缺少网址");
            return;
        }
        ((VipRecommendIntroVM) viewModel).contentText.setValue(url);
    }
}
