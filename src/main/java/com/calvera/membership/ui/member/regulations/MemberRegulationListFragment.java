/*
 * Lists regulation rules with pull-to-refresh and load-more. Refresh and load-more requests go to
 * the list view model. Its page responses fill the adapter: the first page replaces the rows and
 * later pages append. Tapping an available row asks the view model for that rule's detail, and a
 * successful detail response opens its HTML content in a viewer. Refresh state on the layout is
 * finished from the page observer, so every request must end in a failed or succeeded emission.
 */
package com.calvera.membership.ui.member.regulations;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import base.common.ui.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import net.garrobex.ApiResponse2;

import app.base.tools.AppUtils;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberFragmentRegulationListBinding;
import com.calvera.membership.databinding.MemberItemRegulationBinding;

public class MemberRegulationListFragment extends BaseMemberFragment implements MemberRegulationItemVM.ItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Uses a single row layout for every view type. Binding happens only when the holder's binding
     * is the regulation row type.
     */
    public BaseBindAdapter<MemberRegulationItemVM> adapter = new BaseBindAdapter<MemberRegulationItemVM>() {
        @Override
        public void bind(BaseBindViewHolder holder, MemberRegulationItemVM o) {
            if (holder.getBinding() instanceof MemberItemRegulationBinding) {
                MemberItemRegulationBinding detailBinding = (MemberItemRegulationBinding) holder.getBinding();
                detailBinding.setVm(o);
                detailBinding.setListener(MemberRegulationListFragment.this);
                // Lets the row observe the item's LiveData fields, so values set later on the item
                // still update the row.
                detailBinding.setLifecycleOwner(MemberRegulationListFragment.this);
            }
        }

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.member_item_regulation;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_regulation_list;
    }

    @Override
    public MemberRegulationListVM createViewModel() {
        return (MemberRegulationListVM) getViewModel(MemberRegulationListVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel model) {
        // The base class is used raw here, so the model arrives untyped and is cast to the list
        // view model.
        setupBinding((MemberRegulationListVM) model);
    }

    /**
     * autoRefresh comes last, after the adapter and listener are set. The refresh it starts then
     * reaches onRefresh, which loads page 1.
     */
    public void setupBinding(MemberRegulationListVM vm) {
        ((MemberFragmentRegulationListBinding) binding).setVm(vm);
        ((MemberFragmentRegulationListBinding) binding).setLifecycleOwner(this);
        ((MemberFragmentRegulationListBinding) binding).recyclerView.setAdapter(adapter);
        ((MemberFragmentRegulationListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(this);
        ((MemberFragmentRegulationListBinding) binding).refreshLayout.autoRefresh();
    }

    @Override
    public void initArgs(Bundle savedInstanceState) {
        getToolbarVm().title.set("章程制度");

        ((MemberRegulationListVM) viewModel).pageLiveData.observe(this, new Observer<ApiResponse2<Pagination<MemberRegulationItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<MemberRegulationItemVM>> resource) {
                // A null emission comes only from a null source response and is skipped.
                if (resource == null) {
                    return;
                }
                if (resource.isLoading()) {
                    MemberRegulationListFragment.this.showLoading();
                } else if (resource.isFailed()) {
                    // Ends both refresh and load-more as unsuccessful without marking the list as
                    // fully loaded, so the user can pull again.
                    MemberRegulationListFragment.this.dismissLoading();
                    ((MemberFragmentRegulationListBinding) binding).refreshLayout.finishRefresh(0, false, Boolean.valueOf(false));
                    ((MemberFragmentRegulationListBinding) binding).refreshLayout.finishLoadMore(0, false, false);

                } else if (resource.isSucceed()) {
                    MemberRegulationListFragment.this.dismissLoading();
                    Pagination<MemberRegulationItemVM> pagination = resource.getData();
                    // Also reached when the view model converted a response without data, and it
                    // is handled like a failure.
                    if (pagination == null) {
                        ((MemberFragmentRegulationListBinding) binding).refreshLayout.finishRefresh(0, false, Boolean.valueOf(false));
                        ((MemberFragmentRegulationListBinding) binding).refreshLayout.finishLoadMore(0, false, false);
                        return;
                    }
                    // Page 1 replaces the current rows, so a refresh never duplicates them; any
                    // other page appends.
                    if (pagination.isFirstPage()) {
                        adapter.setData(pagination.getList());
                    } else {
                        adapter.addData(pagination.getList());
                    }
                    // The load-more call that follows marks the list as having no more data once
                    // the last page has arrived.
                    StringUtils.setupPaging(pagination, ((MemberFragmentRegulationListBinding) binding).refreshLayout, 0, true);
                    ((MemberFragmentRegulationListBinding) binding).refreshLayout.finishLoadMore(0, true, pagination.isLastPage());
                }
            }
        });

        ((MemberRegulationListVM) viewModel).detailLiveData.observe(this, new Observer<ApiResponse2<MemberRegulationItemVM>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<MemberRegulationItemVM> resource) {
                // The detail map turns any response without data into null, including loading or
                // failed ones that carry none, so those are ignored here.
                if (resource == null) {
                    return;
                }
                if (resource.isLoading()) {
                    MemberRegulationListFragment.this.showLoading();
                } else if (resource.isFailed()) {
                    MemberRegulationListFragment.this.dismissLoading();
                    MemberRegulationListFragment.this.showToast(resource.getMessage());
                } else if (resource.isSucceed()) {
                    // Opens the rule's HTML content in a viewer titled "详情".
                    String content = resource.getData().content.getValue();
                    AppUtils.openHtmlContent(MemberRegulationListFragment.this.getContext(), content, "详情");
                }
            }
        });
    }

    /**
     * Asks for the page after the last one received; the view model works out which page that is.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((MemberRegulationListVM) viewModel).loadNextPage();
    }

    @Override
    public void onItemClick(MemberRegulationItemVM mrv) {
        // Blank or null rules do nothing on click. Available ones request their detail by id.
        if (mrv.isAvailable()) {
            ((MemberRegulationListVM) viewModel).loadRuleDetail(mrv.constitutionId.getValue());
        }
    }
    /**
     * A refresh always goes back to page 1, and the observer then replaces the rows.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((MemberRegulationListVM) viewModel).loadFirstPage();
    }
}
