/*
 * Shows a searchable, paged list of activities, binding each row to an ActivityItemVM and pulling
 * pages through ActivityListVM. The view model's keyword drives loading: each change reloads page
 * 1. The activityItems results then replace or extend the adapter's data and tell the recycler
 * view whether more pages remain. initArgs resets the keyword and registers both observers, while
 * bindData wires search, refresh and click helpers that receive this fragment. The back key first
 * clears a non-empty search before letting the screen close.
 */
package com.calvera.membership.ui.activity.list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.activity.list.ActivityItemClickListener;
import app.activity.list.ActivityListCallback;
import app.activity.list.ActivityListRefreshListener;
import app.activity.list.ActivitySearchWatcher;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberActivityItemBinding;
import com.calvera.membership.databinding.MemberActivityListBinding;
import net.garrobex.ApiResponse2;

/**
 * 活动列表内容
 */
public class ActivityListFragment extends BaseMemberFragment<MemberActivityListBinding, ActivityListVM> {

    public String keyword;

    // 供绑定类使用的访问方法
    public static MemberActivityListBinding accessBinding(ActivityListFragment fragment) {
        return fragment.binding;
    }

    public static ActivityListVM accessViewModel(ActivityListFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * True only while the fragment is attached to its host.
     */
    public boolean canFinish() {
        return isAdded();
    }
    /**
     * Row adapter; each row's binding gets the fragment as lifecycle owner, so the item's LiveData
     * fields, filled by postValue, update the row once delivered.
     */
    public BaseBindAdapter<ActivityItemVM> adapter = new BaseBindAdapter<ActivityItemVM>() {
        @Override
        public int getItemLayout(int viewType) {
            return R.layout.member_activity_item;
        }

        @Override
        public void bind(BaseBindViewHolder holder, ActivityItemVM item) {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof MemberActivityItemBinding){
                ((MemberActivityItemBinding)binding).setItem(item);
                ((MemberActivityItemBinding)binding).setLifecycleOwner(ActivityListFragment.this);
            }
        }

    };

    @Override
    public int getLayoutId() {
        return R.layout.member_activity_list;
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    /**
     * Needs binding and viewModel to be set already; it is called from bindData.
     */
    public void initListeners() {
        binding.setVm(viewModel);
        binding.setActions(new ActivityListCallback(ActivityListFragment.this));
        binding.searchEdit.addTextChangedListener(new ActivitySearchWatcher(ActivityListFragment.this));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setOnPullActionListener(new ActivityListRefreshListener(ActivityListFragment.this));
        binding.recyclerView.setOnDataItemClickListener(new ActivityItemClickListener(ActivityListFragment.this));
    }

    @Override
    public ActivityListVM createViewModel() {
        return getViewModel(ActivityListVM.class);
    }

    @Override
    public void bindData(MemberActivityListBinding binding, ActivityListVM viewModel) {
        initListeners();
    }

    @Override
    public void initArgs(Bundle arguments) {
        // Setting null before observing gives the LiveData a value, so the observer fires once
        // when the fragment becomes active and loads page 1 with no keyword.
        viewModel.keyword.setValue(null);
        viewModel.keyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String value) {
                keyword = value;
                // Every keyword change, including a repeat of the same text, restarts at page 1.
                viewModel.loadPage(1, keyword);
            }
        });

        viewModel.activityItems.observe(this, new Observer<ApiResponse2<Pagination<ActivityItemVM>>>() {

            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<ActivityItemVM>> activityItemVMApiResponse2) {
                // Null responses are ignored; a successful response with no data only stops the
                // loading indicator.
                if (activityItemVMApiResponse2 != null) {
                    if (activityItemVMApiResponse2.isSucceed()) {
                        if (activityItemVMApiResponse2.getData() != null) {
                            Pagination<ActivityItemVM> pagination = activityItemVMApiResponse2.getData();
                            // The first page replaces the list so rows from an earlier keyword do
                            // not mix with new ones; later pages append.
                            if (pagination.isFirstPage()) {
                                adapter.setData(pagination.getList());
                            } else {
                                adapter.addData(pagination.getList());
                            }
                            // finishLoad receives true while more pages remain, and false after
                            // the last page of results.
                            binding.recyclerView.finishLoad(!pagination.isLastPage());
                        } else {
                            binding.recyclerView.stopLoad();
                        }

                    } else if (activityItemVMApiResponse2.isFailed()) {
                        binding.recyclerView.stopLoad();
                    } else if (activityItemVMApiResponse2.isLoading()) {
                        binding.recyclerView.startLoad();
                    }
                }
            }
        });
    }

    @Override
    public boolean allowBack() {
        // With an empty or null keyword back proceeds; otherwise the search box is cleared and
        // back is consumed.
        if (TextUtils.isEmpty(viewModel.keyword.getValue())) {
            return true;
        }
        binding.searchEdit.setText("");
        return false;
    }
}
