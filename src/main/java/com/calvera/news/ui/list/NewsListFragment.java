/*
 * Shows a paged list of news for the keyword passed in the "news_type" argument, with
 * pull-to-refresh and load-more. initArgs sets the keyword, which starts the first-page request,
 * and observes the mapped page results. A first page replaces the adapter's items and a later page
 * is appended. Refresh and load-more callbacks only ask the view model for pages; the observer
 * ends their animations. Tapping a row opens the detail screen with the item's id and the current
 * entry data, then bumps that row's read count locally.
 */
package com.calvera.news.ui.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.bind.mvvm.RepositoryRegistry;
import net.garrobex.ApiResponse2;
import app.news.api.NewsViewModel;
import base.common.ui.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import router.RouteBuilder;
import router.Router;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.news.R;
import com.calvera.news.databinding.NewsFragmentListBinding;
import com.calvera.news.databinding.NewsItemListBinding;
import com.calvera.news.ui.detail.NewsDetailFragment;

public class NewsListFragment extends BaseMvvmFragment<NewsFragmentListBinding, NewsListVM> implements NewsItemVM.OnItemClickListener, OnRefreshLoadMoreListener {
    public BaseBindAdapter<NewsItemVM> adapter = new BaseBindAdapter<NewsItemVM>() {
        @Override
        public int getItemLayout(int index) {
            return R.layout.news_item_list;
        }

        @Override
        public void bind(BaseBindViewHolder holder, NewsItemVM data) {
            if (holder.getBinding() instanceof NewsItemListBinding) {
                NewsItemListBinding binding = ((NewsItemListBinding) holder.getBinding());
                // Without a lifecycle owner the row's LiveData-backed bindings would not refresh
                // when the item view model posts new values.
                binding.setLifecycleOwner(NewsListFragment.this);
                binding.setItem(data);
                // The position comes from a linear search of the adapter's items, so it costs O(n)
                // per bind and is -1 if the item is not in the list.
                binding.setPosition(getItems().indexOf(data));
                binding.setListener(NewsListFragment.this);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.news_fragment_list;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        // The factory is keyed by this fragment's page name, "news", and supplies the
        // NewsViewModel repository to the view models it creates.
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), NewsViewModel.class);
    }

    public void initView() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public NewsListVM createViewModel() {
        return getViewModel(NewsListVM.class);
    }

    @Override
    public String getPageName() {
        return "news";
    }

    @Override
    public void bindData(NewsFragmentListBinding binding, NewsListVM viewModel) {
        initView();
    }

    @Override
    public void initArgs(Bundle arguments) {
        getToolbarVm().visible.set(true);
        // getString returns null when the argument is absent, and the list is then requested with
        // a null keyword.
        String keyword = arguments.getString("news_type");
        viewModel.setKeyword(keyword);
        viewModel.itemsResult.observe(this, new Observer<ApiResponse2<Pagination<NewsItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<NewsItemVM>> response) {
                if (response != null) {
                    // A response that is neither failed nor succeeded is ignored and leaves the
                    // refresh state unchanged.
                    if (response.isFailed()) {
                        showError(NewsListFragment.this, response.getMessage());
                        // Both indicators are finished because the failed request may have come
                        // from either a pull-to-refresh or a load-more.
                        binding.refreshLayout.finishRefresh(false);
                        binding.refreshLayout.finishLoadMore(false);
                    } else if (response.isSucceed()) {
                        Pagination<NewsItemVM> page = response.getData();
                        // The page's own first-page flag decides between replacing and appending,
                        // not which gesture triggered the request.
                        if (page.isFirstPage()) {
                            adapter.setItems(page.getList());
                            StringUtils.applyPage(page, binding.refreshLayout, 0, true);
                        } else {
                            adapter.addItems(page.getList());
                            // The third argument, the last-page flag, tells the layout whether
                            // further load-more requests should be allowed.
                            binding.refreshLayout.finishLoadMore(0, true, page.isLastPage());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadNextPage();
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.loadFirstPage();
    }

    @Override
    public void onItemClick(int index, NewsItemVM data) {
        RouteBuilder routeBuilder = Router.build(NewsDetailFragment.class.getCanonicalName());
        routeBuilder.extras.putString("news_id", data.getNews().getId());
        routeBuilder.putExtra("entry_data", viewModel.getMainEntry());
        routeBuilder.navigate(getContext());
        // The count changes only on the in-memory item after navigation starts; nothing here sends
        // it to the repository.
        data.incrementReadNum();
    }

    public static void showError(NewsListFragment fragment, CharSequence message) {
        fragment.showToast(message);
    }
}
