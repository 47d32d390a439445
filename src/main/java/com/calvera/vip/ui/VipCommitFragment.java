/*
 * A data-bound screen that creates a VIP order and handles the payment result, with the presenter
 * also serving as the toolbar search listener. On first resume it copies the renew flag into
 * isAgreed and the inviteCode argument into errorMessage, attaches title and order observers, then
 * requests an order through PaymentLauncher paired with the view model and delivered on the main
 * thread. A RESULT_OK with request code 4105 is parsed as a payment result; success shows a toast,
 * closes the activity with RESULT_OK and refreshes the user.
 */
package com.calvera.vip.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import app.payment.PaymentLauncher;
import app.api.AppCore;
import app.history.model.ToolbarStateListener;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import app.vip.bridge.VipCommitPresenter;
import app.vip.observer.VipCommitOrderObserver;
import app.vip.observer.VipCommitTitleObserver;
import vip.vm.callbacks.VipCommitCombiner;
import vip.vm.callbacks.VipCommitObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.vip.R;
import com.calvera.vip.databinding.LayoutVipCommitBinding;
import com.calvera.vip.vm.VipCommitVM;

public class VipCommitFragment extends BaseBindSearchFragment<LayoutVipCommitBinding> {

    public VipCommitVM viewModel;

    public VipCommitPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_vip_commit;
    }

    /**
     * The null checks keep the existing presenter if this runs again, so the binding and search
     * callback share one instance.
     */
    @Override
    public void observeViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(VipCommitVM.class);
        }
        if (presenter == null) {
            presenter = new VipCommitPresenter(this);
        }
    }

    @Override
    public void onBindingCreated() {
        binding.setVm(viewModel);
        binding.setPresenter(presenter);
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        return presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付结果回调
        if (resultCode == Activity.RESULT_OK && requestCode == 4105) {
            // Only RESULT_OK with request code 4105 is parsed; any other result is left to super.
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onSuccess() {
                    showToast("支付成功!");
                    // getActivity() is used without a null check, so this assumes the fragment is
                    // still attached when the result arrives.
                    VipCommitFragment.this.getActivity().setResult(Activity.RESULT_OK);
                    VipCommitFragment.this.getActivity().finish();
                    // finish() only schedules teardown, so the refresh after it still runs.
                    AppCore.getInstance().refreshUser();
                }

                @Override
                public void onFail(String msg) {
                    showToast("支付失败:" + msg);
                }

                @Override
                public void onCancel() {
                    showToast("您取消了支付!");
                }
            });
        }
    }

    @Override
    public void initDataOnceInResume(Bundle bundle) {
        super.initDataOnceInResume(bundle);
        // bundle must be non-null; a missing KEY_IS_RENEW gives false.
        viewModel.isAgreed = bundle.getBoolean("KEY_IS_RENEW", false);
        String inviteCode = bundle.getString("inviteCode");
        // The invite code goes into errorMessage as it stands; getString gives null for a missing
        // key, and setValue must be called on the main thread.
        viewModel.errorMessage.setValue(inviteCode);
        viewModel.title.observe(this, new VipCommitTitleObserver(this));
        viewModel.orderResult.observe(this, new VipCommitOrderObserver(this));

        // Observable.just emits one item, so zipWith yields at most one pair of order and view
        // model for VipCommitObserver.
        PaymentLauncher.createOrder(viewModel.channelCode)
                .zipWith(Observable.just(viewModel), new VipCommitCombiner())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipCommitObserver());
    }
}
