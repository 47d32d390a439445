/*
 * Drives the paper-check start screen: on the first resume it fetches a price into viewModel.price
 * and wires two LiveData observers, and it calls PaperCheckLoader.loadBeforeUpload from
 * initDataInResume. When the view model publishes a pay order, the fragment opens the pay screen
 * under REQUEST_CODE_PAY, and onActivityResult turns that screen's answer into a success, cancel
 * or failure message. The presenter is built from this fragment and its view model, is bound into
 * the layout, and also serves as the toolbar search callback.
 */
package com.calvera.paper.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableDouble;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.core.rx.util.StringUtils;
import app.pay.callback.PayCallback;
import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;
import app.pay.util.PayUtils;
import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import app.history.model.ToolbarStateListener;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.paper.R;
import com.calvera.paper.databinding.FragmentPaperCheckMainBinding;
import app.paper.check.ui.PaperCheckMainPresenter;
import app.paper.request.DoubleDataObserver;
import app.paper.request.DoubleResultParser;
import app.paper.request.PaperCheckLoader;
import com.calvera.paper.vm.FragmentPaperCheckMainVM;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PaperCheckMainFragment extends BaseBindSearchFragment<FragmentPaperCheckMainBinding> {

    public FragmentPaperCheckMainVM viewModel;
    public PaperCheckMainPresenter presenter;
    @Override
    public void onBindingCreated() {
        // The layout receives whatever viewModel and presenter hold at this moment, so
        // observeViewModel must already have created them or the bindings get null.
        binding.setVm(viewModel);
        binding.setPresenter(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paper_check_main;
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.paper_check_main_title;
    }

    @Override
    public void observeViewModel() {
        if (viewModel == null) {
            // The null checks keep the existing view model and presenter if this is called again;
            // the provider scopes the view model to this fragment.
            viewModel = ViewModelProviders.of(this).get(FragmentPaperCheckMainVM.class);
        }

        if (presenter == null) {
            // Built after the view model, so the presenter never receives null here.
            presenter = new PaperCheckMainPresenter(this, viewModel);
        }
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        return presenter;
    }

    @Override
    public void initDataOnceInResume(Bundle savedInstanceState) {
        super.initDataOnceInResume(savedInstanceState);

        ObservableDouble price = viewModel.price;
        // The POST answer is parsed into a double, then switched to the main thread before
        // DoubleDataObserver writes it into the bound price.
        StringUtils.post("/paper/price")
                .map(new DoubleResultParser())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DoubleDataObserver(price));

        viewModel.payOrder.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                SingleBusinessOrderDTO singleBusinessOrderDTO = (SingleBusinessOrderDTO) o;
                // A null order is ignored; a non-null one opens the pay screen, whose answer comes
                // back to onActivityResult under REQUEST_CODE_PAY.
                if (viewModel.payOrder.getValue() != null) {
                    PayUtils.startPayFragment(PaperCheckMainFragment.this, viewModel.payOrder.getValue(), REQUEST_CODE_PAY);
                }
            }
        });


        viewModel.orderCreated.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Boolean changed = (Boolean) o;
                // Every emission, whether true, false or null, asks the presenter to open the
                // order; the value itself is not checked.
                presenter.openOrder(viewModel);
            }
        });

    }

    @Override
    public void initDataInResume(Bundle savedInstanceState) {
        super.initDataInResume(savedInstanceState);

        PaperCheckLoader.loadBeforeUpload(viewModel, false);
    }

    /**
     * Must match between startPayFragment and the check in onActivityResult, or pay results are
     * never handled.
     */
    private static final int REQUEST_CODE_PAY = 4105;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 处理支付的中间结果
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PAY) {
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onSuccess() {
                    // On success the presenter gets a freshly built toolbar view model from
                    // createViewModel, with its action text set again.
                    presenter.onCleared(createViewModel());
                    showToast("支付成功!");
                }

                @Override
                public void onCancel() {
                    showMessage("您取消了支付!");
                }

                @Override
                public void onFail(String errMsg) {
                    showMessage("支付失败:" + errMsg);
                }
            });
        }
    }

    @Override
    public BaseBindToolbarSearchVM createViewModel() {
        BaseBindToolbarSearchVM baseBindToolbarSearchVM = super.createViewModel();
        // The toolbar action shows the result title text.
        baseBindToolbarSearchVM.actionText.set(getString(R.string.paper_check_result_title));
        return baseBindToolbarSearchVM;
    }
}
