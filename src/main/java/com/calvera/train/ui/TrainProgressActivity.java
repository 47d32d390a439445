/*
 * Displays the review progress of an application. start puts a TrainStatus into the "DATA_STATUS"
 * extra. handleIntent rejects an intent without it and passes the deserialized status to
 * progressVm.bindStatus, so initViews must have created progressVm first. loadData and initData do
 * nothing, so the screen makes no request and shows only what the caller passed in.
 */
package com.calvera.train.ui;

import android.content.Context;
import android.content.Intent;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.train.R;
import com.calvera.train.databinding.TrainActivityProgressBinding;
import com.calvera.train.ui.model.TrainStatus;
import com.calvera.train.ui.vm.TrainProgressVm;

/**
 * 报名审核进度
 */
public class TrainProgressActivity extends BaseBindToolbarActivity {
    /**
     * 绑定的布局
     */
    public TrainActivityProgressBinding binding;

    /**
     * 界面数据
     */
    public TrainProgressVm progressVm;

    /**
     * 事件监听器
     */
    public ProgressListener listener;

    @Override
    public void initViews() {
        // 实例化ViewModel模块
        progressVm = new TrainProgressVm();
        listener = new ProgressListener();

        // 绑定ViewModel模块到布局
        binding = (TrainActivityProgressBinding) inflateLayout(R.layout.train_activity_progress);
        binding.setVm(progressVm);
        binding.setHandler(listener);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData() {
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("报名审核");
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        if (!intent.hasExtra("DATA_STATUS")) {
            // With no status there is nothing to display, so opening the screen without this extra
            // fails immediately instead of showing an empty page.
            throw new IllegalArgumentException("Must has Apply Status.");
        }
        TrainStatus trainStatus = (TrainStatus) intent.getSerializableExtra("DATA_STATUS");
        progressVm.bindStatus(trainStatus);
    }

    /**
     * 事件监听器
     */
    public class ProgressListener implements TrainProgressVm.ProgressHandler {

    }

    /**
     * 启动命令
     */
    public static void start(Context context, TrainStatus status) {
        Intent starter = new Intent(context, TrainProgressActivity.class);
        // TrainStatus is Serializable, which lets putExtra carry it; handleIntent reads it back
        // under the same "DATA_STATUS" key.
        starter.putExtra("DATA_STATUS", status);
        context.startActivity(starter);
    }
}
