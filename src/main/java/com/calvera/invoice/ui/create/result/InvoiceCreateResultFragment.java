/*
 * Result screen shown after an invoice is submitted. The fragment sets the toolbar title and binds
 * both its view model and itself as the layout's handler. It implements the view model's
 * Navigator, so the screen's two exits go through Router2, keyed by canonical class name.
 */
package com.calvera.invoice.ui.create.result;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.invoice.api.InvoiceBlueViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.invoice.R;
import com.calvera.invoice.databinding.InvoiceFragmentCreateResultBinding;
import com.calvera.invoice.ui.InvoiceMainActivity;
import com.calvera.invoice.ui.record.list.InvoiceRecordListFragment;

import router.Router2;

public class InvoiceCreateResultFragment extends BaseMvvmFragment<InvoiceFragmentCreateResultBinding, InvoiceCreateResultVM> implements InvoiceCreateResultVM.Navigator {

    @Override
    public int getLayoutId() {
        return R.layout.invoice_fragment_create_result;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is looked up under the page name "invoice" with InvoiceBlueViewModel as the
        // repository type, the same pair the order list uses, so both screens get view models
        // built over that repository.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), InvoiceBlueViewModel.class);
    }

    @Override
    public void onBindingCreated(InvoiceFragmentCreateResultBinding dataBinding, InvoiceCreateResultVM vm) {
        bindViews();
    }

    public void bindViews() {
        binding.setViewModel(viewModel);
        binding.setHandler(this);
    }

    @Override
    public InvoiceCreateResultVM createViewModel() {
        return getViewModel(InvoiceCreateResultVM.class);
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        getToolbarVm().title.set(getString(R.string.invoice_commit_result_title));
    }

    @Override
    public String getPageName() {
        return "invoice";
    }

    @Override
    public void goToMainActivity() {
        // Routes are keyed by the target's canonical class name, so renaming or moving
        // InvoiceMainActivity or InvoiceRecordListFragment changes the route key.
        Router2.build(InvoiceMainActivity.class.getCanonicalName()).navigate(getContext());
    }

    @Override
    public void goToRecordList() {
        Router2.build(InvoiceRecordListFragment.class.getCanonicalName()).navigate(getContext());
    }
}
