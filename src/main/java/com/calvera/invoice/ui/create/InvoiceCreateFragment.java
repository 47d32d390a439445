/*
 * Drives the blue-invoice creation form: it binds InvoiceCreateVM to the layout, opens the title
 * list and the service-name popup on request, validates the form, and shows a confirmation dialog
 * whose confirm callback starts submission. Submission progress arrives through submitResult,
 * observed in initArgs, which shows loading, reports errors, or opens the result page and finishes
 * the host. The confirmation binding and both popups are created on first use and then reused, so
 * later opens show the same instances.
 */
package com.calvera.invoice.ui.create;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.invoice.api.InvoiceBlueViewModel;
import app.invoice.create.InvoiceCreateHolder;
import app.ui.popup.SingleLevelPopup;
import app.ui.popup.TwoLevelPopup;
import app.ui.popup2.BasePopup;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.invoice.R;
import com.calvera.invoice.databinding.InvoiceDialogCreateConfirmBinding;
import com.calvera.invoice.databinding.InvoiceFragmentCreateBinding;
import com.calvera.invoice.ui.create.result.InvoiceCreateResultFragment;
import com.calvera.invoice.ui.titles.list.InvoiceTitleListFragment;

import router.Router2;

import java.util.List;

public class InvoiceCreateFragment
        extends BaseMvvmFragment<InvoiceFragmentCreateBinding, InvoiceCreateVM>
        implements InvoiceCreateVM.InvoiceCreateActions, InvoiceConfirmDialogVM.ConfirmListener {

    public SingleLevelPopup<InvoiceCreateVM.ServiceItem> serviceListPopup;
    public BasePopup confirmPopup;
    public InvoiceDialogCreateConfirmBinding confirmBinding;

    @Override
    public int getLayoutId() {
        return R.layout.invoice_fragment_create;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory comes from the registry, keyed by this page's name and the
        // InvoiceBlueViewModel class.
        RepositoryRegistry registry = RepositoryRegistry.getInstance(getAppHolder());
        return registry.createViewModelFactory(this.getPageName(), InvoiceBlueViewModel.class);
    }

    @Override
    public void initArgs(Bundle args) {
        getToolbarVm().title.set(getString(R.string.invoice_fill_billing_title));

        // A failed submit only shows the toast, so the page keeps what the user entered for a retry.
        viewModel.submitResult.observe(this, t -> {
            if (t != null) {
                if (t.isLoading()) {
                    showLoading();
                } else if (t.isSucceed()) {
                    dismissLoading();
                    Router2.build(InvoiceCreateResultFragment.class.getCanonicalName())
                            .navigate(getContext());
                    finishHost();
                } else {
                    showToast(t.getMessage());
                    dismissLoading();
                }
            }
        });

        // Observing serviceItems also keeps its Transformations.map active, so getServiceItems can
        // find a value; only failures are surfaced here, and the list itself is read when the
        // popup opens.
        viewModel.serviceItems.observe(this, t -> {
            if (t != null) {
                if (t.isFailed()) {
                    showToast(t.getMessage());
                }
            }
        });
    }

    @Override
    public InvoiceCreateVM createViewModel() {
        return getViewModel(InvoiceCreateVM.class);
    }

    @Override
    public void bindData(InvoiceFragmentCreateBinding binding, InvoiceCreateVM viewModel) {
        setupBinding(viewModel);
    }

    public void setupBinding(InvoiceCreateVM viewModel) {
        this.binding.setViewModel(viewModel);
        this.binding.setState(InvoiceCreateFragment.this);
    }

    @Override
    public void onTitleClick() {
        openTitleList();
    }

    @Override
    public void openTitleList() {
        Router2.build(InvoiceTitleListFragment.class.getCanonicalName()).navigate(getContext());
    }

    @Override
    public void showServiceList() {
        List<InvoiceCreateVM.ServiceItem> serviceItems = viewModel.getServiceItems();
        // A missing or empty list shows a toast instead of an empty popup; getServiceItems has
        // already requested a reload if the value could not be read.
        if (serviceItems == null || serviceItems.size() == 0) {
            showToast("未获取到服务名称信息");
            return;
        }

        // The popup is built once and reused; each row shows the item's name.
        if (serviceListPopup == null) {
            serviceListPopup =
                    new SingleLevelPopup<InvoiceCreateVM.ServiceItem>(getActivity()) {
                        @Override
                        public void bindParent(TextView textView, InvoiceCreateVM.ServiceItem item) {
                            InvoiceCreateVM.ServiceItem its = (InvoiceCreateVM.ServiceItem) item;
                            textView.setText(its.name);
                        }
                    };
        }
        // Stops a second tap from re-showing items over an open popup.
        if (serviceListPopup.isShowing()) {
            return;
        }
        serviceListPopup.showItems(serviceItems,
                new TwoLevelPopup.SelectionCallback() {
                    @Override
                    public void onSelected(Object item) {
                        // Selecting an item stores its BillingInfo in the repository, which feeds
                        // InvoiceCreateVM.serviceName and so updates the form's service name.
                        InvoiceCreateVM.ServiceItem its = (InvoiceCreateVM.ServiceItem) item;
                        viewModel.selectServiceItem(its);
                    }
                });
    }

    @Override
    public void validateAndShowConfirm() {
        // Checks run in this order and stop at the first failure, so only one toast appears; for
        // example, with no title selected and an invalid email, only the title hint is shown.
        boolean ok = true;
        if (!viewModel.hasClassifyId()) {
            showToast("开票方获取失败");
            ok = false;
        } else if (!viewModel.hasTitleInfo()) {
            showToastRes(R.string.invoice_fill_billing_invoice_title_hint);
            ok = false;
        } else if (!viewModel.hasServiceItems()) {
            showToast("订单列表为空");
            ok = false;
        } else if (!viewModel.hasServiceName()) {
            showToast(getString(R.string.invoice_fill_billing_service_name_hint));
            ok = false;
        } else if (!viewModel.isEmailValid()) {
            showToast("请输入正确的电子邮箱地址！");
            ok = false;
        } else if (!viewModel.isRemarkValid()) {
            showToast("备注不能超过50个字符！");
            ok = false;
        }

        if (ok) {
            // dialog
            if (confirmBinding == null) {
                confirmBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.invoice_dialog_create_confirm, null, false);

                InvoiceConfirmDialogVM vm = new InvoiceConfirmDialogVM();
                vm.title = viewModel.title;
                vm.taxNumber = viewModel.taxNumber;
                vm.serviceName = viewModel.serviceName;
                vm.email = viewModel.email;
                vm.remark = viewModel.remark;
                vm.amount = viewModel.amount;

                confirmBinding
                        .setViewModel(vm);
                confirmBinding
                        .setClickActions(this);
                // Needed so the LiveData fields bound in the dialog layout push their updates into
                // its views.
                confirmBinding.setLifecycleOwner(this);
            }

            if (confirmPopup == null) {
                confirmPopup = new InvoiceCreateHolder(this, getActivity());
                confirmPopup.setSizeRatio(0.8F, 0F);
            }

            // Shown centred with the background dimmed to half.
            confirmPopup.showAt(Gravity.CENTER)
                    .setDimAmount(0.5F);
        }
    }

    @Override
    public void onConfirm() {
        // The dialog is dismissed before submitting; the outcome then arrives through the
        // submitResult observer set up in initArgs.
        if (confirmPopup != null) {
            confirmPopup.dismiss();
        }

        viewModel.submit();
    }

    @Override
    public String getPageName() {
        return "invoice";
    }
}
