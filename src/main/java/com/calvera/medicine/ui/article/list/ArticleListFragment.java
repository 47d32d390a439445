/*
 * Shows a paged, pull-to-refresh list of articles. initArgs reads the article type and title from
 * the arguments, sets the toolbar title and hands the type to the view model, which starts loading
 * page 1. It then observes articlePages and, by page number, either replaces or appends the
 * adapter items and closes the matching refresh or load-more indicator. bindViews wires the view
 * model, the refresh and load-more listener and the adapter into the layout.
 */
package com.calvera.medicine.ui.article.list;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.ui.article.list.handler.ArticleItemClickListener;
import app.ui.article.list.handler.ArticleListRefreshListener;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineFragment;
import com.calvera.medicine.databinding.MedicineArticleFragmentListBinding;
import com.calvera.medicine.databinding.MedicineArticleItemListBinding;

import java.util.List;

public class ArticleListFragment extends BaseMedicineFragment<MedicineArticleFragmentListBinding, ArticleListVM> {

    /**
     * The fragment goes to ArticleListHost so that the item click listeners created in bind can
     * reach it through the adapter's fragment field.
     */
    public BaseBindAdapter<ArticleItemVM> adapter = new ArticleListHost(this) {

        @Override
        public void bind(BaseBindViewHolder holder, ArticleItemVM item) {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof MedicineArticleItemListBinding) {
                MedicineArticleItemListBinding itemListBinding = (MedicineArticleItemListBinding) binding;
                itemListBinding.setVm(item);
                // The fragment is the lifecycle owner so that the row's LiveData title can update
                // the bound view.
                itemListBinding.setLifecycleOwner(ArticleListFragment.this);
                itemListBinding.setListener(new ArticleItemClickListener(this));
            }
        }

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.medicine_article_item_list;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.medicine_article_fragment_list;
    }

    public void bindViews() {
        binding.setVm(viewModel);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new ArticleListRefreshListener(this));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public ArticleListVM createViewModel() {
        return getViewModel(ArticleListVM.class);
    }

    @Override
    public void bindData(MedicineArticleFragmentListBinding binding, ArticleListVM viewModel) {
        bindViews();
    }

    @Override
    public void initArgs(Bundle bundle) {
        // If reading the bundle throws, both values stay null, and null is then passed on as the
        // toolbar title and the article type.
        String type = null, title = null;
        try {
            type = bundle.getString("article_type");
            title = bundle.getString("title");
        } catch (Exception e) {
        }
        getToolbarVm().title.set(title);

        viewModel.setArticleType(type);

        // The first request is already sent, but LiveData keeps its latest value and delivers it
        // once the fragment is started, so no result is lost.
        viewModel.articlePages.observe(this, result -> {
            // Loading states are skipped so the indicators stay open until a final result arrives.
            if (result == null || result.isLoading()) {
                return;
            }
            if (result.isFailed()) {
                showToast(result.getMessage());
                // the boxed and the primitive third argument select different overloads
                binding.refreshLayout.finishRefresh(0, false, Boolean.valueOf(false));
                binding.refreshLayout.finishLoadMore(0, false, false);
            } else if (result.isSucceed()) {
                // A success with no data closes both indicators as unsuccessful so neither keeps
                // spinning.
                if (result.getData() == null) {
                    binding.refreshLayout.finishRefresh(0, false, Boolean.valueOf(false));
                    binding.refreshLayout.finishLoadMore(0, false, false);
                    return;
                }
                int pageNo = result.getData().getPageNo();
                List<ArticleItemVM> content = result.getData().getList();
                boolean last = result.getData().isLastPage();
                // Page 1 is treated as a refresh. For example, pageNo 1 replaces all items and
                // finishes the refresh, while pageNo 3 appends and finishes load-more. In both
                // cases the last-page flag is passed as the third argument.
                if (pageNo == 1) {
                    // replace content
                    adapter.setItems(content);
                    binding.refreshLayout.finishRefresh(0, true, Boolean.valueOf(last));
                } else {
                    // append content
                    adapter.addItems(content);
                    binding.refreshLayout.finishLoadMore(0, true, last);
                }
            }
        });
    }

    /**
     * The list adapter, which hands its item listeners the fragment.
     */
    public abstract static class ArticleListHost extends BaseBindAdapter<ArticleItemVM> {
        /**
         * Held so listeners built for each row can act on the fragment.
         */
        public final ArticleListFragment fragment;

        public ArticleListHost(ArticleListFragment fragment) {
            this.fragment = fragment;
        }
    }
}
