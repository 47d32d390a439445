/*
 * A data-bound membership screen whose layout is driven by a view model and a presenter, the
 * presenter also serving as the toolbar search listener. On first resume it attaches observers for
 * the items list, the title and the canRenew value. Each call of initDataInResume requests data
 * through PaymentLauncher with the view model's channel code and coupon flag, paired with the view
 * model and handled on the main thread.
 */
package com.calvera.vip.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import app.payment.PaymentLauncher;
import app.history.model.ToolbarStateListener;
import app.vip.bridge.MembershipMePresenter;
import app.vip.observer.MembershipMeListObserver;
import app.vip.observer.MembershipMeLoadingObserver;
import app.vip.observer.MembershipMeTitleObserver;
import vip.vm.callbacks.MembershipMeCombiner;
import vip.vm.callbacks.MembershipMeObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.vip.R;
import com.calvera.vip.databinding.LayoutMembershipMeBinding;
import com.calvera.vip.vm.MembershipMeVM;

public class MembershipMeFragment extends BaseBindSearchFragment<LayoutMembershipMeBinding> {

    public MembershipMeVM viewModel;

    public MembershipMePresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.layout_membership_me;
    }

    /**
     * The null checks keep the existing presenter if this runs again, so the binding and search
     * callback share one instance.
     */
    @Override
    public void observeViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(MembershipMeVM.class);
        }
        if (presenter == null) {
            presenter = new MembershipMePresenter(this);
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
    public void initDataInResume(Bundle bundle) {
        super.initDataInResume(bundle);

        // Runs on each call of this method, so data is requested again every time and each call
        // adds a new subscription; Observable.just limits each to one combined result.
        PaymentLauncher.requestPay(viewModel.channelCode, viewModel.showCoupon)
                .zipWith(Observable.just(viewModel), new MembershipMeCombiner())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MembershipMeObserver(viewModel));
    }

    @Override
    public void initDataOnceInResume(Bundle bundle) {
        super.initDataOnceInResume(bundle);
        // These observers are registered here rather than in initDataInResume, which would add
        // another observer on each call; this fragment is their lifecycle owner.
        viewModel.items.observe(this, new MembershipMeListObserver(this));
        viewModel.title.observe(this, new MembershipMeTitleObserver(this));
        viewModel.canRenew.observe(this, new MembershipMeLoadingObserver(this));
    }
}
