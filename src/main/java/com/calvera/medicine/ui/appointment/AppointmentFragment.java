/*
 * Shows the current user's appointment letters in a pull-to-refresh list that loads page by page.
 * initArgs observes the view model's mapped pages and asks for page 1. Pulling down calls
 * loadFirstPage and pulling up calls loadNextPage. Each successful response either replaces the
 * adapter's items, for page 1, or is appended to them, and it tells the refresh layout whether
 * more pages remain.
 */
package com.calvera.medicine.ui.appointment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineFragment;
import com.calvera.medicine.databinding.MedicineAppointmentFragmentListBinding;
import com.calvera.medicine.databinding.MedicineAppointmentItemListBinding;

/**
 * 我的聘书：当前用户的专家聘书列表
 */
public class AppointmentFragment extends BaseMedicineFragment<MedicineAppointmentFragmentListBinding, AppointmentListVM>
        implements OnRefreshLoadMoreListener {

    /**
     * Binds each row's layout to its AppointmentItemVM. Making the fragment the lifecycle owner
     * lets the row's LiveData fields update the views.
     */
    public BaseBindAdapter<AppointmentItemVM> adapter = new BaseBindAdapter<AppointmentItemVM>() {
        @Override
        public int getItemLayout(int viewType) {
            return R.layout.medicine_appointment_item_list;
        }

        @Override
        public void bind(BaseBindViewHolder holder, AppointmentItemVM item) {
            if (holder.getBinding() instanceof MedicineAppointmentItemListBinding) {
                MedicineAppointmentItemListBinding itemBinding = (MedicineAppointmentItemListBinding) holder.getBinding();
                itemBinding.setLifecycleOwner(AppointmentFragment.this);
                itemBinding.setVm(item);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.medicine_appointment_fragment_list;
    }

    @Override
    public AppointmentListVM createViewModel() {
        return getViewModel(AppointmentListVM.class);
    }

    @Override
    public void initArgs(Bundle arguments) {
        getToolbarVm().title.set("我的聘书");
        viewModel.pageItems.observe(this, response -> {
            // A null or loading response leaves the list and both refresh indicators as they are.
            if (response == null || response.isLoading()) {
                return;
            }
            if (response.isFailed()) {
                showToast(response.getMessage());
                // Both indicators are finished as failed, because the observer cannot tell whether
                // a refresh or a load-more caused the error.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
            } else if (response.isSucceed()) {
                boolean lastPage = response.getData().isLastPage();
                // Page 1 comes from a refresh and replaces the list, and any later page is
                // appended. The third argument marks that no more data follows, so load-more stops
                // after the last page.
                if (response.getData().getPageNo() == 1) {
                    adapter.setItems(response.getData().getList());
                    binding.refreshLayout.finishRefresh(0, true, lastPage);
                } else {
                    adapter.addItems(response.getData().getList());
                    binding.refreshLayout.finishLoadMore(0, true, lastPage);
                }
            }
        });
        // The first page is requested only after the observer is attached.
        viewModel.loadFirstPage();
    }

    @Override
    public void bindData(MedicineAppointmentFragmentListBinding binding, AppointmentListVM viewModel) {
        binding.setVm(viewModel);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }
}
