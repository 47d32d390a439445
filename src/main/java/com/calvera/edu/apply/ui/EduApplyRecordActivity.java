/*
 * Shows the user's application records as a paged, pull-to-refresh list. initViews builds the view
 * model, adapter and SocietyApplyApi, initData wires the adapter, layout manager and pull
 * listener, and loadData requests page 1. Every request, whether initial, refresh or load-more,
 * reports to a new RecordPageObserver. That observer replaces or appends rows and stores the
 * returned page index, which the next load-more builds on.
 */
package com.calvera.edu.apply.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.bind.model.Page;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.edu.R;
import com.calvera.edu.apply.adapter.EduApplyRecordAdapter;
import com.calvera.edu.apply.vm.ActivityEduApplyRecordVM;
import com.calvera.edu.apply.vm.ItemEduApplyRecordVM;
import com.calvera.edu.databinding.ActivityEduMedicalApplyRecordBinding;
import edu.welbevik.net.SocietyApplyApi;

/**
 * 申请记录
 */
public class EduApplyRecordActivity extends BaseBindToolbarActivity {

    public ActivityEduApplyRecordVM viewModel;
    public RecordItemListener handler;
    public SocietyApplyApi repository;
    public EduApplyRecordAdapter adapter;

    /**
     * 界面绑定实体对象
     */
    public ActivityEduMedicalApplyRecordBinding binding;

    @Override
    public void initViews() {
        viewModel = new ActivityEduApplyRecordVM();
        handler = new RecordItemListener();
        adapter = new EduApplyRecordAdapter();
        binding = (ActivityEduMedicalApplyRecordBinding) inflateLayout(R.layout.activity_edu_medical_apply_record);
        binding.setVm(viewModel);

        repository = new SocietyApplyApi();
    }

    @Override
    public void initData() {
        adapter.setClickListener(handler);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page after the last one received, in pages of viewModel.pageSize;
                // with pageIndex 2 the request is for page 3.
                repository.queryApplyRecords(new RecordPageObserver(), viewModel.pageIndex + 1L, viewModel.pageSize);
            }

            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1, and the observer replaces the rows when the
                // page reports isFirst.
                repository.queryApplyRecords(new RecordPageObserver(), 1L, viewModel.pageSize);
            }
        });
    }

    @Override
    public void loadData() {
        // Puts the list into its refreshing state, then requests page 1 directly.
        binding.recyclerView.refresh();
        repository.queryApplyRecords(new RecordPageObserver(), 1L, viewModel.pageSize);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        vm.title.set(getResources().getString(R.string.edu_medical_apply_record_title));
        return vm;
    }

    public class RecordPageObserver extends BaseDataObserver {
        @Override
        public void onDataError(DataException e) {
            // On failure the message is shown and the refresh indicator closed. pageIndex is left
            // unchanged, so a later load-more asks for the same next page.
            showToast(e.getMsg());
            binding.recyclerView.finishRefresh();
        }

        @Override
        public void onNext(Object result) {
            // Expects a Page: a first page replaces the adapter's data, and any later page is
            // appended.
            Page page = (Page) result;
            if (page.isFirst()) {
                adapter.setData(page.getList());
            } else {
                adapter.addData(page.getList());
            }
            // pageIndex comes from the response rather than a local counter, and isHasMore is
            // passed to finishLoading.
            viewModel.pageIndex = page.getIndex();
            binding.recyclerView.finishLoading(page.isHasMore());
        }
    }

    public class RecordItemListener implements ItemEduApplyRecordVM.Callback {

        @Override
        public void onItemClick(ItemEduApplyRecordVM vm) {
        }
    }

    /**
     * Launches the screen with a plain Intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, EduApplyRecordActivity.class);
        context.startActivity(starter);
    }
}
