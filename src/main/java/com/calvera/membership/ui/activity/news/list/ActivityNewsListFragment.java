/*
 * Shows one activity's news as a paged list. initArgs reads the activity id and deletable flag,
 * finishes the host when the id is missing, observes the view model's page, single-item and delete
 * results, and then requests page 1. Pages fill the adapter, a returned single item rebinds its
 * matching row in place, and a successful delete removes the row that onDelete recorded. The
 * adapter wires each row to this fragment and swaps the row's image observer when a row is reused.
 */
package com.calvera.membership.ui.activity.news.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.user.AppUtils;
import app.news.list.NewsImageObserver;
import app.news.list.NewsItemClickListener;
import app.news.list.NewsListRefreshListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.membership.R;
import com.calvera.membership.base.BaseMemberFragment;
import com.calvera.membership.data.model.entity.Newsbrief;
import com.calvera.membership.databinding.MemberActivityNewsItemBinding;
import com.calvera.membership.databinding.MemberActivityNewsListBinding;

import net.garrobex.ApiResponse2;

import java.util.HashMap;
import java.util.Map;

/**
 * 专题动态列表
 */

public class ActivityNewsListFragment
        extends BaseMemberFragment<MemberActivityNewsListBinding, ActivityNewsListVM>
        implements ActivityNewsItemVM.DeleteListener {

    /**
     * Required argument; initArgs finishes the host when it is absent.
     */
    public String activityId;

    /**
     * From the arguments; it goes to the view model for new rows and to refreshed rows, and
     * decides whether row clicks are handled.
     */
    public boolean deleteable = false;

    /**
     * The one item whose delete is pending; set by onDelete and cleared on success, so a second
     * onDelete before the result replaces it.
     */
    public ActivityNewsItemVM selectedItem;

    public NewsAdapter adapter = new NewsAdapter();

    /**
     * The news rows; NewsImageObserver sizes each row's images from imageSize and margin.
     */
    public class NewsAdapter extends BaseBindAdapter<ActivityNewsItemVM> {
        public ActivityNewsListFragment fragment = ActivityNewsListFragment.this;
        /**
         * Zero means not yet computed; bind fills it on the first row and reuses it after that.
         */
        public int imageSize = 0;
        public int margin = 0;
        /**
         * Records the image observer each row binding holds, so a reused row can drop the observer
         * of its previous item.
         */
        private final Map<MemberActivityNewsItemBinding, NewsImageObserver> boundObservers = new HashMap<>();

        @Override
        public int getItemLayout(int viewType) {
            return R.layout.member_activity_news_item;
        }

        @Override
        public void bind(BaseBindViewHolder holder, ActivityNewsItemVM itemVM) {
            if (imageSize == 0) {
                // Three images share the width left after four margins, e.g. screen 1080 and
                // margin 30 give (1080 - 120) / 3 = 320; the fraction is cut off by the int cast.
                imageSize = (int) ((AppUtils.screenWidth - (getResources().getDimensionPixelOffset(R.dimen.global_margin) * 4)) / 3f);
                margin = getResources().getDimensionPixelOffset(R.dimen.global_margin);
            }
            if (holder.getBinding() instanceof MemberActivityNewsItemBinding) {
                MemberActivityNewsItemBinding binding = (MemberActivityNewsItemBinding) holder.getBinding();
                // Read before setVm so the outgoing item is still known.
                ActivityNewsItemVM previous = binding.vm;
                binding.setActions(ActivityNewsListFragment.this);
                binding.setVm(itemVM);
                // Lets the row's layout expressions follow the item's LiveData fields.
                binding.setLifecycleOwner(ActivityNewsListFragment.this);
                //设置图片容器宽度
                if (previous != null) {
                    // Without this, the old item's image list would keep driving a row that now
                    // shows another item.
                    previous.imageList.removeObserver(boundObservers.get(binding));
                }
                NewsImageObserver observer = new NewsImageObserver(this, binding);
                // Tied to the fragment's lifecycle, so it lasts until removed above or the
                // fragment is destroyed.
                itemVM.imageList.observe(ActivityNewsListFragment.this, observer);
                boundObservers.put(binding, observer);
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.member_activity_news_list;
    }

    public void setupViews() {
        binding.setVm(viewModel);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setEnableRefresh(true);
        binding.recyclerView.setEnableLoadMore(true);

        binding.recyclerView.setOnPullActionListener(new NewsListRefreshListener(this));
        // Row clicks are handled only in deletable mode.
        if (deleteable) {
            binding.recyclerView.setOnDataItemClickListener(new NewsItemClickListener(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 22 with RESULT_OK and an intent is handled; the returned id reloads
        // that one entry, not the whole page.
        if (requestCode == 22 && resultCode == Activity.RESULT_OK && data != null) {
            String newsbriefId = data.getStringExtra("newsbrief_id");
            viewModel.loadNewsbrief(newsbriefId);
        }
    }

    @Override
    public ActivityNewsListVM createViewModel() {
        return getViewModel(ActivityNewsListVM.class);
    }

    @Override
    public void bindData(MemberActivityNewsListBinding binding, ActivityNewsListVM vm) {
        setupViews();
    }

    @Override
    public void initArgs(Bundle args) {

        activityId = args.getString("activity_id");
        deleteable = args.getBoolean("deleteable", false);

        if (activityId == null) {
            finishHost();
            return;
        }

        //设置标题
        getToolbarVm().title.set(getString(R.string.member_activity_news_list_title));

        // Must come before loadPage below, since the view model reads this flag when it turns each
        // loaded entity into a row.
        viewModel.setDeleteable(deleteable);

        viewModel.pageItems.observe(this, new Observer<ApiResponse2<Pagination<ActivityNewsItemVM>>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Pagination<ActivityNewsItemVM>> response) {
                if (response != null) {
                    if (response.isSucceed()) {
                        Pagination<ActivityNewsItemVM> pagination = response.getData();
                        if (pagination != null) {
                            // The first page replaces the list and later pages append; finishLoad
                            // is told whether more pages remain.
                            if (pagination.isFirstPage()) {
                                adapter.setDataList(pagination.getList());
                            } else {
                                adapter.appendItems(pagination.getList());
                            }
                            binding.recyclerView.finishLoad(!pagination.isLastPage());
                        } else {
                            // A success with no page data is shown as a load failure.
                            binding.recyclerView.loadFailed();
                        }
                    } else if (response.isFailed()) {
                        binding.recyclerView.loadFailed();
                    } else if (response.isLoading()) {
                        binding.recyclerView.startLoading();
                    }
                }
            }
        });

        viewModel.newsbriefResult.observe(this, new Observer<ApiResponse2<Newsbrief>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Newsbrief> response) {
                if (response != null) {
                    if (response.isFailed()) {
                        showToast(response.getMessage());
                    } else if (response.isSucceed()) {
                        Newsbrief result = response.getData();
                        if (result == null) {
                            return;
                        }
                        // Only the row whose entity id matches is rebound, in place; with no match
                        // nothing changes.
                        for (ActivityNewsItemVM vm : adapter.getDataList()) {
                            if (TextUtils.equals(vm.getNewsbrief().getId(), result.getId())) {
                                //这里只更新获取成功的那一个就可以了
                                vm.bind(result, deleteable);
                                break;
                            }
                        }
                    }

                    // Loading shows the dialog and any other state dismisses it, so it closes
                    // after success or failure.
                    if (response.isLoading()) {
                        showLoading();
                    } else {
                        dismissLoading();
                    }
                }
            }
        });

        viewModel.deleteResult.observe(this, new Observer<ApiResponse2<Object>>() {
            @Override
            public void onChanged(@Nullable ApiResponse2<Object> response) {
                if (response != null) {
                    if (response.isFailed()) {
                        showToast(response.getMessage());
                    } else if (response.isSucceed()) {
                        showToast("删除成功");
                        if (selectedItem != null) {
                            // The index is looked up now because the list may have changed since
                            // onDelete; a row no longer present is skipped.
                            int index = adapter.getDataList().indexOf(selectedItem);
                            if (index >= 0) {
                                adapter.removeItem(index);
                            }
                            selectedItem = null;
                        }
                    } else if (response.isFailed()) {
                        showToast(response.getMessage());
                    }
                    if (response.isLoading()) {
                        showLoading();
                    } else {
                        dismissLoading();
                    }
                }
            }
        });

        // Requested only after every observer above is registered.
        viewModel.loadPage(activityId, 1);
    }

    @Override
    public void onDelete(ActivityNewsItemVM item) {
        // Recorded before the request so the delete result can find the row to remove.
        this.selectedItem = item;
        viewModel.deleteNews(item.getNewsbrief().getId());
    }
}
