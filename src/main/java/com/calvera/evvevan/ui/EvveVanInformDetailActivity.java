/*
 * Shows one notice. The id given to start reaches the view model through handleIntent, loadData
 * requests the notice with that id, and InformDetailObserver copies the title, subtitle and
 * content into the view model that the layout is bound to.
 */
package com.calvera.evvevan.ui;

import android.content.Context;
import android.content.Intent;

import app.exam.parser.EvveVanRepository;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ActivityEvveVanInformDetailBinding;
import com.calvera.evvevan.vm.ActivityEvveVanInformDetailVM;

/**
 * 消息通知详情
 */
public class EvveVanInformDetailActivity extends BaseBindToolbarActivity {

    public ActivityEvveVanInformDetailVM viewModel;
    public ActivityEvveVanInformDetailBinding binding;
    public EvveVanRepository repository;

    @Override
    public void initViews() {

        // Creating the view model only when it is absent keeps the id if handleIntent runs before
        // initViews.
        if (viewModel == null) {
            viewModel = new ActivityEvveVanInformDetailVM();
        }


        binding = inflateLayout(R.layout.activity_exam_apply_inform_detail);
        binding.setVm(viewModel);

        if (repository == null) {
            repository = new EvveVanRepository();
        }
    }

    @Override
    public void loadData() {
        // Uses the id read from the intent, which is null if the extra was absent.
        repository.queryNotifyDetail(new InformDetailObserver(), viewModel.id.get());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set(getResources().getString(R.string.exam_apply_inform_detail_title));
        return toolbarVm;
    }

    @Override
    public void initData() {

    }

    @Override
    public void handleIntent(Intent intent) {
        // Creating the view model only when it is absent keeps initViews and handleIntent from
        // replacing each other's view model, in either order.
        if (viewModel == null) {
            viewModel = new ActivityEvveVanInformDetailVM();
        }
        viewModel.id.set(intent.getStringExtra("ID"));
    }

    /**
     * 启动公告详情页面
     *
     * @param context
     * @param informId
     */
    public static void start(Context context, String informId) {

        Intent intent = new Intent(context, EvveVanInformDetailActivity.class);
        // The "ID" key must match the one handleIntent reads.
        intent.putExtra("ID", informId);
        context.startActivity(intent);
    }

    public class InformDetailObserver extends BaseDataObserver<ActivityEvveVanInformDetailVM> {

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
        }

        @Override
        public void onNext(ActivityEvveVanInformDetailVM data) {
            // A null result leaves the screen unchanged; copying the values field by field keeps
            // the view model object bound in initViews, so the layout shows the new values.
            if (data != null) {
                viewModel.title.set(data.title.get());
                viewModel.content.set(data.content.get());
                viewModel.subtitle.set(data.subtitle.get());
            }

        }
    }
}
