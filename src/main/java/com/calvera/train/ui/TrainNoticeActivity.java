/*
 * Shows notices as a paged list with pull-to-refresh and load-more. initViews creates the view
 * model, listener, binding and repository, and initData and loadData use all of them, so both must
 * run after it. A refresh resets the page index to 1 and reloads. A load-more requests whatever
 * index the last response stored. Every response goes to NoticeObserver, which replaces the rows
 * for a first page, appends them otherwise, and saves the next index.
 */
package com.calvera.train.ui;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.bind.model.Page;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.train.R;
import train.data.TrainRepository;
import com.calvera.train.databinding.TrainActivityNoticeListBinding;
import com.calvera.train.ui.vm.TrainNoticeMainVm;
import com.calvera.train.ui.vm.TrainNoticeVm;

/**
 * 通知列表
 */
public class TrainNoticeActivity extends BaseBindToolbarActivity {
    /**
     * 绑定的布局
     */
    public TrainActivityNoticeListBinding binding;

    /**
     * 界面数据
     */
    public TrainNoticeMainVm mainVm;

    /**
     * 事件监听器
     */
    public NoticeListener listener;

    /**
     * 业务逻辑
     */
    public TrainRepository dataSource;

    @Override
    public void initViews() {
        // 实例化ViewModel模块
        mainVm = new TrainNoticeMainVm();
        // One listener instance goes both to the layout binding below and to the adapter in
        // initData, so screen events and row events reach the same object.
        listener = new NoticeListener();

        // 绑定ViewModel模块到布局
        binding = (TrainActivityNoticeListBinding) inflateLayout(R.layout.train_activity_notice_list);
        binding.setVm(mainVm);
        binding.setHandler(listener);

        // 实例化业务逻辑
        dataSource = new TrainRepository();
    }

    @Override
    public void loadData() {
        // Setting the index back to 1 makes a refresh always start over from the first page,
        // however far load-more had advanced it.
        mainVm.pageIndex = 1;
        dataSource.loadNoticePage(mainVm.pageIndex, new NoticeObserver());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("通知");
        return toolbarVm;
    }

    @Override
    public void initData() {
        mainVm.adapter.setListener(listener);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(mainVm.adapter);
        binding.recyclerView.setOnPullActionListener(new BaseRefreshAndLoadRecyclerView.PullActionListener() {
            @Override
            public void onRefresh() {
                loadData();
            }

            @Override
            public void onLoadMore() {
                // The index is not incremented here; it is whatever the previous response stored,
                // so paging follows the next value the repository returns.
                dataSource.loadNoticePage(mainVm.pageIndex, new NoticeObserver());
            }
        });
    }

    /**
     * 加载通知数据数据的回调Observer
     */
    public class NoticeObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException error) {
            showMessage(error.getMsg());

            // An error shows its message and ends the list's refresh state; the loaded rows and
            // the page index are left as they were.
            binding.recyclerView.finishRefresh();
        }

        @Override
        public void onNext(Object data) {
            Page<TrainNoticeVm> page = (Page<TrainNoticeVm>) data;
            // A first page replaces all rows and marks its first item selected. An empty first
            // page skips the selection but still clears the list through setData.
            if (page.isFirst()) {
                if (page.getList().size() > 0) {
                    TrainNoticeVm firstVm = page.getList().get(0);
                    firstVm.selected.set(true);
                }
                mainVm.adapter.setData(page.getList());
            } else {
                mainVm.adapter.addData(page.getList());
            }
            // The next value is converted through Long to int. For example, a next of 3 makes
            // pageIndex 3, so the following load-more requests page 3.
            mainVm.pageIndex = Long.valueOf(page.getNext()).intValue();

            // hasMore tells the list whether to keep offering load-more after this page.
            binding.recyclerView.finishLoading(page.isHasMore());
        }
    }

    /**
     * 主界面中的事件监听器
     */
    public class NoticeListener implements TrainNoticeMainVm.NoticeMainHandler, TrainNoticeVm.NoticeListener {

    }

    /**
     * 启动命令
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TrainNoticeActivity.class);
        context.startActivity(starter);
    }
}
