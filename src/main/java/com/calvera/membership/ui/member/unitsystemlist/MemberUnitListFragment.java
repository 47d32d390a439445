/*
 * Shows the paged list of unit members with pull-to-refresh and load-more. Refresh-layout
 * callbacks call the view model's refresh or loadMore, and the result arrives on pageItems. Its
 * observer replaces the adapter rows for a first page and appends them otherwise, then closes the
 * refresh and load-more indicators. Row taps come back through ItemActionListener: a url opens in
 * an external viewer, and a hospital-list tap requests the unit's detail, whose introduction the
 * detailItem observer shows as HTML. The inherited viewModel and binding fields are shared by all
 * these callbacks, so both must be set before any of them runs.
 */
package com.calvera.membership.ui.member.unitsystemlist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.base.tools.AppUtils;

import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberFragmentUnitListBinding;
import com.calvera.membership.databinding.MemberItemUnitBinding;

import app.widget.refresh.page.RefreshHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MemberUnitListFragment extends BaseMemberFragment
        implements OnRefreshLoadMoreListener, MemberUnitItemVM.ItemActionListener {


    /**
     * Every row uses the same layout. bind only fills holders whose binding is a
     * MemberItemUnitBinding, giving the row its item, this fragment as tap listener, and this
     * fragment as lifecycle owner so the row's LiveData fields update its views.
     */
    public BaseBindAdapter<MemberUnitItemVM> adapter = new BaseBindAdapter<MemberUnitItemVM>() {
        @Override
        public int getItemLayout(int index) {
            return R.layout.member_item_unit;
        }

        @Override
        public void bind(BaseBindViewHolder holder, MemberUnitItemVM item) {
            if (holder.getBinding() instanceof MemberItemUnitBinding) {
                MemberItemUnitBinding binding = (MemberItemUnitBinding) holder.getBinding();
                binding.setItem(item);
                binding.setListener(MemberUnitListFragment.this);
                binding.setLifecycleOwner(MemberUnitListFragment.this);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_unit_list;
    }

    @Override
    public MemberUnitListVM createViewModel() {
        return (MemberUnitListVM) getViewModel(MemberUnitListVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        MemberFragmentUnitListBinding listBinding = (MemberFragmentUnitListBinding) binding;
        bindViewModel((MemberUnitListVM) viewModel);
    }

    /**
     * autoRefresh is called last, after the listener is attached, because it fires onRefresh and
     * so the first request for page 1.
     */
    public void bindViewModel(MemberUnitListVM viewModel) {
        ((MemberFragmentUnitListBinding) binding).setViewModel(viewModel);
        ((MemberFragmentUnitListBinding) binding).recyclerView.setAdapter(adapter);
        ((MemberFragmentUnitListBinding) binding).setLifecycleOwner(this);
        ((MemberFragmentUnitListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(this);
        ((MemberFragmentUnitListBinding) binding).refreshLayout.autoRefresh();
    }

    @Override
    public void initArgs(Bundle arguments) {
        getToolbarVm().title.set("单位会员");
        ((MemberUnitListVM) viewModel).pageItems.observe(this, new Observer<ApiResponse2<Pagination<MemberUnitItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<MemberUnitItemVM>> resource) {
                // pageItems emits null when the raw result is null, and nothing is done then.
                if (resource != null) {
                    if (resource.isLoading()) {
                        showLoading();
                    } else if (resource.isFailed()) {
                        dismissLoading();
                        ((MemberFragmentUnitListBinding) binding).refreshLayout.finishLoadMore(0, false, false);
                        ((MemberFragmentUnitListBinding) binding).refreshLayout.finishRefresh(0, false, Boolean.valueOf(false));
                    } else if (resource.isSucceed()) {
                        dismissLoading();
                        Pagination<MemberUnitItemVM> data = resource.getData();
                        // Page one replaces the rows, so a refresh drops old data; later pages are
                        // appended in the order they arrive.
                        if (data.isFirstPage()) {
                            adapter.setData(data.getList());
                        } else {
                            adapter.addData(data.getList());
                        }
                        // RefreshHelper closes the refresh header for this page. The load-more
                        // footer is then closed as successful and marked out of data when
                        // isLastPage is true.
                        RefreshHelper.finishRefresh(data, ((MemberFragmentUnitListBinding) binding).refreshLayout, 0, true);
                        ((MemberFragmentUnitListBinding) binding).refreshLayout.finishLoadMore(0, true, data.isLastPage());
                    }
                }
            }
        });
        ((MemberUnitListVM) viewModel).detailItem.observe(this, new Observer<ApiResponse2<MemberUnitItemVM>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<MemberUnitItemVM> resource) {
                if (resource != null) {
                    if (resource.isFailed()) {
                        showToast(resource.getMessage());
                    } else if (resource.isSucceed()) {
                        MemberUnitItemVM itemVM = resource.getData();
                        if (itemVM != null) {
                            // The introduction text, not the url, is what gets shown as HTML
                            // content here.
                            String memberHospitalUrl = itemVM.introduction.getValue();
                            AppUtils.openHtmlContent(getContext(), memberHospitalUrl, "简介");
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((MemberUnitListVM) viewModel).loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((MemberUnitListVM) viewModel).refresh();
    }

    @Override
    public void openUrl(MemberUnitItemVM itemVM) {
        // Only values containing a scheme separator are opened; null or scheme-less values do
        // nothing.
        if (itemVM.url.getValue() != null && itemVM.url.getValue().contains("://")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(itemVM.url.getValue()));
            startActivity(intent);
        }
    }

    @Override
    public void openHospitalList(MemberUnitItemVM itemVM) {
        // A null or blank member sends no request. Otherwise the member's hospital id is loaded
        // into the view model's detail result.
        if (itemVM.isAvailable()) {
            ((MemberUnitListVM) viewModel).loadMemberUnit(itemVM.getMember().getMemberHospitalId());
        }
    }


}
