/*
 * Lists branch members with pull-to-refresh and paging. Refresh and load-more gestures call the
 * view model's reload and loadNextPage, and page results come back through pageItems. The observer
 * then replaces or appends adapter items and tells the refresh layout whether more pages remain. A
 * keyword from the search callback becomes the name filter, a branch_id argument becomes the
 * branch filter, and a click on a checked item opens the detail screen with that member's id.
 */
package com.calvera.membership.ui.member.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.ui.callback.KeywordCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberFragmentListBinding;
import com.calvera.membership.databinding.MemberItemBinding;
import com.calvera.membership.ui.member.detail.MemberDetailFragment;

import base.common.ui.util.StringUtils;
import router.RouteBuilder;
import router.Router2;

/**
 * @description 成员列表页面
 */
public class MemberListFragment extends BaseMemberFragment<MemberFragmentListBinding, MemberListVM> implements KeywordCallback, OnRefreshLoadMoreListener, MemberItemVM.ItemClickListener {

    /**
     * Built in an instance initializer, so it exists before bindData attaches it to the
     * RecyclerView.
     */
    public BaseBindAdapter<MemberItemVM> adapter;

    /**
     * Null when the screen opens without a branch. In that case the toolbar icon is cleared and
     * every row is drawn selected.
     */
    public String branchId;

    {
        adapter = new BaseBindAdapter<MemberItemVM>() {

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.member_item;
            }

            @Override
            public void bind(BaseBindViewHolder viewHolder, MemberItemVM item) {
                ViewDataBinding dataBinding = viewHolder.getBinding();
                if (dataBinding instanceof MemberItemBinding) {
                    MemberItemBinding binding = (MemberItemBinding) viewHolder.getBinding();
                    binding.setViewModel(item);
                    // Read at bind time, so rows follow whatever branchId holds when each row is
                    // bound.
                    binding.setSelected(branchId == null);
                    // The fragment is the lifecycle owner, so the item's LiveData fields update
                    // the row while the fragment is active.
                    binding.setLifecycleOwner(MemberListFragment.this);
                    binding.setHandler(MemberListFragment.this);
                }
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_list;
    }

    @Override
    public void onKeywordSelected(String keyword) {
        // An empty keyword clears the list to an empty page, and repeating the current keyword
        // starts no new search.
        viewModel.setNameFilter(keyword);
    }

    @Override
    public MemberListVM createViewModel() {
        return getViewModel(MemberListVM.class);
    }

    @Override
    public void bindData(MemberFragmentListBinding binding, MemberListVM viewModel) {
        setupView(viewModel);
    }

    @Override
    public void initArgs(Bundle args) {
        String title = null;
        if (args != null) {
            title = args.getString("title");
            branchId = args.getString("branch_id");
        }

        // Pages arrive here from both refresh and load-more. The page itself says whether it is
        // the first page, which decides between replacing and appending.
        viewModel.pageItems.observe(this, result -> {
            if (result != null) {
                if (result.isSucceed()) {
                    Pagination<MemberItemVM> pagination = result.getData();
                    if (pagination.isFirstPage()) {
                        adapter.setItems(pagination.getList());
                    } else {
                        adapter.addItems(pagination.getList());
                    }
                    StringUtils.bindPagination(pagination, binding.refreshLayout, 0, true);
                    // isLastPage is passed as the no-more-data flag, so load-more stops after the
                    // final page.
                    binding.refreshLayout.finishLoadMore(0, true, pagination.isLastPage());
                } else if (result.isFailed()) {
                    // Both refresh and load-more are ended as unsuccessful, since the failing
                    // request could be either one.
                    binding.refreshLayout.finishRefresh(0, false, Boolean.valueOf(false));
                    binding.refreshLayout.finishLoadMore(0, false, false);
                    showToast(result.getMessage());
                }
            }
        });
        if (branchId != null) {
            getToolbarVm().title.set(title);
            // A branch filter that differs from the current one starts a first-page search at
            // once.
            viewModel.setBranchId(branchId);
        } else {
            getToolbarVm().icon.set(null);
        }
    }

    public void setupView(MemberListVM vm) {
        binding.setViewModel(vm);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh ends in onRefresh, which calls reload for the first page.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.reload();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }

    @Override
    public void onItemClick(MemberItemVM item) {
        // Members whose particulars are not checked cannot be opened.
        if (!item.isParticularsChecked()) {
            return;
        }
        RouteBuilder builder = Router2.build(MemberDetailFragment.class.getCanonicalName());
        String id = item.getMember().getId();
        // The key must match what MemberDetailFragment reads, or the detail screen closes at once.
        builder.extras.putString("branch_member_id", id);
        builder.start(getContext());
    }
}
