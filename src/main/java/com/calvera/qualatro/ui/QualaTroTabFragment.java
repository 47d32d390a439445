/*
 * Shows one credit type's per-category totals for a selected year. initDataOnceInResume sets the
 * title from the CREDIT_TYPE argument, selects the last year, offers the years in the toolbar
 * popup, observes creditItems, then asks ClassifyCreditLoader to fill it. Each delivered list goes
 * to the adapter and is summed into totalCredit. The presenter gets both this screen's view model
 * and the toolbar view model, and it serves as the options handler.
 */
package com.calvera.qualatro.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.history.model.ToolbarSearchCallback;
import app.history.model.ToolbarStateListener;
import qualatro.data.ClassifyCreditLoader;
import qualatro.ui.QualaTroTabHandler;
import qualatro.vm.CreditFilterVM;

import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.qualatro.R;
import com.calvera.qualatro.adapter.QualaTroTabAdapter;
import com.calvera.qualatro.databinding.FragmentQualaTroTabBinding;
import com.calvera.qualatro.vm.FragmentQualaTroTabVM;

import java.util.List;

public class QualaTroTabFragment extends BaseBindSearchFragment<FragmentQualaTroTabBinding> {

    public FragmentQualaTroTabVM viewModel;

    public QualaTroTabHandler presenter;

    public QualaTroTabAdapter adapter;

    @Override
    public void onBindingCreated() {
        binding.setViewModel(viewModel);
        binding.setHandler(presenter);
    }

    @Override
    public void initDataOnceInResume(Bundle bundle) {
        super.initDataOnceInResume(bundle);
        viewModel.title.set(bundle.getString("CREDIT_TYPE"));
        // 默认选中年份列表的最后一项
        viewModel.selectedYear.set(viewModel.yearItems.get(viewModel.yearItems.size() - 1).text.get());
        createViewModel().popupItems.setValue(viewModel.yearItems);
        viewModel.creditItems.observe(this, new Observer<List<CreditFilterVM>>() {
            @Override
            public void onChanged(@Nullable List<CreditFilterVM> list) {
                // The adapter receives the list even when it is null. In that case totalCredit
                // keeps its previous value.
                adapter.setData(list);
                if (list != null) {
                    // Sums the amounts in list order. For example, items of 2.5 and 1.0 set
                    // totalCredit to 3.5.
                    double amount = 0.0;
                    for (CreditFilterVM item : list) {
                        amount += item.amount.get();
                    }
                    viewModel.totalCredit.set(amount);
                }
            }
        });
        // The observer is registered before the load, so the loaded list reaches the adapter and
        // the total. The query uses the selected year set above.
        ClassifyCreditLoader.load(
                viewModel.creditItems,
                getCurrentUser().getId(),
                viewModel.selectedYear.get(),
                viewModel.title.get());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_credit_management_tab;
    }

    @Override
    public void onBindingReady() {
        if (adapter == null) {
            adapter = new QualaTroTabAdapter();
            adapter.setHandler(presenter);
            adapter.setViewModel(viewModel);
        }

        // Refresh and load-more are both off, so the list changes only through creditItems.
        binding.recyclerView.setEnableRefresh(false);
        binding.recyclerView.setEnableLoadMore(false);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 搜索界面为空时候的字符显示
     */
    @Override
    public int getEmptyTextRes() {
        return R.string.credit_management_main_title;
    }

    @Override
    public void observeViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(FragmentQualaTroTabVM.class);
        }
        if (presenter == null) {
            // The presenter gets the toolbar view model along with this screen's view model. It is
            // created after viewModel, which it needs.
            presenter = new QualaTroTabHandler(this, viewModel, createViewModel());
        }
    }

    @Override
    public ToolbarSearchCallback getOptionsHandler() {
        return this.presenter;
    }

    @Override
    public BaseBindToolbarSearchVM createViewModel() {
        BaseBindToolbarSearchVM toolbarVM = super.createViewModel();
        // Shows the search history but hides the filter button.
        toolbarVM.historyVisible.set(true);
        // 去掉ToolBar的筛选按钮。
        toolbarVM.searchButtonVisible.set(false);
        return toolbarVM;
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        // Returns no search callback. Toolbar options go through getOptionsHandler instead.
        return null;
    }

}
