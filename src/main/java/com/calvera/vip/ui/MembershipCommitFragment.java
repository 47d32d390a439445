/*
 * A data-bound screen that places a membership order and handles the payment result.
 * observeViewModel creates the view model and presenter, onBindingCreated hands both to the layout
 * binding, and the presenter also serves as the toolbar search listener. On first resume it copies
 * the renew flag into the view model, attaches title and order observers, and requests an order
 * through PaymentLauncher, zipped with the view model and delivered on the main thread. A
 * RESULT_OK with request code 4105 is then parsed as a payment result, and a success closes the
 * activity with RESULT_OK.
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
import app.vip.bridge.MembershipCommitPresenter;
import app.vip.observer.MembershipCommitOrderObserver;
import app.vip.observer.MembershipCommitTitleObserver;
import vip.vm.callbacks.MembershipCommitCombiner;
import vip.vm.callbacks.MembershipCommitObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.vip.R;
import com.calvera.vip.databinding.LayoutMembershipCommitBinding;
import com.calvera.vip.vm.MembershipCommitVM;

public class MembershipCommitFragment extends BaseBindSearchFragment<LayoutMembershipCommitBinding> {

    public MembershipCommitVM viewModel;

    public MembershipCommitPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_membership_commit;
    }

    /**
     * The null checks keep the existing presenter if this runs again, so the binding and observers
     * keep pointing at one instance.
     */
    @Override
    public void observeViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(MembershipCommitVM.class);
        }
        if (presenter == null) {
            presenter = new MembershipCommitPresenter(this);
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
            // Only RESULT_OK with request code 4105 reaches the payment parser; any other result
            // is left to super.
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onSuccess() {
                    showToast("支付成功!");
                    // getActivity() is used without a null check, so this assumes the fragment is
                    // still attached when the payment result arrives.
                    MembershipCommitFragment.this.getActivity().setResult(Activity.RESULT_OK);
                    MembershipCommitFragment.this.getActivity().finish();
                    // finish() only schedules the activity's teardown, so the user refresh after
                    // it still runs.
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
        Bundle args = bundle;
        // bundle is dereferenced directly, so it must be non-null; a missing key gives false.
        boolean isRenew = args.getBoolean("KEY_IS_RENEW", false);

        // isAgreed mirrors the renew flag, so it is true only when KEY_IS_RENEW was passed as
        // true.
        viewModel.isAgreed = isRenew;

        // This fragment is the lifecycle owner, so the observers stop receiving values once it is
        // destroyed.
        viewModel.title.observe(this, new MembershipCommitTitleObserver(this));

        viewModel.orderResult.observe(this, new MembershipCommitOrderObserver(this));

        // Observable.just emits one item, so zipWith yields at most one pair of order and view
        // model, switched to the main thread before MembershipCommitObserver gets it.
        PaymentLauncher.createOrder(viewModel.channelCode)
                .zipWith(Observable.just(viewModel), new MembershipCommitCombiner())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MembershipCommitObserver());
    }
}
