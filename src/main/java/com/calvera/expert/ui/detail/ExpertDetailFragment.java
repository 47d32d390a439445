/*
 * Shows one expert's details. initArgs reads the expert id from the arguments and closes the host
 * when it is empty. Otherwise it asks the view model to load the expert and observes the mapped
 * result, which drives the loading dialog and the pull-to-refresh indicator. A pull to refresh
 * repeats the same load with the stored id. A failed response shows its message and closes the
 * host, whether it came from the first load or from a refresh.
 */
package com.calvera.expert.ui.detail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import net.garrobex.ApiResponse2;
import app.expert.data.ExpertViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.expert.R;
import com.calvera.expert.databinding.ExpertFragmentDetailBinding;

public class ExpertDetailFragment extends BaseMvvmFragment<ExpertFragmentDetailBinding, ExpertDetailVM> implements OnRefreshListener {

    public String expertId;

    @Override
    public int getLayoutId() {
        return R.layout.expert_fragment_detail;
    }


    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The registry builds the factory from this page's name and the ExpertViewModel class.
        return RepositoryRegistry.getInstance(getAppHolder())
                .createViewModelFactory(getPageName(), ExpertViewModel.class);
    }

    public void bindViewModel() {
        binding.setViewModel(viewModel);
        // Registers this fragment for the refresh callback onRefresh, which reloads the same expert.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public ExpertDetailVM createViewModel() {
        return getViewModel(ExpertDetailVM.class);
    }

    @Override
    public void onBindingCreated(ExpertFragmentDetailBinding binding, ExpertDetailVM model) {
        bindViewModel();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Uses the id stored by initArgs, and the result arrives through the observer registered
        // there.
        viewModel.showMessage(expertId);
    }

    @Override
    public void initArgs(Bundle bundle) {

        getToolbarVm().title.set("专家详情");

        // A missing key gives null, which TextUtils.isEmpty treats like an empty string.
        expertId = bundle.getString("expert_id");
        if (TextUtils.isEmpty(expertId)) {
            showToast("未设置专家信息！");
            finishHost();
            // Returns before querying or observing, so nothing is loaded for a page that is
            // closing.
            return;
        }

        // Querying before observing loses nothing, because LiveData hands its latest value to an
        // observer when it becomes active.
        viewModel.showMessage(expertId);

        viewModel.expertResult.observe(this, new Observer<ApiResponse2<ExpertDetailVM>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<ExpertDetailVM> response) {
                // A null response, and any state other than the three checked, is ignored.
                if (response != null) {
                    if (response.isLoading()) {
                        showLoading();
                    } else if (response.isFailed()) {
                        dismissLoading();
                        showToast(response.getMessage());
                        // Ends the refresh animation as failed before the host is closed.
                        binding.refreshLayout.finishRefresh(false);
                        finishHost();
                    } else if (response.isSucceed()) {
                        dismissLoading();
                        binding.refreshLayout.finishRefresh(true);
                    }
                }
            }
        });
    }

    @Override
    public String getPageName() {
        return "expert";
    }
}
