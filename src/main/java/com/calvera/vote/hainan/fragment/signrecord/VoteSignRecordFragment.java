/*
 * Shows one paged list of sign-in records with pull-to-refresh and load-more. Whether the list
 * holds signed-in people depends on the "hasSignIn" argument. initArgs reads that flag, builds the
 * row adapter and observes itemResult. bindViewModel attaches the listener and adapter and calls
 * autoRefresh, so the first page loads through onRefresh. A first page replaces the adapter data.
 * Later pages are appended and tell the refresh layout whether the last page was reached. A
 * failure shows a toast and stops both the refresh and load-more indicators.
 */
package com.calvera.vote.hainan.fragment.signrecord;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.widget.refresh.page.RefreshHelper;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.vote.hainan.R;
import com.calvera.vote.hainan.databinding.FragmentElectionSignRecordItemBinding;
import com.calvera.vote.hainan.databinding.FragmentElectionSignRecordListBinding;
import com.calvera.vote.hainan.mvvm.base.BaseVoteFragment;

public class VoteSignRecordFragment extends BaseVoteFragment<FragmentElectionSignRecordListBinding, VoteSignRecordListVM> implements OnRefreshLoadMoreListener {

    /**
     * Sent with every page request, so refresh and load-more query the same list.
     */
    public boolean signedIn = false;
    public BaseBindAdapter<VoteSignRecordItemVM> recordAdapter;

    /**
     * Skips the call when the view binding is not yet set.
     */
    public void stopRefresh() {
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_election_sign_record_list;
    }

    @Override
    public VoteSignRecordListVM createViewModel() {
        return getViewModel(VoteSignRecordListVM.class);
    }

    // pull to refresh: reload the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadFirstPage(signedIn);
    }

    @Override
    public void bindData(FragmentElectionSignRecordListBinding binding, VoteSignRecordListVM viewModel) {
        bindViewModel(viewModel);
    }

    @Override
    public void initArgs(Bundle args) {
        getToolbarVm().refreshEnabled.set(true);
        // args must be non-null here; if the key is missing the flag reads as false.
        signedIn = args.getBoolean("hasSignIn");
        recordAdapter = new BaseBindAdapter<VoteSignRecordItemVM>() {

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.fragment_election_sign_record_item;
            }

            @Override
            public void bind(BaseBindViewHolder holder, VoteSignRecordItemVM itemViewModel) {
                ViewDataBinding viewDataBinding = holder.getBinding();
                // The instanceof guard leaves holders whose binding is of another type unbound.
                if (viewDataBinding instanceof FragmentElectionSignRecordItemBinding) {
                    ((FragmentElectionSignRecordItemBinding) viewDataBinding).setViewModel(itemViewModel);
                    ((FragmentElectionSignRecordItemBinding) viewDataBinding).setLifecycleOwner(VoteSignRecordFragment.this);
                }
            }
        };
        viewModel.itemResult.observe(this, apiResponse -> {
            if (apiResponse != null) {
                if (apiResponse.isFailed()) {
                    showErrorMessage(apiResponse.getMessage());
                    dismissLoading();
                    // Both indicators are finished because a failure may answer either a refresh
                    // or a load-more.
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                } else if (apiResponse.isLoading()) {
                    showLoading();
                } else {
                    dismissLoading();
                    // A successful response without data only hides the loading indicator.
                    if (apiResponse.getData() != null) {
                        Pagination<VoteSignRecordItemVM> page = apiResponse.getData();
                        // For example, page 1 replaces whatever rows are shown, while page 2
                        // appends its rows after them.
                        if (page.isFirstPage()) {
                            getAdapter().setData(page.getList());
                            RefreshHelper.finishRefresh(page, binding.refreshLayout, 0, true);
                        } else {
                            getAdapter().addData(page.getList());
                            // Passing isLastPage as true tells the layout that no further
                            // load-more is possible.
                            binding.refreshLayout.finishLoadMore(0, true, page.isLastPage());
                        }

                    }
                }
            }
        });
    }

    public void bindViewModel(VoteSignRecordListVM viewModel) {
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setAdapter(recordAdapter);
        // This runs the refresh callback, which calls onRefresh and so requests page 1.
        binding.refreshLayout.autoRefresh();
    }

    private void showErrorMessage(CharSequence sequence) {
        showToast(sequence);
    }

    private BaseBindAdapter<VoteSignRecordItemVM> getAdapter() {
        return recordAdapter;
    }


    // load more: fetch the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page number comes from the last result held in the view model.
        viewModel.loadNextPage(signedIn);
    }
}
