/*
 * Shows a paged, pull-to-refresh list of committee members in one of two modes. It is either
 * scoped to a branch given in the arguments, under that title, or driven by keywords chosen in the
 * toolbar search. Refresh, load-more and keyword callbacks are forwarded to the view model. Its
 * mapped page results come back through one observer, which fills the adapter and ends the refresh
 * and load-more animations. Tapping an eligible row opens the detail screen with the committee id.
 */
package com.calvera.membership.ui.member.committee.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.ui.callback.KeywordCallback;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import base.common.ui.util.StringUtils;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberFragmentCommitteeListBinding;
import com.calvera.membership.databinding.MemberItemCommitteeBinding;
import com.calvera.membership.ui.member.committee.detail.CommitteeDetailFragment;

import router.RouteBuilder;
import router.Router2;

/**
 * 委员列表
 */
public class CommitteeListFragment extends BaseMemberFragment
        implements KeywordCallback, OnRefreshLoadMoreListener, CommitteeItemVM.ItemClickListener {

    /**
     * Set from the arguments; null means search mode, which also decides row expansion and toolbar
     * setup.
     */
    public String branchId;

    public BaseBindAdapter<CommitteeItemVM> adapter = new BaseBindAdapter<CommitteeItemVM>() {
        @Override
        public void bind(BaseBindViewHolder holder, CommitteeItemVM item) {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof MemberItemCommitteeBinding) {
                MemberItemCommitteeBinding bind = (MemberItemCommitteeBinding) binding;
                bind.setItem(item);
                // The row binds LiveData fields of the item, so it needs a lifecycle owner for
                // them to update the views.
                bind.setLifecycleOwner(CommitteeListFragment.this);
                bind.setListener(CommitteeListFragment.this);
                // Rows are expanded only in search mode, where no branch context is given.
                bind.setExpanded(CommitteeListFragment.this.branchId == null);
            }
        }

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.member_item_committee;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_committee_list;
    }

    @Override
    public void onKeywordSelected(String keyword) {
        ((CommitteeListVM) viewModel).search(keyword);
    }

    @Override
    public CommitteeListVM createViewModel() {
        return (CommitteeListVM) getViewModel(CommitteeListVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        MemberFragmentCommitteeListBinding bind = (MemberFragmentCommitteeListBinding) binding;
        bindViewModel((CommitteeListVM) viewModel);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((CommitteeListVM) viewModel).refresh();
    }

    @Override
    public void initArgs(Bundle args) {
        String title = null;
        // Arguments are optional; without them the screen opens in search mode with no title.
        if (args != null) {
            title = args.getString("title");
            branchId = args.getString("branch_id");
        }

        ((CommitteeListVM) viewModel).pagedResult.observe(this, res -> {
            if (res != null) {
                if (res.isSucceed()) {
                    Pagination<CommitteeItemVM> page = res.getData();
                    // The first page replaces the adapter contents, so a refresh or a new keyword
                    // drops earlier rows; later pages are appended.
                    if (page.isFirstPage()) {
                        adapter.setData(page.getList());
                    } else {
                        adapter.addData(page.getList());
                    }
                    // After the pagination helper updates the layout, load-more is finished with
                    // the no-more-data flag set when this is the last page, which stops further
                    // load-more calls.
                    StringUtils.applyPagination(page, ((MemberFragmentCommitteeListBinding) binding).refreshLayout, 0, true);
                    ((MemberFragmentCommitteeListBinding) binding).refreshLayout.finishLoadMore(0, true, page.isLastPage());
                } else if (res.isFailed()) {
                    ((MemberFragmentCommitteeListBinding) binding).refreshLayout.finishRefresh(0, false, Boolean.valueOf(false));
                    ((MemberFragmentCommitteeListBinding) binding).refreshLayout.finishLoadMore(0, false, false);
                    // The message is shown after both animations are ended as unsuccessful,
                    // because either a refresh or a load-more may have been pending.
                    showToast(res.getMessage());
                }
            }
        });

        // In branch mode the list loads at once. In search mode only the search box is shown, and
        // nothing is requested until a keyword is chosen.
        if (branchId != null) {
            getToolbarVm().title.set(title);
            ((CommitteeListVM) viewModel).loadByBranch(branchId);
        } else {
            getToolbarVm().showSearch.set(true);
        }
    }

    /**
     * autoRefresh triggers onRefresh, so the view model's refresh runs once the binding is ready.
     * In search mode with no keyword, that yields the locally built success result rather than a
     * request.
     */
    public void bindViewModel(CommitteeListVM vm) {
        ((MemberFragmentCommitteeListBinding) binding).setVm(vm);
        ((MemberFragmentCommitteeListBinding) binding).recyclerView.setAdapter(adapter);
        ((MemberFragmentCommitteeListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(this);
        ((MemberFragmentCommitteeListBinding) binding).refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((CommitteeListVM) viewModel).loadMore();
    }

    @Override
    public void onItemClick(CommitteeItemVM committeeItemVM) {
        // Rows whose particulars are not checked are not clickable, which also covers unbound
        // items with no committee.
        if (!committeeItemVM.isParticularsChecked()) {
            return;
        }

        RouteBuilder builder = Router2.build(CommitteeDetailFragment.class.getCanonicalName());
        String id = committeeItemVM.getCommittee().getId();
        // The detail fragment reads this key and closes itself if the value is missing or empty.
        builder.bundle.putString("committee_id", id);
        builder.navigate(getContext());
    }
}
