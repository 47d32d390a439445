/*
 * Shows a searchable, paged list of member messages backed by NoticeListVM. initArgs observes the
 * mapped page items to drive the list's loading, failure and finished states and to replace or
 * extend the adapter's rows. It also observes the keyword, so each keyword change reloads from
 * page 1. bindViews runs when the binding is ready and attaches the adapter and the search,
 * refresh, item-click and presenter helpers, each built with this fragment. Pressing back while a
 * keyword is set clears the search field instead of leaving the page.
 */
package com.calvera.membership.ui.notice.list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import membership.ui.notice.list.listeners.NoticeItemClickListener;
import membership.ui.notice.list.listeners.NoticeListItemCallback;
import membership.ui.notice.list.listeners.NoticeRefreshListener;
import membership.ui.notice.list.listeners.NoticeSearchWatcher;

import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.databinding.MemberNoticeItemBinding;
import com.calvera.membership.databinding.MemberNoticeListBinding;

/**
 * 消息列表页
 */
public class NoticeListFragment extends BaseMemberFragment<MemberNoticeListBinding, NoticeListVM> {
    /**
     * Each row binds its NoticeItemVM with this fragment as lifecycle owner, so the row's LiveData
     * fields update its views; a binding of any other type is left as it is.
     */
    public BaseBindAdapter<NoticeItemVM> adapter = new BaseBindAdapter<NoticeItemVM>() {
        @Override
        public void bind(BaseBindViewHolder holder, NoticeItemVM itemVM) {
            if (holder.getBinding() instanceof MemberNoticeItemBinding) {
                MemberNoticeItemBinding binding = (MemberNoticeItemBinding) holder.getBinding();
                binding.setLifecycleOwner(NoticeListFragment.this);
                binding.setViewModel(itemVM);
            }
        }

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.member_notice_item;
        }
    };

    /**
     * Copy of the last keyword seen by the keyword observer; null at start and whenever the
     * keyword is null.
     */
    public String keyword = null;

    // 供回调类与绑定类使用的访问方法
    public static NoticeListVM getViewModel(NoticeListFragment fragment) {
        return fragment.viewModel;
    }

    public static NoticeListVM getViewModelCopy(NoticeListFragment fragment) {
        return fragment.viewModel;
    }

    public static NoticeListVM getViewModelRef(NoticeListFragment fragment) {
        return fragment.viewModel;
    }

    public static NoticeListVM getViewModelAlt(NoticeListFragment fragment) {
        return fragment.viewModel;
    }

    public static NoticeListVM viewModelOf(NoticeListFragment fragment) {
        return fragment.viewModel;
    }

    public static MemberNoticeListBinding bindingOf(NoticeListFragment fragment) {
        return fragment.binding;
    }

    /**
     * Reports isAdded(), meaning whether the fragment is currently attached to an activity.
     */
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public NoticeListVM createViewModel() {
        return getViewModel(NoticeListVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_notice_list;
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public boolean allowBack() {
        // With a keyword present, back clears the search text and returns false so the page stays;
        // an empty or null keyword lets back proceed.
        if (TextUtils.isEmpty(viewModel.keyword.getValue())) {
            return true;
        } else {
            binding.searchEdit.setText("");
            return false;
        }
    }

    @Override
    public void initArgs(Bundle arguments) {
        viewModel.pageItems.observe(this, new Observer<ApiResponse2<Pagination<NoticeItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<NoticeItemVM>> apiResponse) {
                // The mapping returns null for a null pageResult, and that case is ignored here.
                if (apiResponse == null) {
                    return;
                }
                if (apiResponse.isLoading()) {
                    binding.noticeList.showLoading();
                } else if (apiResponse.isFailed()) {
                    binding.noticeList.showLoadFailed();
                } else if (apiResponse.isSucceed()) {
                    Pagination<NoticeItemVM> pagination = apiResponse.getData();
                    // A success that carries no pagination is shown as a load failure.
                    if (pagination == null) {
                        binding.noticeList.showLoadFailed();
                        return;
                    }
                    // The first page replaces the rows; any later page is appended to the rows
                    // already shown.
                    if (pagination.isFirstPage()) {
                        adapter.setData(pagination.getList());
                    } else {
                        adapter.addData(pagination.getList());
                    }
                    // The argument is true when the pagination reports that more pages remain.
                    binding.noticeList.finishLoad(!pagination.isLastPage());
                }
            }
        });

        viewModel.keyword.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String keyword) {
                NoticeListFragment.this.keyword = keyword;
                // Every keyword change, including a change to null, restarts loading from page 1.
                viewModel.loadPage(1, NoticeListFragment.this.keyword);
            }
        });
        // Setting null fires the observer above once the fragment is active, which gives the
        // initial page-1 load with no keyword.
        viewModel.keyword.setValue(null);
    }

    @Override
    public void onBindingReady(MemberNoticeListBinding binding, @Nullable NoticeListVM viewModel) {
        bindViews();
    }

    public void bindViews() {
        binding.setViewModel(viewModel);
        binding.setPresenter(new NoticeListItemCallback(this));
        binding.searchEdit.addTextChangedListener(new NoticeSearchWatcher(this));
        binding.noticeList.setAdapter(adapter);
        binding.noticeList.setEnableRefresh(true);
        binding.noticeList.setEnableLoadMore(true);
        binding.noticeList.setOnPullActionListener(new NoticeRefreshListener(this));
        binding.noticeList.setOnDataItemClickListener(new NoticeItemClickListener(this));
    }
}
