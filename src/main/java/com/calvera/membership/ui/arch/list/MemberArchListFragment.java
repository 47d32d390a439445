/*
 * Shows a paged list of member branches with pull-to-refresh and load-more, plus a toolbar search
 * icon. initArgs sets up the toolbar, observes the view model's mapped branch pages and loads page
 * 1. Each response drives the recycler view's loading state and either replaces or extends the
 * adapter data. The toolbar menu callback opens the search screen.
 */
package com.calvera.membership.ui.arch.list;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.arch.list.ArchListRefreshListener;
import app.arch.list.ArchItemClickListener;
import app.history.model.ResetCallback;
import router.Router2;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberFragmentArchListBinding;
import com.calvera.membership.databinding.MemberItemArchBinding;
import com.calvera.membership.ui.arch.search.MemberSearchFragment;

public class MemberArchListFragment extends BaseMemberFragment<MemberFragmentArchListBinding, MemberArchListVM>
        implements ResetCallback {

    /**
     * Each row binds its MemberArchItemVM into the item layout.
     */
    public BaseBindAdapter<MemberArchItemVM> adapter = new BaseBindAdapter<MemberArchItemVM>() {
        @Override
        public void bind(BaseBindViewHolder holder, MemberArchItemVM data) {
            if (holder.getBinding() instanceof MemberItemArchBinding) {
                MemberItemArchBinding binding = (MemberItemArchBinding) holder.getBinding();
                binding.setViewModel(data);
                // Setting the fragment as lifecycle owner lets the row's LiveData fields update
                // the bound views.
                binding.setLifecycleOwner(MemberArchListFragment.this);
            }
        }

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.member_item_arch;
        }
    };

    @Override
    public void onBindingCreated(MemberFragmentArchListBinding binding, MemberArchListVM vm) {
        bindViews();
    }

    @Override
    public void initArgs(Bundle bundle) {

        getToolbarVm().title.set(getString(R.string.member_arch_list_title));
        getToolbarVm().rightIcon.set(getTintedDrawable(R.drawable.ic_action_search, R.color.text_global_dark));

        viewModel.branchItems.observe(this, new Observer<ApiResponse2<Pagination<MemberArchItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<MemberArchItemVM>> response) {
                if (response != null) {
                    // A failed page marks the list as failed and shows the message.
                    if (response.isFailed()) {
                        binding.recyclerView.loadFailed();
                        showToast(response.getMessage());
                    } else if (response.isSucceed()) {
                        Pagination<MemberArchItemVM> pagination = response.getData();
                        // The first page replaces the list, so a refresh drops old rows; later
                        // pages append.
                        if (pagination.isFirstPage()) {
                            adapter.setData(pagination.getList());
                        } else {
                            adapter.addData(pagination.getList());
                        }
                        // The flag passed is whether more pages remain; for example, a last page
                        // passes false.
                        binding.recyclerView.loadSucceed(!pagination.isLastPage());
                    } else if (response.isLoading()) {
                        binding.recyclerView.startLoading();
                    }
                }
            }
        });

        // Paging starts at 1, and isFirstPage on each result then decides between replacing and
        // appending.
        viewModel.loadPage(1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_fragment_arch_list;
    }

    public void bindViews() {
        binding.setVm(viewModel);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setOnPullActionListener(new ArchListRefreshListener(this));
        binding.recyclerView.setOnDataItemClickListener(new ArchItemClickListener(this));
    }

    @Override
    public MemberArchListVM createViewModel() {
        return getViewModel(MemberArchListVM.class);
    }

    @Override
    public ResetCallback getToolbarMenuListener() {
        // Returning this routes the toolbar menu callback to onReset.
        return this;
    }

    @Override
    public void onReset() {
        // Opens the search screen through the router by its canonical class name.
        Router2.build(MemberSearchFragment.class.getCanonicalName()).navigate(getContext());
    }
}
