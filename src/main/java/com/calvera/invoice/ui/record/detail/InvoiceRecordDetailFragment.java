/*
 * Shows one invoice record, loaded from the invoice_id argument, and offers two actions: opening
 * the orders behind the invoice, and copying its share code. The view model's detailResult is
 * observed to toggle the loading spinner and show failure messages. The layout receives the view
 * model through setVm and this fragment as its handler.
 */
package com.calvera.invoice.ui.record.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.util.ToastUtil;
import app.invoice.api.InvoiceBlueViewModel;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.invoice.R;
import com.calvera.invoice.databinding.InvoiceFragmentRecordDetailBinding;
import com.calvera.invoice.ui.record.orders.InvoiceRecordOrdersFragment;

import router.RouteBuilder;
import router.Router2;

public class InvoiceRecordDetailFragment extends BaseMvvmFragment implements InvoiceRecordDetailVM.InvoiceRecordDetailListener {

    @Override
    public void onBindingCreated(ViewDataBinding binding, ViewModel model) {
        bindViewModel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.invoice_fragment_record_detail;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), InvoiceBlueViewModel.class);
    }

    public void bindViewModel() {
        ((InvoiceFragmentRecordDetailBinding) binding).setVm((InvoiceRecordDetailVM) viewModel);
        ((InvoiceFragmentRecordDetailBinding) binding).setHandler(this);
    }

    @Override
    public InvoiceRecordDetailVM createViewModel() {
        return (InvoiceRecordDetailVM) getViewModel(InvoiceRecordDetailVM.class);
    }

    @Override
    public void initArgs(Bundle bundle) {
        getToolbarVm().title.set(getString(R.string.invoice_record_detail_title));
        ((InvoiceRecordDetailVM) viewModel).detailResult.observe(this, apiResp -> {
            // Observing detailResult is also what makes the view model's mapping run and fill its
            // display fields. Success and failure both clear the spinner.
            if (apiResp == null) {
                return;
            }
            if (apiResp.isSucceed()) {
                dismissLoading();
            } else if (apiResp.isFailed()) {
                dismissLoading();
                showToast(apiResp.getMessage());
            } else if (apiResp.isLoading()) {
                showLoading();
            }
        });
        // Without an id the page stays empty after the toast, and getInvoiceId keeps returning
        // null.
        if (bundle == null || bundle.getString("invoice_id") == null) {
            showToast("未获取到发票信息！");
            return;
        }
        String invoiceId = bundle.getString("invoice_id");
        ((InvoiceRecordDetailVM) viewModel).loadInvoice(invoiceId);
    }

    @Override
    public void onViewOrdersClick() {
        RouteBuilder builder = Router2.build(InvoiceRecordOrdersFragment.class.getCanonicalName());
        // Forwards the id stored by loadInvoice under the same invoice_id key this page reads.
        String invoiceId = ((InvoiceRecordDetailVM) viewModel).getInvoiceId();
        builder.extras.putString("invoice_id", invoiceId);
        builder.start(context);
    }

    @Override
    public void onCopyShareCode() {
        // An empty or null code toasts failure and returns before anything is copied or the
        // browser is opened.
        if (TextUtils.isEmpty(((InvoiceRecordDetailVM) viewModel).shareCode.getValue())) {
            ToastUtil.show(context, "复制失败", Toast.LENGTH_LONG);
            return;
        }
        ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cbm.setText(((InvoiceRecordDetailVM) viewModel).shareCode.getValue());
        ToastUtil.show(context, "复制成功", Toast.LENGTH_LONG);

        // After copying, the share URL is opened with ACTION_VIEW. It is assigned from the same
        // callback object as shareCode, so a non-empty code means that assignment has run.
        Uri uri = Uri.parse(((InvoiceRecordDetailVM) viewModel).shareUrl);
        Intent browse = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(browse);
    }

    @Override
    public String getPageName() {
        return "invoice";
    }
}
