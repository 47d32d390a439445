/*
 * Drives the screen where a user fills in billing details before an invoice is issued for an
 * order. Bundle arguments seed the view model. Its submit, prepared-info and required-info results
 * are observed to show loading or toasts, or to close the host with RESULT_OK. A submit click
 * validates the form, then shows a confirmation popup whose confirm callback dismisses it and asks
 * the view model to submit.
 */
package com.calvera.invoice.ui.prepare;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.invoice.api.InvoiceBlueViewModel;
import app.invoice.prepare.InvoicePrepareHolder;
import app.ui.popup2.BasePopup;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.invoice.R;
import com.calvera.invoice.databinding.InvoiceDialogCreateConfirmBinding;
import com.calvera.invoice.databinding.InvoiceFragmentPrepareBinding;
import com.calvera.invoice.ui.create.InvoiceConfirmDialogVM;
import com.calvera.invoice.ui.titles.list.InvoiceTitleListFragment;

import router.Router2;

/**
 * 开票前置页面
 */
public class InvoicePrepareFragment extends BaseMvvmFragment implements InvoicePrepareVM.InvoicePrepareListener, InvoiceConfirmDialogVM.ConfirmListener {

    /**
     * Created on the first valid submit click and reused on every later one.
     */
    public InvoiceDialogCreateConfirmBinding dialogBinding;
    /**
     * Built lazily alongside dialogBinding and then reused, so onConfirm guards against it never
     * having been created.
     */
    public BasePopup popup;

    @Override
    public void onBindingCreated(ViewDataBinding binding, ViewModel model) {
        bindViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoice_fragment_prepare;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The registry for the app holder supplies the factory, given getPageName and
        // InvoiceBlueViewModel, the repository type the page's view models are built on.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), InvoiceBlueViewModel.class);
    }

    /**
     * Gives the layout the view model and this fragment as click handler. It is called from
     * onBindingCreated, so the binding already exists.
     */
    public void bindViewModel() {
        ((InvoiceFragmentPrepareBinding) binding).setViewModel((InvoicePrepareVM) viewModel);
        ((InvoiceFragmentPrepareBinding) binding).setHandler(this);
    }

    @Override
    public InvoicePrepareVM createViewModel() {
        return (InvoicePrepareVM) getViewModel(InvoicePrepareVM.class);
    }

    @Override
    public void initArgs(Bundle bundle) {
        getToolbarVm().title.set(getString(R.string.invoice_fill_billing_title));
        // Missing keys give 0.0 for fee and null for the order id and type, and these are passed
        // on unchanged.
        double fee = bundle.getDouble("fee");
        String orderId = bundle.getString("order_id");
        String orderType = bundle.getString("order_type");
        ((InvoicePrepareVM) viewModel).fee.setValue(fee);
        ((InvoicePrepareVM) viewModel).initOrder(orderId, orderType);
        ((InvoicePrepareVM) viewModel).submitResult.observe(this, it -> {
            // Loading shows the spinner and failure toasts the server message. Any other state
            // counts as success: it reports RESULT_OK to the activity and closes the host.
            if (it == null) {
                return;
            }
            if (it.isLoading()) {
                showLoading();
            } else if (it.isFailed()) {
                dismissLoading();
                showToast(it.getMessage());
            } else {
                dismissLoading();
                getActivity().setResult(Activity.RESULT_OK);
                finishHost();
            }
        });
        ((InvoicePrepareVM) viewModel).blueInvoiceResult.observe(this, it -> {
            // Failures here only toast the message, and success needs no action in this observer.
            if (it == null) {
                return;
            }
            if (it.isFailed()) {
                showToast(it.getMessage());
            }
        });
        ((InvoicePrepareVM) viewModel).requiredInfoResult.observe(this, it -> {
            if (it == null) {
                return;
            }
            if (it.isFailed()) {
                showToast(it.getMessage());
            }
        });
    }

    @Override
    public void onSubmitClick() {
        // Checks run in the order title, email, remark, and only the first failure is toasted. For
        // example, a missing title plus a bad email shows only the title hint.
        boolean ready = true;
        if (!((InvoicePrepareVM) viewModel).hasTitle()) {
            showToastRes(R.string.invoice_fill_billing_invoice_title_hint);
            ready = false;
        } else if (!((InvoicePrepareVM) viewModel).isEmailValid()) {
            showToast("请输入正确的电子邮箱地址！");
            ready = false;
        } else if (!((InvoicePrepareVM) viewModel).isRemarkValid()) {
            showToast("备注不能超过50个字符！");
            ready = false;
        }
        if (ready) {
            // The dialog model is given the prepare view model's own LiveData objects, and this
            // fragment is the binding's lifecycle owner. So the dialog is built once yet still
            // reflects later edits.
            if (dialogBinding == null) {
                dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.invoice_dialog_create_confirm, null, false);
                InvoiceConfirmDialogVM confirmViewModel = new InvoiceConfirmDialogVM();
                confirmViewModel.title = ((InvoicePrepareVM) viewModel).titleName;
                confirmViewModel.taxNumber = ((InvoicePrepareVM) viewModel).taxpayerNumber;
                confirmViewModel.serviceName = ((InvoicePrepareVM) viewModel).itemName;
                confirmViewModel.email = ((InvoicePrepareVM) viewModel).email;
                confirmViewModel.remark = ((InvoicePrepareVM) viewModel).remark;
                confirmViewModel.amount = ((InvoicePrepareVM) viewModel).fee;
                dialogBinding.setViewModel(confirmViewModel);
                dialogBinding.setClickActions(this);
                dialogBinding.setLifecycleOwner(this);
            }
            if (popup == null) {
                popup = new InvoicePrepareHolder(this, getActivity());
                popup.setSizeRatio(0.8f, 0.0f);
            }
            // Shown centred with half-strength dimming each time validation passes.
            popup.showAt(Gravity.CENTER).setDimAmount(0.5f);
        }
    }

    @Override
    public void onTitleClick() {
        openTitleList();
    }

    @Override
    public void openTitleList() {
        // Starts the title list route by its class name, with no extras.
        Router2.build(InvoiceTitleListFragment.class.getCanonicalName())
                .start(getContext());
    }

    @Override
    public String getPageName() {
        return "invoice";
    }

    @Override
    public void onConfirm() {
        // The popup is dismissed first, then the submit call feeds submitResult, whose loading
        // state brings up the spinner.
        if (popup != null) {
            popup.dismiss();
        }
        ((InvoicePrepareVM) viewModel).submit();
    }

}
