/*
 * Shows one paged, pull-to-refresh list of experts, filtered by an expert type and a search key
 * from the fragment arguments. initArgs reads the arguments, sets the toolbar and builds the row
 * adapter. It then observes the view model's converted pages and starts the first load. bindData
 * attaches that adapter and registers this fragment as the refresh and load-more listener.
 * Incoming pages either replace or extend the adapter data, and a row click opens the detail
 * screen only for authorized experts.
 */
package com.calvera.expert.ui.list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.expert.data.ExpertViewModel;
import app.bind.mvvm.RepositoryRegistry;
import base.common.ui.util.StringUtils;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.expert.R;
import com.calvera.expert.databinding.ExpertFragmentListBinding;
import com.calvera.expert.databinding.ExpertItemListBinding;
import com.calvera.expert.ui.detail.ExpertDetailFragment;

import router.RouteBuilder;
import router.Router2;

/**
 * 专家列表页。
 */
public class ExpertListFragment extends BaseMvvmFragment implements ExpertItemVM.ItemClickListener, OnRefreshLoadMoreListener {

    /**
     * This is created in initArgs and installed by setupListView, which attaches whatever it holds
     * at that moment, so a null value leaves the list without an adapter.
     */
    public BaseBindAdapter<ExpertItemVM> adapter;
    public String                        key;
    public String                        expertType;

    public ExpertListFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.expert_fragment_list;
    }

    @Override
    public ExpertListVM createViewModel() {
        return (ExpertListVM) getViewModel(ExpertListVM.class);
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(
                getPageName(),//pageName
                ExpertViewModel.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel viewModel) {
        ExpertFragmentListBinding fragBinding = (ExpertFragmentListBinding) binding;
        ExpertListVM expertListVM = (ExpertListVM) viewModel;

        setupListView();
    }

    @Override
    public void initArgs(Bundle bundle) {
        // With a null bundle the getString call throws, and the catch leaves both filters null.
        try {
            expertType = bundle.getString("expert_type");
            key = bundle.getString("key");
        } catch (Exception ignored) {
        }

        String title = "";
        if (key != null) {
            // The title is just the key, or empty when no key was passed.
            title = new StringBuilder("").append(key).append("").toString();
        }
        getToolbarVm().title.set(title);
        // The toolbar is shown only when an expert type was passed.
        getToolbarVm().visible.set(!TextUtils.isEmpty(expertType));

        adapter = new BaseBindAdapter<ExpertItemVM>() {
            @Override
            public int getItemLayout(int position) {
                return R.layout.expert_item_list;
            }

            @Override
            public void bind(BaseBindViewHolder holder, ExpertItemVM bindModel) {
                if (holder.getBinding() instanceof ExpertItemListBinding) {
                    ExpertItemListBinding binding = (ExpertItemListBinding) holder.getBinding();
                    // Making the fragment the lifecycle owner lets the row's LiveData fields
                    // update the bound views, and the fragment is also the click listener for
                    // every row.
                    binding.setLifecycleOwner(ExpertListFragment.this);
                    binding.setListener(ExpertListFragment.this);
                    binding.setItem(bindModel);
                }
            }
        };

        ((ExpertListVM) viewModel).itemPages.observe(this, new Observer<ApiResponse2<Pagination<ExpertItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<ExpertItemVM>> response) {
                if (null != response) {
                    // On failure, both the refresh and the load-more indicators are finished as
                    // unsuccessful, since the fragment does not record which of them started the
                    // request.
                    if (response.isFailed()) {
                        showMessage(ExpertListFragment.this, response.getMessage());
                        ((ExpertFragmentListBinding) binding).refreshLayout.finishRefresh(false);
                        ((ExpertFragmentListBinding) binding).refreshLayout.finishLoadMore(false);
                    } else if (response.isSucceed()) {
                        Pagination<ExpertItemVM> pagination = response.getData();

                        // A first page replaces the adapter data, which covers both the initial
                        // load and a pull-to-refresh, while later pages are appended.
                        if (pagination.isFirstPage()) {
                            getAdapter(ExpertListFragment.this).setData(pagination.getList());
                            StringUtils.applyPage(pagination, ((ExpertFragmentListBinding) binding).refreshLayout, 0, true);
                        } else {
                            // After appending, load-more finishes with no delay and with success,
                            // and it is marked as having no more data when this was the last page.
                            getAdapter(ExpertListFragment.this).addData(pagination.getList());
                            ((ExpertFragmentListBinding) binding).refreshLayout.finishLoadMore(0, true, pagination.isLastPage());
                        }
                    }
                }
            }
        });

        ((ExpertListVM) viewModel).setExpertType(expertType);
        ((ExpertListVM) viewModel).setKey(key);

        /*
        下拉刷新，会进行首次加载
         */
        onRefresh(null);
    }

    public void setupListView() {
        ((ExpertFragmentListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(this);
        ((ExpertFragmentListBinding) binding).recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((ExpertListVM) viewModel).loadNextPage();
    }

    /**
     * The layout argument is not used, which is why initArgs can pass null here to start the first
     * load.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((ExpertListVM) viewModel).loadFirstPage();
    }

    @Override
    public void onItemClick(ExpertItemVM itemVM) {
        // Unauthorized experts get a toast instead of navigation. Authorized ones route to the
        // detail fragment with the expert id under "expert_id", and that id is null when the row
        // has no entity.
        if(itemVM.isAuthorized()){
            RouteBuilder builder = Router2.build(ExpertDetailFragment.class.getCanonicalName());
            builder.extras.putString("expert_id", itemVM.getExpertId());
            builder.navigate(getContext());
        }else{
            showToast("您没有查看专家详情的权限！");
        }
    }

    @Override
    public String getPageName() {
        return "expert";
    }

    public static void showMessage(ExpertListFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }

    public static BaseBindAdapter getAdapter(ExpertListFragment fragment) {
        return fragment.adapter;
    }
}
