/*
 * Form page for adding an invoice title. The fragment checks the title and tax ID held in the
 * data-bound InvoiceTitleCreateVM, asks it to create the entry, and closes its host once creation
 * succeeds. On start it sets the toolbar title and observes two streams from the view model. The
 * creation state drives the loading dialog, the error toast and the closing. The repository's
 * title config pre-fills the title and the default flag.
 */
package com.calvera.invoice.ui.titles.create;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.invoice.api.InvoiceBlueViewModel;
import app.util.ToastUtil;
import net.garrobex.ApiResponse2;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.invoice.R;
import com.calvera.invoice.data.model.vo.TitleConfig;
import com.calvera.invoice.databinding.InvoiceFragmentTitleCreateBinding;

/**
 * 抬头-添加
 *
 */

public class InvoiceTitleCreateFragment extends BaseMvvmFragment<InvoiceFragmentTitleCreateBinding, InvoiceTitleCreateVM>
        implements InvoiceTitleCreateVM.Submitter {

    @Override
    public int getLayoutId() {
        return R.layout.invoice_fragment_title_create;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is keyed by getPageName, so this page and the title list page, which share
        // the name "invoice", both build view models over InvoiceBlueViewModel through it.
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), InvoiceBlueViewModel.class);
    }

    @Override
    public InvoiceTitleCreateVM createViewModel() {
        return getViewModel(InvoiceTitleCreateVM.class);
    }

    @Override
    public void submit() {
        // The checks run in order and stop at the first empty field, so only one hint shows at a
        // time; TextUtils.isEmpty treats a never-set null value and "" alike.
        if (TextUtils.isEmpty(viewModel.title.getValue())) {
            ToastUtil.show(context, R.string.invoice_add_title_invoice_title_null_hint);
            return;
        }

        if (TextUtils.isEmpty(viewModel.taxId.getValue())) {
            ToastUtil.show(context, R.string.invoice_add_title_id_number_null_hint);
            return;
        }

        viewModel.create();
    }

    public void bindViewModel() {
        binding.setViewModel(viewModel);
        // This fragment is passed as the click handler, which the layout can call through the
        // Submitter interface to reach submit.
        binding.setClickHandler(this);
    }

    @Override
    public void bindData(InvoiceFragmentTitleCreateBinding binding, InvoiceTitleCreateVM viewModel) {
        bindViewModel();
    }

    @Override
    public void initArgs(Bundle bundle) {
        getToolbarVm().title.set(getString(R.string.invoice_add_title_add));
        // Both observers are tied to this fragment's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.createState.observe(this, stateObserver);
        viewModel.titleConfig.observe(this, configObserver);
    }

    /**
     * Loading shows the progress dialog, success hides it and closes the host page, and failure
     * hides it and toasts the server message while leaving the form open for another try.
     */
    private Observer<ApiResponse2<Object>> stateObserver = new Observer<ApiResponse2<Object>>() {
        @Override
        public void onChanged(@Nullable ApiResponse2<Object> response) {
            if (response == null) {
                return;
            }

            if (response.isSucceed()) {
                dismissLoading();
                finishHost();
            } else if (response.isFailed()) {
                dismissLoading();
                showToast(response.getMessage());
            } else if (response.isLoading()) {
                showLoading();
            }
        }
    };

    private Observer<ApiResponse2<TitleConfig>> configObserver = new Observer<ApiResponse2<TitleConfig>>() {
        @Override
        public void onChanged(@Nullable ApiResponse2<TitleConfig> response) {
            // Loading responses are skipped, so the fields are written only when a final result
            // arrives; a failed or empty result still runs below and resets the title to "" and
            // the flag to true.
            if (response == null || response.isLoading()) {
                return;
            }

            String defaultTitleName = "";
            boolean defaultTitle = true;
            if (response.isSucceed() && response.getData() != null) {
                TitleConfig config = response.getData();
                defaultTitleName = config.getDefaultAddress();
                // The flag is the inverse of getYesNoDefault, with null counted as no value:
                // getYesNoDefault true gives false, false gives true, and null gives true.
                defaultTitle = config.getYesNoDefault() == null ? true : !config.getYesNoDefault();
            }

            viewModel.title.setValue(defaultTitleName);
            viewModel.defaultFlag.setValue(defaultTitle);
        }
    };

    @Override
    public String getPageName() {
        return "invoice";
    }
}
