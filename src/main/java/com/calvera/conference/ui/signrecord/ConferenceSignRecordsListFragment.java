/*
 * Shows a paged, pull-to-refresh list of sign-in records for one conference. initArgs reads the
 * conference id, builds the adapter and starts observing the view model's mapped page stream.
 * onBindingReady then attaches the view model, adapter and listener and calls autoRefresh, which
 * leads to onRefresh and the first-page load. Refresh and load-more requests go to the view model
 * with the current user's id. Every response comes back through the single observer, which updates
 * the adapter and ends the refresh or load-more animation.
 */
package com.calvera.conference.ui.signrecord;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import base.common.ui.util.StringUtils;
import app.user.UserSession;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.conference.R;
import com.calvera.conference.databinding.ConfSignRecordsItemBinding;
import com.calvera.conference.databinding.ConfSignRecordsListBinding;
import com.calvera.conference.mvvm.base.BaseConferenceFragment;

import net.garrobex.ApiResponse2;

import java.util.List;

public class ConferenceSignRecordsListFragment extends BaseConferenceFragment
        implements OnRefreshLoadMoreListener {

    /**
     * 会议ID
     */
    public String conferenceId;

    public BaseBindAdapter<ConferenceSignRecordsItemVM> adapter;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A request is made only while a user is signed in, and that user's id goes into the
        // query.
        if (UserSession.getCurrentUser(getActivity()) != null) {
            ((ConferenceSignRecordsListVM) viewModel).loadFirstPage(UserSession.getCurrentUser(getActivity()).getId(), this.conferenceId);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last one received; the view model works out that page number
        // from its latest response.
        if (UserSession.getCurrentUser(getActivity()) != null) {
            ((ConferenceSignRecordsListVM) viewModel).loadNextPage(UserSession.getCurrentUser(getActivity()).getId(), this.conferenceId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.conf_sign_records_list;
    }

    @Override
    public void initArgs(Bundle bundle) {
        getToolbarVm().title.set("签到记录");
        this.conferenceId = bundle.getString("conference_id");
        // The adapter is built only once, so a repeated initArgs keeps the items already shown.
        if (adapter == null) {
            adapter = new BaseBindAdapter<ConferenceSignRecordsItemVM>() {
                @Override
                public int getItemLayout(int viewType) {
                    return R.layout.conf_sign_records_item;
                }

                @Override
                public void bind(BaseBindViewHolder holder, ConferenceSignRecordsItemVM vm) {

                    if (holder.getBinding() instanceof ConfSignRecordsItemBinding) {
                        ConfSignRecordsItemBinding binding = (ConfSignRecordsItemBinding) holder.getBinding();
                        binding.setItem(vm);
                        // Ties each row binding to the fragment so the item view model's LiveData
                        // fields keep the row up to date.
                        binding.setLifecycleOwner(ConferenceSignRecordsListFragment.this);
                    }
                }
            };
        }
        /**
         * 监听取值结果
         */
        ((ConferenceSignRecordsListVM) viewModel).pagedItems.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) {
                ApiResponse2<Pagination<ConferenceSignRecordsItemVM>> response = (ApiResponse2<Pagination<ConferenceSignRecordsItemVM>>) object;
                // A null response comes from the mapping only when there is no input, so nothing
                // changes on screen.
                if (response == null) {
                    return;
                }

                // A loading state returns early, so neither the list nor the refresh state changes
                // until a final state arrives.
                if (response.isLoading()) {
                    showLoading();
                    return;
                } else if (response.isFailed()) {
                    dismissLoading();
                    ((ConfSignRecordsListBinding) binding).smartRefreshLayout.finishLoadMore();
                    ((ConfSignRecordsListBinding) binding).smartRefreshLayout.finishRefresh();
                } else {
                    dismissLoading();
                    Pagination<ConferenceSignRecordsItemVM> pagination = response.getData();
                    if (pagination != null) {
                        List<ConferenceSignRecordsItemVM> newItems = pagination.getList();
                        // The first page replaces the whole list, so a pull-to-refresh does not
                        // stack duplicates on top of old rows.
                        if (pagination.isFirstPage()) {
                            adapter.setData(newItems);
                            StringUtils.updateRefreshState(pagination,((ConfSignRecordsListBinding) binding).smartRefreshLayout,0,true);
                        } else {
                            // Later pages are appended in order; the finishLoadMore call that
                            // follows passes isLastPage as its no-more-data flag, so load-more
                            // stops once the last page has arrived.
                            adapter.addData(newItems);
                            ((ConfSignRecordsListBinding) binding).smartRefreshLayout.finishLoadMore(0, true, pagination.isLastPage());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBindingReady(ViewDataBinding binding, ViewModel viewModel) {
        bindViewModel((ConferenceSignRecordsListVM) viewModel);
    }

    /**
     * Hands the recycler view the adapter built in initArgs, so that method must have run first.
     * autoRefresh comes last, after the listener is set, so the refresh it starts reaches
     * onRefresh.
     */
    public void bindViewModel(ConferenceSignRecordsListVM vm) {
        ((ConfSignRecordsListBinding) binding).setVm(vm);
        ((ConfSignRecordsListBinding) binding).setLifecycleOwner(this);

        ((ConfSignRecordsListBinding) binding).recyclerView.setAdapter(adapter);
        ((ConfSignRecordsListBinding) binding).smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        ((ConfSignRecordsListBinding) binding).smartRefreshLayout.autoRefresh();

    }

    @Override
    public ConferenceSignRecordsListVM createViewModel() {
        // The onRefresh, onLoadMore and observer code all cast viewModel to this type, so they
        // depend on this method returning it.
        return (ConferenceSignRecordsListVM) getViewModel(ConferenceSignRecordsListVM.class);
    }
}
