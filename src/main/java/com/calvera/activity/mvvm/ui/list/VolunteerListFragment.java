/*
 * Hosts the paged volunteer list built on the MVVM types. initArgs creates the adapter, asks the
 * view model for page 1 and observes its mapped pageItems. bindData, through initViews, puts the
 * view model, adapter and the pull and item-click listeners on the refresh list. Each emitted
 * response drives the list's loading state and either replaces or extends the adapter's items.
 * initViews hands the adapter field to the list, so that field has to be set by initArgs
 * beforehand.
 */
package com.calvera.activity.mvvm.ui.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.activity.volunteer.listener.VolunteerItemClickListener;
import app.activity.volunteer.listener.VolunteerListRefreshListener;
import net.garrobex.ApiResponse2;

import com.calvera.activity.R;
import com.calvera.activity.databinding.VolunteerFragmentListBinding;
import com.calvera.activity.mvvm.base.BaseVolunteerFragment;
import com.calvera.baselibrary.model.common.Pagination;

public class VolunteerListFragment extends BaseVolunteerFragment {

    public VolunteerAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.volunteer_fragment_list;
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    /**
     * Both pull-down refresh and load-more are enabled, and both listeners receive this fragment.
     */
    public void initViews() {
        ((VolunteerFragmentListBinding) binding).setVm((VolunteerListVM) viewModel);
        ((VolunteerFragmentListBinding) binding).refreshList.setAdapter(adapter);
        ((VolunteerFragmentListBinding) binding).refreshList.setEnableLoadMore(true);
        ((VolunteerFragmentListBinding) binding).refreshList.setEnableRefresh(true);
        ((VolunteerFragmentListBinding) binding).refreshList.setOnPullActionListener(new VolunteerListRefreshListener(this));
        ((VolunteerFragmentListBinding) binding).refreshList.setOnDataItemClickListener(new VolunteerItemClickListener(this));
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        initViews();
    }

    @Override
    public VolunteerListVM createViewModel() {
        return (VolunteerListVM) getViewModel(VolunteerListVM.class);
    }

    @Override
    public void initArgs(@Nullable Bundle bundle) {
        // The adapter exists before observation starts, so the observer always has a target for
        // setItems and addItems.
        adapter = new VolunteerAdapter();
        ((VolunteerListVM) viewModel).loadPage(1);
        ((VolunteerListVM) viewModel).pageItems.observe(this, new Observer<ApiResponse2<Pagination<VolunteerItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<VolunteerItemVM>> pagination) {
                // The view model maps a null source value to null, and such an emission is ignored
                // here.
                if (pagination == null) {
                    return;
                }
                // Failed shows the message and marks the list load as failed, and loading starts
                // the list's indicator. Only a succeeded response with data changes the items; any
                // other response does nothing.
                if (pagination.isFailed()) {
                    showError(pagination.getMessage());
                    ((VolunteerFragmentListBinding) binding).refreshList.loadFailed();
                } else if (pagination.isLoading()) {
                    ((VolunteerFragmentListBinding) binding).refreshList.startLoading();
                } else {
                    if (pagination.isSucceed() && pagination.getData() != null) {
                        // Page 1 replaces the adapter contents and any later page appends, e.g.
                        // page 3 adds its rows after those already loaded from pages 1 and 2.
                        if (pagination.getData().getPageNo() == 1) {
                            adapter.setItems(pagination.getData().getList());
                        } else {
                            // After either branch, loadComplete receives true while the pagination
                            // says more pages remain.
                            adapter.addItems(pagination.getData().getList());
                        }
                        ((VolunteerFragmentListBinding) binding).refreshList.loadComplete(!pagination.getData().isLastPage());
                    }
                }
            }
        });
    }

}
