/*
 * Shows an activity's attachments as a list and opens the chosen one. initArgs parses the
 * "activity" JSON argument and posts it to the view model, then observes the derived item list and
 * feeds it to the adapter. bindData wires the view model, adapter and this fragment as list
 * handler into the binding, and row taps go to an AppendixSelectListener built with this fragment.
 * openAppendix routes to the url of selectedItem, which this file only initialises to null.
 */
package com.calvera.membership.ui.activity.appendix;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.appendix.select.AppendixSelectListener;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.Activity;
import com.calvera.membership.databinding.MemberAppendixItemBinding;
import com.calvera.membership.databinding.MemberAppendixListBinding;

import app.core.base.util.json.JsonUtils;

import router.Router2;

import java.util.List;

public class AppendixListFragment extends BaseMemberFragment<MemberAppendixListBinding, AppendixListVM>
        implements AppendixListVM.AppendixActions {

    /**
     * Starts as null, so openAppendix shows the "choose an attachment" toast until something
     * assigns a selection.
     */
    public AppendixItemVM selectedItem = null;

    public BaseBindAdapter<AppendixItemVM> adapter = new BaseBindAdapter<AppendixItemVM>() {

        @Override
        public int getItemLayout(int position) {
            return R.layout.member_appendix_item;
        }

        @Override
        public void bind(BaseBindViewHolder viewHolder, AppendixItemVM appendixItemVM) {
            if (viewHolder.getBinding() instanceof MemberAppendixItemBinding) {
                ((MemberAppendixItemBinding) viewHolder.getBinding()).setAppendixItem(appendixItemVM);
                // Giving the row binding a lifecycle owner lets LiveData fields of the item view
                // model refresh the row while the fragment is active.
                viewHolder.getBinding().setLifecycleOwner(AppendixListFragment.this);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.member_appendix_list;
    }

    public void setUpViews() {
        binding.setListVm(viewModel);
        binding.recyclerView.setAdapter(adapter);
        // Refresh and paging are switched off because the whole list comes at once from the passed
        // activity.
        binding.recyclerView.setEnableRefresh(false);
        binding.recyclerView.setEnableLoadMore(false);
        binding.recyclerView.setOnDataItemClickListener(new AppendixSelectListener(this));
        binding.setListHandler(this);
    }

    @Override
    public void initArgs(Bundle bundle) {
        // When parsing yields null the host is closed and nothing is observed, so the list never
        // appears.
        Activity activity = JsonUtils.fromJson(bundle.getString("activity"), Activity.class);
        if (activity == null) {
            finishHost();
            return;
        }
        getToolbarVm().title.set(getString(R.string.member_activity_appendix_title));
        // postValue delivers the activity on the main thread later; AppendixListVM maps it into
        // rows, which the observer below passes to the adapter.
        viewModel.activityLiveData.postValue(activity);
        viewModel.appendixItems.observe(this, new Observer<List<AppendixItemVM>>() {
            @Override
            public void onChanged(@Nullable List<AppendixItemVM> appendixItemVMS) {
                // The list is null when the activity has no media list, and the adapter receives
                // that null as is.
                adapter.setItems(appendixItemVMS);
            }
        });
    }

    @Override
    public void bindData(MemberAppendixListBinding binding, AppendixListVM viewModel) {
        setUpViews();
    }

    @Override
    public AppendixListVM createViewModel() {
        return getViewModel(AppendixListVM.class);
    }

    @Override
    public void openAppendix() {
        // Both "nothing selected" and "selected item without a url" end in the same prompt instead
        // of a route.
        String path = selectedItem == null ? null : selectedItem.url.getValue();
        if (path == null) {
            showToast("请选择要查看的附件");
        } else {
            Router2.route(path).start(getContext());
        }
    }

}
