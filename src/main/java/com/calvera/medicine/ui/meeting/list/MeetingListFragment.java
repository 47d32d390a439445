/*
 * Shows a paged, pull-to-refresh list of meetings. initArgs sets the toolbar title and gives the
 * meeting type to MeetingListVM, which starts the first page load. It then observes meetingItems:
 * page 1 replaces the adapter data and ends the refresh, later pages append and end load-more, and
 * failures show a toast and end both. bindViews wires the binding, the click callback, the refresh
 * and load-more listener, and the adapter. Host keeps a reference to the fragment so listeners
 * built from the adapter can reach it.
 */
package com.calvera.medicine.ui.meeting.list;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.meeting.list.callback.MeetingItemClickListener;
import app.meeting.list.callback.MeetingListCallback;
import app.meeting.list.callback.MeetingListRefreshListener;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.medicine.R;
import com.calvera.medicine.base.BaseMedicineFragment;
import com.calvera.medicine.databinding.MedicineMeetingFragmentListBinding;
import com.calvera.medicine.databinding.MedicineMeetingItemListBinding;

import java.util.List;

/**
 * 会议列表
 */
public class MeetingListFragment extends BaseMedicineFragment<MedicineMeetingFragmentListBinding, MeetingListVM> {

    /**
     * Each row binds its MeetingItemVM with the fragment as lifecycle owner, so the row's LiveData
     * updates reach the view. The click listener is given the adapter, whose Host field points
     * back to this fragment.
     */
    public BaseBindAdapter<MeetingItemVM> adapter = new Host(this) {
        @Override
        public int getItemLayout(int viewType) {
            return R.layout.medicine_meeting_item_list;
        }

        @Override
        public void bind(BaseBindViewHolder holder, MeetingItemVM item) {
            // Binding is skipped for any holder whose binding is not the row layout.
            if (holder.getBinding() instanceof MedicineMeetingItemListBinding) {
                MedicineMeetingItemListBinding itemBinding = (MedicineMeetingItemListBinding) holder.getBinding();
                itemBinding.setLifecycleOwner(MeetingListFragment.this);
                itemBinding.setVm(item);
                itemBinding.setListener(new MeetingItemClickListener(this));
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.medicine_meeting_fragment_list;
    }

    @Override
    public boolean useToolbar() {
        return false;
    }

    @Override
    public MeetingListVM createViewModel() {
        return getViewModel(MeetingListVM.class);
    }

    @Override
    public void initArgs(@Nullable Bundle args) {
        // A missing or empty title falls back to the default. meeting_type may stay null and is
        // passed on unchanged.
        String title = null, meetingType = null;
        if (args != null) {
            title = args.getString("title");
            meetingType = args.getString("meeting_type");
        }
        if (TextUtils.isEmpty(title)) {
            title = "会议";
        }
        getToolbarVm().title.set(title);

        // 请求数据
        viewModel.setMeetingType(meetingType);

        viewModel.meetingItems.observe(this, input -> {
            // Null and loading states are ignored, so the refresh indicators keep running until a
            // final state arrives.
            if (input == null || input.isLoading()) {

            } else if (input.isFailed()) {
                showToast(input.getMessage());
                // Both indicators are ended because a failure may come from either a refresh or a
                // load-more.
                binding.refreshLayout.finishRefresh(0, false, false);
                binding.refreshLayout.finishLoadMore(0, false, false);
            } else if (input.isSucceed()){
                List<MeetingItemVM> list = null;
                // If the pagination cannot be read, these defaults treat the result as page 1, so
                // the adapter data is replaced. A pageNo of 2 instead appends and ends load-more.
                int page = 1;
                boolean lastPage = false;
                try {
                    Pagination<MeetingItemVM> pagination = input.getData();
                    lastPage = pagination.isLastPage();
                    list = pagination.getList();
                    page = pagination.getPageNo();
                } catch (Exception e){
                    // 解析失败时按第一页处理
                }
                if (page == 1){
                    adapter.setData(list);
                    // lastPage tells the refresh layout that there is nothing more to load.
                    binding.refreshLayout.finishRefresh(0, true, lastPage);
                } else {
                    adapter.addData(list);
                    binding.refreshLayout.finishLoadMore(0, true, lastPage);
                }
            }
        });
    }

    @Override
    public void bindData(MedicineMeetingFragmentListBinding binding, MeetingListVM viewModel) {
        // The parameters are ignored; bindViews uses the fragment's own binding and viewModel
        // fields.
        bindViews();
    }

    public void bindViews(){
        binding.setVm(viewModel);
        binding.setListener(new MeetingListCallback(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new MeetingListRefreshListener(this));
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The list adapter, which hands its item listeners the fragment.
     */
    public abstract static class Host extends BaseBindAdapter<MeetingItemVM> {
        /**
         * Exposed so item click listeners built from the adapter can reach the fragment.
         */
        public final MeetingListFragment fragment;

        public Host(MeetingListFragment fragment) {
            this.fragment = fragment;
        }
    }
}
