/*
 * Shows one report's detail screen. A static starter puts the id, type and a paid flag into the
 * intent; handleIntent copies the id and type into the view model and leaves when either is empty,
 * and loadData sends them with the current user's id to ReportRepository. ReportDetailObserver
 * copies the response into the bound view model, ToggleListener flips the info section, and
 * BuyStateObserver sets the liked flag while moving the comment count by one. loadData reads the
 * id and type that handleIntent stored, so it depends on handleIntent having run first.
 */
package com.calvera.knowledge.report.ui;

import android.content.Context;
import android.content.Intent;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.knowledge.R;
import com.calvera.knowledge.databinding.ReportActivityDetailBinding;
import com.calvera.knowledge.report.ui.vm.ActivityReportDetailVm;
import app.error.ResultCodes;
import common.util.text.StringUtils;
import knowledge.report.data.ReportRepository;

public class ReportDetailActivity extends BaseBindToolbarActivity {

    public ActivityReportDetailVm viewModel;

    public ToggleListener toggleListener;
    public ReportActivityDetailBinding detailBinding;
    public ReportRepository api;

    public static void start(Context context, String id, String type) {
        Intent starter = new Intent(context, ReportDetailActivity.class);
        starter.putExtra("DATA_ID", id);
        starter.putExtra("DATA_TYPE", type);
        starter.putExtra("DATA_BUYED", true);
        context.startActivity(starter);
    }

    /**
     * Leaves out DATA_TYPE, so getStringExtra in handleIntent returns null for the type.
     */
    public static void startWithId(Context context, String aid) {
        Intent starter = new Intent(context, ReportDetailActivity.class);
        starter.putExtra("DATA_ID", aid);
        starter.putExtra("DATA_BUYED", true);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        detailBinding = (ReportActivityDetailBinding) inflateLayout(R.layout.report_activity_detail);
        viewModel = new ActivityReportDetailVm();
        detailBinding.setVm(viewModel);

        toggleListener = new ToggleListener();
        detailBinding.setReportDetailItem(toggleListener);

        api = new ReportRepository();
    }

    @Override
    public void loadData() {
        api.loadLessonDetail(getCurrentUser().getId(), viewModel.type, viewModel.id, new ReportDetailObserver());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set(getContext().getString(R.string.report_detail_title));
        return toolbarVm;
    }

    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Only the paid flag is refreshed from a new intent; a missing extra reads as false, and
        // the id and type keep their earlier values.
        viewModel.paid.set(intent.getBooleanExtra("DATA_BUYED", false));

    }

    @Override
    public void handleIntent(Intent intent) {
        viewModel.id = intent.getStringExtra("DATA_ID");
        viewModel.type = intent.getStringExtra("DATA_TYPE");
        // An empty id or type shows a toast and leaves the screen, since loadData needs both.
        if (StringUtils.isEmpty(viewModel.id) || StringUtils.isEmpty(viewModel.type)) {
            showToast("文章不存在");
            onBackPressed();
            finish();
        }
    }

    @Override
    public void initData() {
    }

    public class ReportDetailObserver extends BaseDataObserver {

        @Override
        public void onNext(Object responseData) {
            // Copies into the existing view model instead of replacing it, so the binding set in
            // initViews keeps showing the same object; the screen becomes clickable only once data
            // has arrived.
            ActivityReportDetailVm activityReportDetailVm = (ActivityReportDetailVm) responseData;
            viewModel.copyFrom(activityReportDetailVm);
            viewModel.clickable.set(true);
        }

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
            // Only the no-data code leaves the screen; any other error shows its message and
            // stays.
            if (ResultCodes.NO_DATA_CODE.equals(e.getCode())) {
                onBackPressed();
            }
        }
    }

    public class ToggleListener implements ActivityReportDetailVm.DetailListener {

        public ReportDetailActivity getActivity() {
            return ReportDetailActivity.this;
        }

        @Override
        public void onToggle(ActivityReportDetailVm vm) {
            vm.infoExpanded.set(!vm.infoExpanded.get());
        }
    }
    public class BuyStateObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException e) {
            showToast(e.getMsg());
        }

        @Override
        public void onNext(Object responseData) {
            // The response is unboxed to a boolean, so it must be a Boolean; true adds one to
            // commentCount and false subtracts one, e.g. 5 becomes 6 or 4.
            boolean state = (boolean) responseData;
            viewModel.liked.set(state);
            if (state) {
                viewModel.commentCount.set(viewModel.commentCount.get() + 1);
            } else {
                viewModel.commentCount.set(viewModel.commentCount.get() - 1);
            }
        }
    }
}
