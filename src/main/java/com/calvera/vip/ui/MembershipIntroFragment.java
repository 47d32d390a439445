/*
 * Shows a membership introduction page in a WebView with a JavaScript bridge. During setup a user
 * who is not logged in is sent to login and the activity finishes; otherwise the member status is
 * fetched through PaymentLauncher and two view model values are observed: a base URL, to which an
 * isMembership query flag from the arguments is appended, and the resulting page URL, where an
 * empty value closes the screen. A loading dialog is shown while pages load. Back presses, and
 * results with request code 222 or 111, set RESULT_OK on the activity.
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

import app.payment.PaymentLauncher;
import app.api.AppCore;
import app.core.base.util.LoadingDialogs;
import app.history.model.ToolbarStateListener;
import app.vip.bridge.MembershipJsBridge;
import vip.vm.callbacks.MembershipIntroCombiner;
import vip.vm.callbacks.MembershipIntroObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.vip.R;
import com.calvera.vip.databinding.LayoutMembershipIntroBinding;
import com.calvera.vip.vm.MembershipIntroVM;

public class MembershipIntroFragment extends BaseBindSearchFragment<LayoutMembershipIntroBinding> {

    public MembershipIntroVM viewModel;

    public MembershipJsBridge jsBridge;

    public boolean isMember;

    @Override
    public int getLayoutId() {
        return R.layout.layout_membership_intro;
    }

    @Override
    public void observeViewModel() {
        // ViewModelProviders returns the instance already stored for this fragment, so calling
        // this again does not replace the view model.
        viewModel = ViewModelProviders.of(this).get(MembershipIntroVM.class);
        if (jsBridge == null) {
            jsBridge = new MembershipJsBridge(this);
        }
        // The login check comes after the view model and bridge exist but before any request or
        // observer is set up; returning here leaves pageUrl and baseUrl unobserved.
        if (!AppCore.getInstance().isLoggedIn()) {
            navigateToLogin();
            getActivity().finish();
            return;
        }
        // Observable.just emits one item, so the status request is paired with the view model at
        // most once and handled on the main thread.
        PaymentLauncher.fetchStatus("member")
                .zipWith(Observable.just(viewModel), new MembershipIntroCombiner())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MembershipIntroObserver());

        // Loading is shown before any URL is known; the pageUrl observer dismisses it only for an
        // empty URL, otherwise onPageFinished does.
        showLoading();
        viewModel.pageUrl.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The raw Observer passes Object, so the value is cast; a value that is not a
                // String would throw ClassCastException.
                String url = (String) o;
                // TextUtils.isEmpty is true for both null and an empty string, and either ends the
                // screen; the getActivity check avoids a crash once detached.
                if (TextUtils.isEmpty(url)) {
                    dismissLoading();
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });
        viewModel.baseUrl.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                String url = (String) o;
                // A null base URL is ignored and pageUrl stays as it was.
                if (url != null) {
                    // arguments must be non-null; a missing is_member gives false. For example
                    // base x?a=1 with is_member true becomes x?a=1&isMembership=true, since the
                    // suffix starts with &.
                    isMember = arguments.getBoolean("is_member");
                    String status = isMember ? "&isMembership=true" : "&isMembership=false";
                    // postValue queues delivery to the main thread, so the pageUrl observer runs
                    // later, not inside this callback.
                    viewModel.pageUrl.postValue(url + status);
                }
            }
        });
    }

    @Override
    public void onBindingCreated() {
        binding.setViewModel(viewModel);
        // Each page start shows a loading dialog and each page finish calls dismissLoading.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LoadingDialogs.show(getActivity(), null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoading();
            }
        });
    }

    @Override
    public void initDataInResume(Bundle bundle) {
        super.initDataInResume(bundle);
        // A null URL means the WebView has not loaded a page yet, so the dialog is shown only
        // while nothing has loaded.
        if (binding.webView.getUrl() == null) {
            LoadingDialogs.show(getActivity(), null);
        }
    }

    @Override
    public BaseBindToolbarSearchVM createViewModel() {
        // The local viewModel shadows the field of the same name; the base toolbar view model is
        // returned with only historyVisible changed, and the field is not touched.
        BaseBindToolbarSearchVM viewModel = super.createViewModel();
        viewModel.historyVisible.set(true);
        return viewModel;
    }

    @Override
    public void initDataOnceInResume(Bundle bundle) {
        super.initDataOnceInResume(bundle);
        // JavaScript must be enabled and the bridge registered before ready is set. Otherwise the
        // page could load without the calveraVip object being available.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(jsBridge, "calveraVip");

        viewModel.ready.setValue(true);
    }

    @Override
    public boolean allowBack() {
        // Every back press sets RESULT_OK before allowing it, so the caller gets RESULT_OK even
        // when nothing was bought.
        getActivity().setResult(Activity.RESULT_OK);
        return true;
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        // Null means this screen supplies no toolbar search listener.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so either request code closes this screen with RESULT_OK even
        // when the child screen was cancelled.
        if (requestCode == 222 || requestCode == 111) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }
}
