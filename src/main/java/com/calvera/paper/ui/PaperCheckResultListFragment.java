/*
 * Lists paper-check orders page by page: pull-to-refresh resets pageIndex to 1 and load-more asks
 * for the following page, both through PaperCheckLoader.loadOrderList, which works from the shared
 * view model. Results come back through the view model's items and hasMore LiveData, whose
 * observers push rows into the adapter and end the recycler's loading indicators. The first load
 * starts by refreshing the recycler once the observers are in place.
 */
package com.calvera.paper.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import app.history.model.ToolbarStateListener;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.paper.R;
import com.calvera.paper.adapter.PaperCheckResultListAdapter;
import com.calvera.paper.databinding.FragmentPaperCheckResultListBinding;
import app.paper.check.model.PaperCheckResultItemVM;
import app.paper.check.ui.PaperCheckStatusPresenter;
import app.paper.request.PaperCheckLoader;
import com.calvera.paper.vm.FragmentPaperCheckResultListVM;

public class PaperCheckResultListFragment extends BaseBindSearchFragment<FragmentPaperCheckResultListBinding> {

    public FragmentPaperCheckResultListVM viewModel;
    public PaperCheckResultListAdapter adapter;
    public PaperCheckStatusPresenter presenter;

    @Override
    public void onBindingCreated() {
        binding.setVm(viewModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paper_check_result_list;
    }

    @Override
    public void onBindingReady() {
        // list adapter
        if (adapter == null) {
            adapter = new PaperCheckResultListAdapter();
            // Created once and kept across bindings; rows report to the status presenter, which
            // must already exist from observeViewModel.
            adapter.setListener(presenter);
        }
        binding.recyclerView.setAdapter(adapter);
        // refresh loading config
        binding.recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, whatever was loaded before.
                viewModel.pageIndex = 1;
                PaperCheckLoader.loadOrderList(viewModel);
            }

            @Override
            public void onLoadMore() {
                // The loader reads the next page from pageIndex as it starts; pageIndex then goes
                // back to the last page loaded until the answer stores the page it brought, so a
                // failed load-more asks for the same page again.
                viewModel.pageIndex += 1;
                // For example, with page 3 loaded the loader starts with pageIndex 4, and
                // pageIndex reads 3 again as soon as this call returns.
                PaperCheckLoader.loadOrderList(viewModel);
                viewModel.pageIndex -= 1;
            }
        });
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.paper_check_result_title;
    }

    @Override
    public void observeViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(FragmentPaperCheckResultListVM.class);
        }
        if (presenter == null) {
            // The presenter takes only the fragment; it is not bound into the layout and is used
            // for adapter rows and toolbar search.
            presenter = new PaperCheckStatusPresenter(this);
        }
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        return presenter;
    }

    @Override
    public BaseBindToolbarSearchVM createViewModel() {
        BaseBindToolbarSearchVM baseBindToolbarSearchVM = super.createViewModel();
        // The list screen hides the toolbar search button.
        baseBindToolbarSearchVM.searchButtonVisible.set(false);
        return baseBindToolbarSearchVM;
    }

    @Override
    public void initDataOnceInResume(Bundle savedInstanceState) {
        super.initDataOnceInResume(savedInstanceState);

        viewModel.items.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ObservableList<PaperCheckResultItemVM> items = (ObservableList<PaperCheckResultItemVM>) o;
                // The observable list from the view model is handed to the adapter as it is.
                adapter.setData(items);
            }
        });

        viewModel.hasMore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Boolean hasMore = (Boolean) o;
                // A non-null value is passed on as the more-data flag; null falls back to ending
                // a refresh.
                if (hasMore != null) {
                    binding.recyclerView.finishLoading(hasMore);
                } else {
                    binding.recyclerView.finishRefresh();
                }
            }
        });

        // Runs last so both observers are attached before the first page arrives.
        binding.recyclerView.refresh();
    }

}
