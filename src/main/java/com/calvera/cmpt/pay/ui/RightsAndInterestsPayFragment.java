/*
 * Shows the rights (entitlements) a user can spend on one order and records which one is picked.
 * observeViewModel creates the click listener and the fragment-scoped view model with its adapter.
 * onBindingCreated and onBindingReady read viewModel2 and rightsListener, so they depend on
 * observeViewModel having run first. initDataOnceInResume reads the order ids from the bundle and
 * posts a query. Its result is parsed and mapped into item view models, which BalanceListObserver
 * stores in rightsItems for RightsListObserver to display. Item taps go to RightsItemListener,
 * which copies the picked item's fields into viewModel2 for the pay step.
 */
package com.calvera.cmpt.pay.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.pay.checkout.RightsItemMapper;
import pay.parser.RightsListParser;
import pay.rights.RightsPayHandler;
import pay.ui.RightsListObserver;
import app.history.model.ToolbarStateListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baselibrary.model.va.qo.PaymentOrderQO;
import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.cmpt.pay.R;
import com.calvera.cmpt.pay.adapter.RightsAndInterestsAdapter;
import com.calvera.cmpt.pay.databinding.RightsAndInterestsPayBinding;
import com.calvera.cmpt.pay.vm.ItemRightsAndInterestsPayVM;
import com.calvera.cmpt.pay.vm.RightsAndInterestsPayVM;

import java.util.List;

public class RightsAndInterestsPayFragment extends BaseBindSearchFragment<RightsAndInterestsPayBinding> {

    /**
     * 权益选择
     */
    public RightsItemListener rightsListener;
    /**
     * 权益列表
     */
    public RightsAndInterestsPayVM viewModel2;

    /**
     * Captured in doOnSubscribe so that onDestroy can cancel the balance query, and a response
     * arriving after destruction never reaches BalanceListObserver.
     */
    private Disposable balanceDisposable;

    @Override
    public void onDestroy() {
        if (balanceDisposable != null) {
            balanceDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.rights_and_interests_pay;
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.pay_rights_and_interests_title;
    }

    @Override
    public void observeViewModel() {
        // Created only once and reused, because the same instance is the adapter's click listener,
        // the binding's listener and the toolbar search callback.
        if (rightsListener == null) {
            rightsListener = new RightsItemListener(this);
        }
        // The view model is scoped to this fragment, so it outlives configuration changes; the
        // adapter check below keeps the existing adapter on a recreated view, and its click
        // listener is set to this fragment's listener.
        viewModel2 = ViewModelProviders.of(RightsAndInterestsPayFragment.this).get(RightsAndInterestsPayVM.class);
        if (viewModel2.adapter == null) {
            viewModel2.adapter = new RightsAndInterestsAdapter(this, getContext());
        }
        viewModel2.adapter.setItemClickListener(rightsListener);
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        return rightsListener;
    }

    @Override
    public void onBindingCreated() {
        binding.setVm(viewModel2);
        binding.setListener(rightsListener);
    }

    @Override
    public void onBindingReady() {
        binding.recyclerView.setAdapter(viewModel2.adapter);
    }

    /**
     * Expects the bundle to carry the three payment keys; any missing key leaves that field null,
     * and it is sent as null in the query below.
     */
    @Override
    public void initDataOnceInResume(Bundle savedInstanceState) {
        super.initDataOnceInResume(savedInstanceState);
        viewModel2.domainId = savedInstanceState.getString("PAYMENT_DOMAIN_ID");
        viewModel2.domainType = savedInstanceState.getString("PAYMENT_DOMAIN_TYPE");
        viewModel2.orderId = savedInstanceState.getString("KEY_ORDER_ID");
        // 权益列表
        viewModel2.rightsItems.observe(this, new RightsListObserver(this));
        BalanceListObserver observer = new BalanceListObserver();
        PaymentOrderQO qo = new PaymentOrderQO();
        qo.setDomainId(viewModel2.domainId);
        qo.setDomainOrderId(viewModel2.orderId);
        qo.setDomainType(viewModel2.domainType);
        // The query is posted on the io scheduler, turned into item view models by the parser and
        // mapper, and delivered on the main thread, which BalanceListObserver needs because
        // LiveData.setValue must run there.
        PostEngine.getNetPOSTResultObservable("/importantPersonBalance/userBalanceForModelByOrderId", qo)
                .map(new RightsListParser())
                .map(new RightsItemMapper())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) {
                        balanceDisposable = d;
                    }
                })
                .subscribe(observer);
    }

    // 点击权益项：次数用完时提示，否则将其设为选中
    public class RightsItemListener extends RightsPayHandler {

        public final RightsAndInterestsPayFragment host = RightsAndInterestsPayFragment.this;

        public RightsItemListener(Fragment fragment) {
            super(fragment);
        }

        @Override
        public void onPayRequest(Context context, ItemRightsAndInterestsPayVM vm) {
            // Only exactly zero blocks the tap; -1 means unlimited and passes, as does any
            // positive count. The wording of the error depends on the running app's package name.
            if (vm.remainingTimes.get() == 0) {
                if (TextUtils.equals(RightsAndInterestsPayFragment.this.getContext().getPackageName(), "com.calvera.huaian")) {
                    showError(new StringBuilder("您的").append(vm.amountText.getValue()).append("权益已用完，请选择其他渠道支付").toString());
                } else {
                    showError(new StringBuilder("您的").append(vm.amountText.getValue()).append("权益可用次数不足，请选择其他渠道支付").toString());
                }
                return;
            }
            // If no list has loaded yet, there is nothing to select.
            if (viewModel2.rightsItems.getValue() == null) {
                return;
            }
            // Items are compared by identity. With three items and the second tapped, only the
            // second ends up selected, and its id, title, price, tenant code and charging method
            // replace any earlier pick in viewModel2.
            for (ItemRightsAndInterestsPayVM v : viewModel2.rightsItems.getValue()) {
                v.selected.set(v == vm);
                if (v == vm) {
                    v.selected.set(true);
                    viewModel2.rightsSelected.set(true);
                    viewModel2.selectedRightsId = v.rightsId;
                    viewModel2.selectedRightsTitle = v.rightsTitle;
                    viewModel2.selectedPrice = v.price;
                    viewModel2.selectedTenantCode = v.tenantCode.get();
                    viewModel2.chargingMethod = v.chargingMethod;
                } else {
                    v.selected.set(false);
                }
            }
        }

        @Override
        public void onOpened(BaseBindToolbarSearchVM vm) {
            // Dismisses the loading indicator before the handler's own open handling runs.
            dismissLoading();
            super.onOpened(vm);
        }
    }

    public class BalanceListObserver extends BaseDataObserver<List<ItemRightsAndInterestsPayVM>> {
        @Override
        public void onNext(List<ItemRightsAndInterestsPayVM> baseVMList) {
            // An empty or null response only shows a message, so rightsItems keeps whatever list
            // it already held.
            if (baseVMList == null || baseVMList.isEmpty()) {
                showError("暂无权益可用");
                return;
            }
            viewModel2.rightsItems.setValue(baseVMList);
        }

        @Override
        public void onDataError(DataException e) {
            // A failed query closes the host activity, because without a rights list there is
            // nothing to choose from.
            showError(e.getMessage());
            getActivity().finish();
        }
    }

    public class PayResultObserver extends BaseDataObserver<Boolean> {

        @Override
        public void onNext(Boolean baseVMList) {
            // Marks the activity result as successful before handing off to the listener's open
            // handling with no toolbar view model.
            getActivity().setResult(Activity.RESULT_OK);

            rightsListener.onOpened(null);
        }

        @Override
        public void onDataError(DataException e) {
            dismissLoading();
            showToast(e.getMessage());
        }
    }
}
