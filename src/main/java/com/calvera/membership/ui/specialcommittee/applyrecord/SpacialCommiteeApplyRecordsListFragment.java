/*
 * Shows a paged list of membership-group application records for one group kind, given as the
 * "changeType" argument, and opens a detail screen when a row is tapped. initArgs reads that
 * argument, sets the toolbar title, gives the kind to the list view model, builds the row adapter,
 * observes the mapped records LiveData and requests page one. bindViewModel attaches the adapter
 * and the refresh/load-more listener to the layout. Pull-to-refresh reloads page one and load-more
 * asks for the next page. A first-page response replaces the adapter rows and any later page is
 * appended.
 */
package com.calvera.membership.ui.specialcommittee.applyrecord;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import membership.model.MemberGroupType;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordsItemBinding;
import com.calvera.membership.databinding.MemberFragmentSpaclalCommiteeApplyRecordsListBinding;
import com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailFragment;

import lib.common.ui.util.ViewUtils;

import router.RouteBuilder;
import router.Router2;

import net.garrobex.ApiResponse2;

import java.util.List;

/**
 * 申请记录列表
 */

public class SpacialCommiteeApplyRecordsListFragment extends BaseMemberFragment implements SpacialCommiteeRecordsItemVM.OnItemClickListener,OnRefreshLoadMoreListener {

    /**
     * Group kind from the arguments; sent with every page request and passed on to the detail
     * screen.
     */
    public String changeType;

    /**
     * Built in initArgs and null before then; bindViewModel attaches whatever this holds when it
     * runs.
     */
    public BaseBindAdapter<SpacialCommiteeRecordsItemVM> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_spaclal_commitee_apply_records_list;
    }

    @Override
    public SpacialCommiteeRecordsListVM createViewModel() {
        // The cast relies on getViewModel returning an instance of the class it is given.
        return (SpacialCommiteeRecordsListVM) getViewModel(SpacialCommiteeRecordsListVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        MemberFragmentSpaclalCommiteeApplyRecordsListBinding lBinding = (MemberFragmentSpaclalCommiteeApplyRecordsListBinding) binding;
        // bindViewModel reads the inherited binding field rather than the binding parameter, so
        // both must refer to the same layout binding.
        bindViewModel((SpacialCommiteeRecordsListVM) viewModel);
    }

    /**
     * Always restarts at page one, so the observer's isFirstPage branch replaces the rows instead
     * of appending to them.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((SpacialCommiteeRecordsListVM) viewModel).loadFirstPage(changeType);
    }


    @Override
    public void initArgs(Bundle args) {
        // If the key is missing, changeType is null, no title branch matches and the toolbar title
        // is left unchanged.
        changeType = args.getString("changeType");
        if (MemberGroupType.committee.toString().equals(changeType)) {
            getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_committee_record_title));
        } else if (MemberGroupType.youth_committee.toString().equals(changeType)) {
            getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_youth_committee_record_title));
        } else if (MemberGroupType.member_group.toString().equals(changeType)) {
            getToolbarVm().title.set(getResources().getString(R.string.member_spacialcommitee_member_group_record_title));
        }

        ((SpacialCommiteeRecordsListVM) viewModel).changeType.setValue(changeType);
        // Every row uses the same item layout. bind hands the row its view model, makes the
        // fragment the lifecycle owner so the row's LiveData fields update the views, and sets the
        // fragment as the click listener, which routes taps to onItemClick.
        adapter = new BaseBindAdapter<SpacialCommiteeRecordsItemVM>() {
            @Override
            public void bind(BaseBindViewHolder holder, SpacialCommiteeRecordsItemVM item) {
                SpacialCommiteeRecordsItemVM itemVM = item;
                // Only holders whose binding is the item binding are filled; any other binding is
                // left untouched.
                if (holder.getBinding() instanceof MemberFragmentSpaclalCommiteeApplyRecordsItemBinding) {
                    MemberFragmentSpaclalCommiteeApplyRecordsItemBinding binding = (MemberFragmentSpaclalCommiteeApplyRecordsItemBinding) holder.getBinding();
                    binding.setItemVm(itemVM);
                    binding.setLifecycleOwner(SpacialCommiteeApplyRecordsListFragment.this);
                    binding.setListener(SpacialCommiteeApplyRecordsListFragment.this);
                }
            }

            @Override
            public int getItemLayout(int position) {
                return R.layout.member_fragment_spaclal_commitee_apply_records_item;
            }
        };

        ((SpacialCommiteeRecordsListVM) viewModel).records.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                // Unchecked cast: records emits this response type, so the raw Observer receives
                // it as Object.
                ApiResponse2<Pagination<SpacialCommiteeRecordsItemVM>> res = (ApiResponse2<Pagination<SpacialCommiteeRecordsItemVM>>) object;
                // A null value comes from the map function when pageResult held null.
                if (res == null) {
                    return;
                }
                // Loading only shows the spinner. A failure stops both the refresh and load-more
                // animations because either kind of request may have been running.
                if (res.isLoading()) {
                    showLoading();
                } else if (res.isFailed()) {
                    dismissLoading();
                    ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) binding).refreshLayout.finishRefresh();
                    ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) binding).refreshLayout.finishLoadMore();
                } else {
                    dismissLoading();
                    if (res.getData() != null) {
                        Pagination<SpacialCommiteeRecordsItemVM> page = res.getData();
                        List<SpacialCommiteeRecordsItemVM> buList = page.getList();
                        // A null or empty list leaves the current rows in place, even on a
                        // first-page response.
                        if (buList != null && buList.size() > 0) {
                            if (page.isFirstPage()) {
                                adapter.setData(buList);
                            } else {
                                adapter.addData(buList);
                            }
                        }
                        // The next line ends load-more as successful and passes isLastPage, which
                        // disables further loading on the final page.
                        ViewUtils.updateRefreshState(page, ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) binding).refreshLayout, 0, true);
                        ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) binding).refreshLayout.finishLoadMore(0, true, page.isLastPage());
                    } else {
                        ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) binding).refreshLayout.finishRefresh();
                    }
                }

            }
        });

        ((SpacialCommiteeRecordsListVM) viewModel).loadFirstPage(changeType);
    }

    /**
     * Connects the view model, adapter and refresh/load-more listener to the layout; the fragment
     * serves as the lifecycle owner for the layout's LiveData bindings.
     */
    public void bindViewModel(SpacialCommiteeRecordsListVM viewModel) {
        ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) binding).setLifecycleOwner(this);
        ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) binding).setVm(viewModel);
        ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) binding).recyclerView.setAdapter(adapter);
        ((MemberFragmentSpaclalCommiteeApplyRecordsListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onItemClick(SpacialCommiteeRecordsItemVM item) {
        // A row without an id shows a toast and does not navigate.
        if (!TextUtils.isEmpty(item.id.getValue())) {
            // The detail screen is looked up by its canonical class name and receives the record
            // id and the same changeType.
            RouteBuilder builder = Router2.build(SpacialCommiteeApplyRecordDetailFragment.class.getCanonicalName());
            builder.bundle.putString("record_id", item.id.getValue());
            builder.bundle.putString("changeType", changeType);
            builder.navigate(context);
        } else {
            showToast("缺少申请记录id参数");
        }
    }

    /**
     * The view model works out the page number from the last stored result.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((SpacialCommiteeRecordsListVM) viewModel).loadNextPage(changeType);
    }
}
