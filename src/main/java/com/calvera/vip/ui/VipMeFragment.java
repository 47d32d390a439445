/*
 * Shows the user's VIP page. observeViewModel creates the VipMeVM and VipMePresenter only if they
 * are missing, and onBindingCreated hands both to the layout. The presenter also serves as the
 * toolbar search callback. Every resume re-requests payment data with the VM's channelCode and
 * showCoupon and merges it into the VM through VipMeCombiner and VipMeObserver. The LiveData
 * observers for items, title and canRenew are attached only once.
 */
package com.calvera.vip.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import app.history.model.ToolbarStateListener;
import app.payment.PaymentLauncher;
import app.vip.bridge.VipMePresenter;
import vip.vm.callbacks.VipMeCombiner;
import vip.vm.callbacks.VipMeObserver;
import app.vip.observer.VipMeListObserver;
import app.vip.observer.VipMeLoadingObserver;
import app.vip.observer.VipMeTitleObserver;

import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.vip.R;
import com.calvera.vip.databinding.LayoutVipMeBinding;
import com.calvera.vip.vm.VipMeVM;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class VipMeFragment extends BaseBindSearchFragment<LayoutVipMeBinding> {

    public VipMeVM vipMeVM;
    public VipMePresenter presenter;

    @Override
    public void onBindingCreated() {
        // The binding receives whatever the fields hold now, so observeViewModel must have set
        // them first or the layout gets null.
        binding.setViewModel(vipMeVM);
        binding.setPresenter(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_vip_me;
    }

    @Override
    public void observeViewModel() {
        if (vipMeVM == null) {
            vipMeVM = ViewModelProviders.of(this).get(VipMeVM.class);
        }
        if (presenter == null) {
            presenter = new VipMePresenter(this);
        }
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        return presenter;
    }

    @Override
    public void initDataInResume(Bundle savedInstanceState) {
        super.initDataInResume(savedInstanceState);
        // Because this runs on each resume, the data is fetched again whenever the page returns to
        // the foreground; results are observed on the main thread.
        PaymentLauncher.requestPay(vipMeVM.channelCode, vipMeVM.showCoupon)
                .zipWith(Observable.just(vipMeVM), new VipMeCombiner())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VipMeObserver(vipMeVM));
    }

    @Override
    public void initDataOnceInResume(Bundle savedInstanceState) {
        super.initDataOnceInResume(savedInstanceState);
        // Registered in the once-only hook so repeated resumes don't stack duplicate observers;
        // each is tied to this fragment's lifecycle.
        vipMeVM.items.observe(this, new VipMeListObserver(this));
        vipMeVM.title.observe(this, new VipMeTitleObserver(this));
        vipMeVM.canRenew.observe(this, new VipMeLoadingObserver(this));
    }
}
