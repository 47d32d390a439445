/*
 * Shows the saved invoice titles in a refreshable list and handles the actions on each row.
 * initArgs sets the toolbar and builds the adapter, whose rows bind an InvoiceTitleItemVM with
 * this fragment as handler. It also observes the view model's titles and deleteState. bindData
 * then attaches the adapter and the refresh listener. Pull-to-refresh and a successful deleteState
 * both reload the repository list, which flows back through titlesObserver into the adapter, and
 * the toolbar action opens the create page.
 */
package com.calvera.invoice.ui.titles.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import app.history.model.ResetCallback;
import app.invoice.api.InvoiceBlueViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import router.Router2;
import net.garrobex.ApiResponse2;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.invoice.R;
import com.calvera.invoice.databinding.InvoiceFragmentTitleListBinding;
import com.calvera.invoice.databinding.InvoiceItemTitleBinding;
import com.calvera.invoice.ui.titles.create.InvoiceTitleCreateFragment;

import java.util.List;

public class InvoiceTitleListFragment extends BaseMvvmFragment<InvoiceFragmentTitleListBinding, InvoiceTitleListVM>
        implements InvoiceTitleItemVM.ItemActions,
        OnRefreshListener, ResetCallback {

    /**
     * Created in initArgs, and its data is replaced each time titles delivers a success.
     */
    public BaseBindAdapter<InvoiceTitleItemVM> adapter;

    /**
     * Set by onSetDefault to the row whose default change was last requested.
     */
    public InvoiceTitleItemVM selectedItem;

    @Override
    public int getLayoutId() {
        return R.layout.invoice_fragment_title_list;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), InvoiceBlueViewModel.class);
    }

    @Override
    public InvoiceTitleListVM createViewModel() {
        return getViewModel(InvoiceTitleListVM.class);
    }

    public void bindViewModel() {
        // Attaches the adapter built in initArgs and routes pull-to-refresh gestures to onRefresh.
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void bindData(InvoiceFragmentTitleListBinding binding, InvoiceTitleListVM viewModel) {
        bindViewModel();
    }

    @Override
    public void initArgs(Bundle bundle) {
        getToolbarVm().title.set(getString(R.string.invoice_choose_title_title));
        getToolbarVm().leftText.set(getString(R.string.invoice_add_title_add));
        adapter = new BaseBindAdapter<InvoiceTitleItemVM>() {
            @Override
            public int getItemLayout(int viewType) {
                return R.layout.invoice_item_title;
            }

            @Override
            public void bind(BaseBindViewHolder holder, InvoiceTitleItemVM item) {
                // The type check stops a row whose binding is of another class from being cast;
                // such a row is left unbound.
                if (holder.getBinding() instanceof InvoiceItemTitleBinding) {
                    InvoiceItemTitleBinding binding = (InvoiceItemTitleBinding) holder.getBinding();
                    binding.setItem(item);
                    binding.setHandler(InvoiceTitleListFragment.this);
                    // With this fragment as lifecycle owner, changes to the row's LiveData name
                    // and tax ID update its views.
                    binding.setLifecycleOwner(InvoiceTitleListFragment.this);
                }

            }
        };
        viewModel.titles.observe(this, titlesObserver);

        viewModel.deleteState.observe(this, deleteObserver);
    }

    /**
     * This also receives the result of setDefaultTitle, which reports into deleteState, so a
     * successful default change reloads the list as well.
     */
    private Observer<ApiResponse2<Object>> deleteObserver = new Observer<ApiResponse2<Object>>() {
        @Override
        public void onChanged(@Nullable ApiResponse2<Object> response) {
            if (response == null) {
                return;
            }

            if (response.isSucceed()) {
                dismissLoading();
                // Reloads the shared title list, which the rows and a reopened list are built from.
                viewModel.reloadTitles();
            } else if (response.isFailed()) {
                dismissLoading();
                showToast(response.getMessage());
            } else if (response.isLoading()) {
                showLoading();
            }
        }
    };

    private Observer<ApiResponse2<List<InvoiceTitleItemVM>>> titlesObserver = new Observer<ApiResponse2<List<InvoiceTitleItemVM>>>() {
        @Override
        public void onChanged(@Nullable ApiResponse2<List<InvoiceTitleItemVM>> response) {
            if (response == null) {
                return;
            }

            // Only success and failure end the refresh animation; loading responses change nothing
            // here, and a success replaces the whole adapter list.
            if (response.isSucceed()) {
                adapter.setDataList(response.getData());
                binding.refreshLayout.finishRefresh(true);
            } else if (response.isFailed()) {
                showToast(response.getMessage());
                binding.refreshLayout.finishRefresh(false);
            }
        }
    };

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.reloadTitles();
    }

    @Override
    public void onDelete(InvoiceTitleItemVM item) {
        viewModel.deleteTitle(item);
        finishHost();
    }

    @Override
    public void onReset() {
        /*添加*/
        Router2.build(InvoiceTitleCreateFragment.class.getCanonicalName()).navigate(getContext());
    }

    @Override
    public void onSetDefault(InvoiceTitleItemVM item) {
        selectedItem = item;
        viewModel.setDefaultTitle(item);
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        return this;
    }

    @Override
    public String getPageName() {
        return "invoice";
    }
}
