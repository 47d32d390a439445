/*
 * Shows one notice's details. start serializes the chosen TrainNotice into the "DATA_NOTICE"
 * extra. handleIntent requires that extra, casts it back and seeds the view model through
 * loadFrom, so detailVm must already exist from initViews. loadData then requests the full detail
 * by detailVm.noticeId. DetailObserver copies the returned view model into the bound one instead
 * of replacing the field, so the layout keeps showing the same object.
 */
package com.calvera.train.ui;

import android.content.Context;
import android.content.Intent;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.train.R;
import train.data.TrainRepository;
import com.calvera.train.databinding.TrainActivityNoticeDetailBinding;
import com.calvera.train.ui.model.TrainNotice;
import com.calvera.train.ui.vm.TrainNoticeDetailVm;

/**
 * 通知详情
 */
public class TrainNoticeDetailActivity extends BaseBindToolbarActivity {
    /**
     * 布局绑定
     */
    public TrainActivityNoticeDetailBinding binding;

    /**
     * 界面数据
     */
    public TrainNoticeDetailVm detailVm;

    /**
     * 事件监听器
     */
    public DetailListener listener;

    /**
     * 业务逻辑
     */
    public TrainRepository dataSource;

    @Override
    public void initViews() {
        // 实例化ViewModel模块
        detailVm = new TrainNoticeDetailVm();
        listener = new DetailListener();

        // 绑定ViewModel模块
        binding = (TrainActivityNoticeDetailBinding) inflateLayout(R.layout.train_activity_notice_detail);
        binding.setVm(detailVm);
        binding.setHandler(listener);

        // 实例化业务逻辑
        dataSource = new TrainRepository();
    }

    @Override
    public void loadData() {
        // noticeId is read from detailVm, so this request only has an id if handleIntent populated
        // the view model first.
        dataSource.loadNoticeDetail(detailVm.noticeId, new DetailObserver());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("通知详情");
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        if (!intent.hasExtra("DATA_NOTICE")) {
            // A missing extra throws at once, so this screen cannot open without a notice; start
            // always supplies one under the same key.
            throw new IllegalArgumentException("Must has Notice Data.");
        }
        TrainNotice trainNotice = (TrainNotice) intent.getSerializableExtra("DATA_NOTICE");
        detailVm.loadFrom(trainNotice);
    }

    /**
     * 加载通知详情的回调
     */
    public class DetailObserver extends BaseDataObserver {

        @Override
        public void onNext(Object data) {
            TrainNoticeDetailVm dataVm = (TrainNoticeDetailVm) data;
            // copyFrom updates detailVm in place. Assigning dataVm to the field instead would
            // leave the layout bound to the old object, since binding.setVm received detailVm.
            detailVm.copyFrom(dataVm);
        }

        @Override
        public void onDataError(DataException error) {
            // On error only the message is shown; whatever loadFrom put into the view model stays
            // on screen.
            showMessage(error.getMsg());
        }
    }

    /**
     * 详情的事件监听器
     */
    public class DetailListener implements TrainNoticeDetailVm.NoticeDetailListener {
    }

    /**
     * 启动命令
     */
    public static void start(Context context, TrainNotice selectedNotice) {
        Intent starter = new Intent(context, TrainNoticeDetailActivity.class);
        starter.putExtra("DATA_NOTICE", selectedNotice);
        context.startActivity(starter);
    }
}
