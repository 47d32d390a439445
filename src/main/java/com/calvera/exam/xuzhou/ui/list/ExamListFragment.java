/*
 * Shows a paged, pull-to-refresh list of exam candidates filtered by the "exam_status" argument,
 * and opens a detail page when a row is tapped. initArgs passes the status to the view model,
 * builds the row adapter and observes the mapped page LiveData. bindData then wires the refresh
 * layout and adapter into the views. Pull-down calls ExamListVM.reload for page 1 and pull-up
 * calls loadNextPage. Each delivered page replaces or extends the adapter data and closes the
 * spinners. The needsReload flag lets loadIfReady defer a refresh to onResume when the views or
 * status are not ready.
 */
package com.calvera.exam.xuzhou.ui.list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import net.garrobex.ApiResponse2;
import app.bind.mvvm.RepositoryRegistry;
import exam.online.candidate.OnlineExamViewModel;
import core.common.view.refresh.PageRefreshHelper;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.base.mvvm.BaseMvvmFragment;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ExamXuzhouFragmentListBinding;
import com.calvera.exam.databinding.ExamXuzhouItemListBinding;
import com.calvera.exam.xuzhou.ui.detail.ExamDetailFragment;

import router.RouteBuilder;
import router.Router2;

public class ExamListFragment extends BaseMvvmFragment implements OnRefreshLoadMoreListener,
        ExamItemVM.OnItemClickListener {

    /**
     * Filter handed to the view model; loadIfReady will not refresh while it is null.
     */
    public String examStatus;
    public BaseBindAdapter<ExamItemVM> adapter;
    /**
     * Set by loadIfReady and cleared by every onRefresh, so onResume refreshes at most once per
     * request.
     */
    public boolean needsReload;

    @Override
    public int getLayoutId() {
        return R.layout.exam_xuzhou_fragment_list;
    }

    @Override
    public ViewModelProvider.Factory getViewModelFactory() {
        return RepositoryRegistry.getInstance(getAppHolder()).createViewModelFactory(getPageName(), OnlineExamViewModel.class);
    }

    /**
     * Registers this fragment as the refresh listener, then triggers the layout's refresh, which
     * ends up calling onRefresh() for the first page.
     */
    public void setupViews() {
        ((ExamXuzhouFragmentListBinding) binding).refreshLayout.setOnRefreshLoadMoreListener(this);
        ((ExamXuzhouFragmentListBinding) binding).refreshLayout.autoRefresh();
        ((ExamXuzhouFragmentListBinding) binding).recyclerView.setAdapter(adapter);
    }

    /**
     * Always marks a pending reload, then refreshes at once only when the binding, its refresh
     * layout and the status all exist; otherwise the next onResume performs it.
     */
    public void loadIfReady() {
        needsReload = true;
        if (binding != null && ((ExamXuzhouFragmentListBinding) binding).refreshLayout != null && examStatus != null) {
            onRefresh(((ExamXuzhouFragmentListBinding) binding).refreshLayout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only reloads if loadIfReady ran since the last onRefresh(), because onRefresh() clears the flag.
        if (needsReload) {
            onRefresh(((ExamXuzhouFragmentListBinding) binding).refreshLayout);
        }
    }

    @Override
    public ExamListVM createViewModel() {
        return (ExamListVM) getViewModel(ExamListVM.class);
    }

    @Override
    public void bindData(ViewDataBinding binding, ViewModel vm) {
        setupViews();
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public void initArgs(Bundle extras) {
        // Casts and uses viewModel, so the view model must already exist here; setExamStatus also
        // starts a page-1 load.
        examStatus = extras.getString("exam_status");
        ((ExamListVM) viewModel).setExamStatus(examStatus);

        // setupViews hands this adapter to the recycler view, so it must be built before bindData
        // runs, or the list gets a null adapter.
        adapter = new BaseBindAdapter<ExamItemVM>() {
            @Override
            public void bind(BaseBindViewHolder holder, ExamItemVM vm) {
                // Binds only rows inflated from the item layout. The lifecycle owner lets the
                // row's LiveData fields update the row text.
                if (holder.getBinding() instanceof ExamXuzhouItemListBinding) {
                    ExamXuzhouItemListBinding binding = (ExamXuzhouItemListBinding) holder.getBinding();
                    binding.setVm(vm);
                    binding.setListener(ExamListFragment.this);
                    binding.setLifecycleOwner(ExamListFragment.this);
                }
            }

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.exam_xuzhou_item_list;
            }
        };
        ((ExamListVM) viewModel).examItems.observe(this, new Observer<ApiResponse2<Pagination<ExamItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<ExamItemVM>> resp) {
                if (resp != null) {
                    // On success the list is updated. On failure both refresh and load-more are
                    // closed with false so the spinners stop. Responses in any other state leave
                    // the list and the spinners untouched.
                    if (resp.isSucceed()) {
                        Pagination<ExamItemVM> page = resp.getData();
                        // A first page replaces the rows, so a pull-down refresh drops stale
                        // items; later pages are appended.
                        if (page.isFirstPage()) {
                            adapter.setData(page.getList());
                        } else {
                            adapter.addData(page.getList());
                        }
                        // After the helper runs, load-more is closed with the last-page flag, so
                        // the footer stops offering more once page.isLastPage() is true.
                        PageRefreshHelper.applyPage(page, ((ExamXuzhouFragmentListBinding) binding).refreshLayout, 0, true);
                        ((ExamXuzhouFragmentListBinding) binding).refreshLayout.finishLoadMore(0, true, page.isLastPage());
                    } else if (resp.isFailed()) {
                        ((ExamXuzhouFragmentListBinding) binding).refreshLayout.finishRefresh(false);
                        ((ExamXuzhouFragmentListBinding) binding).refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The flag is cleared first, so a refresh started by any path, pull-down included,
        // satisfies a pending loadIfReady request.
        needsReload = false;
        ((ExamListVM) viewModel).reload();
    }

    /**
     * Asks for the page after the last mapped one; ExamListVM falls back to page 1 when there is
     * none.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((ExamListVM) viewModel).loadNextPage();
    }

    @Override
    public void onItemClick(ExamItemVM item) {
        // The detail page gets both the exam id and the candidate record id; each is null when the
        // row has no candidate.
        RouteBuilder builder = Router2.build(ExamDetailFragment.class.getCanonicalName());
        builder.extras.putString("exam_id", item.getExamId());
        builder.extras.putString("exam_record_id", item.getRecordId());
        builder.navigate(getContext());
    }

    @Override
    public String getPageName() {
        // The page name also keys the view-model factory, so the list, result and sign-in screens
        // request their factories under the same name.
        return "exam_xuzhou";
    }
}
