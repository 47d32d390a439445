/*
 * Shows the duplicate-check results of one order: on the first resume it reads the order id from
 * the bundle under KEY_ORDER_ID, posts it to /paper/result_detail, parses and maps the answer, and
 * hands it to ResultDetailObserver, which fills the view model. Two observers then carry data to
 * the screen: items go to the adapter, and loadingState ends either the load-more or the refresh
 * indicator. One PaperResultDownloadPresenter serves as layout listener, row listener and toolbar
 * search callback.
 */
package com.calvera.paper.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import app.history.model.ToolbarStateListener;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.paper.R;
import com.calvera.paper.adapter.PaperCheckResultDetailAdapter;
import com.calvera.paper.databinding.FragmentPaperCheckResultDetailBinding;
import com.calvera.paper.model.qo.PaperDuplicateCheckResultQO;
import app.paper.check.ui.PaperResultDownloadPresenter;
import app.paper.request.PaperCheckResultListParser;
import app.paper.request.ResultDetailListMapper;
import app.paper.request.ResultDetailObserver;
import com.calvera.paper.vm.FragmentPaperCheckResultDetailVM;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class PaperCheckResultDetailFragment extends BaseBindSearchFragment<FragmentPaperCheckResultDetailBinding> {

    public FragmentPaperCheckResultDetailVM viewModel;
    public PaperCheckResultDetailAdapter adapter;
    public PaperResultDownloadPresenter presenter;

    @Override
    public void onBindingCreated() {
        binding.setVm(viewModel);
        binding.setListener(presenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paper_check_result_detail;
    }

    @Override
    public void onBindingReady() {
        // list adapter
        if (adapter == null) {
            adapter = new PaperCheckResultDetailAdapter();
            // The adapter is made once and kept, so a new binding reuses it; its listener is the
            // presenter, which must already exist from observeViewModel.
            adapter.setListener(presenter);
        }
        // Set on every call because the recycler view belongs to the current binding.
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.paper_check_result_title;
    }

    @Override
    public void observeViewModel() {
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(FragmentPaperCheckResultDetailVM.class);
        }
        if (presenter == null) {
            presenter = new PaperResultDownloadPresenter(this);
        }
    }

    @Override
    public ToolbarStateListener getSearchCallback() {
        return presenter;
    }

    @Override
    public BaseBindToolbarSearchVM createViewModel() {
        BaseBindToolbarSearchVM baseBindToolbarSearchVM = super.createViewModel();
        // The detail screen hides the toolbar search button.
        baseBindToolbarSearchVM.searchButtonVisible.set(false);
        return baseBindToolbarSearchVM;
    }

    @Override
    public void initDataOnceInResume(Bundle savedInstanceState) {
        super.initDataOnceInResume(savedInstanceState);

        // The order id has to be stored before the query below is built, because the query copies
        // it from the view model.
        viewModel.orderId = savedInstanceState.getString("KEY_ORDER_ID");

        viewModel.items.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                List items = (List) o;
                adapter.setData(items);
            }
        });

        viewModel.loadingState.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                Boolean loadingMore = (Boolean) o;
                // True ends a load-more; false or null ends a refresh.
                if (loadingMore != null && loadingMore) {
                    binding.recyclerView.finishLoadMore();
                } else {
                    binding.recyclerView.finishRefresh();
                }
            }
        });

        PaperDuplicateCheckResultQO qo = new PaperDuplicateCheckResultQO();
        qo.setOrderId(viewModel.orderId);
        // Both observers are attached above before the request starts, so the first mapped list
        // reaches the adapter.
        PostEngine.getNetPOSTResultObservable("/paper/result_detail", qo)
                .map(new PaperCheckResultListParser())
                .map(new ResultDetailListMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDetailObserver(viewModel));
    }
}
