/*
 * Shows one apply record and lets a pending one be cancelled. initData reads the recordId extra
 * and queries the record; the response goes first to DemonstrationRecordDetailListener's own
 * onSuccess and then to showDetail, which turns the view model's fields into labelled lines.
 * cancelApply posts a cancel command for the same recordId and closes the page on success.
 */
package com.calvera.demonstration.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import app.demonstration.listener.DemonstrationRecordDetailListener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.demonstration.model.command.CancelDemonstrationBaseApplyRecordCommand;
import com.calvera.demonstration.vm.ActivityDemonstrationRecordDetailVM;

/**
 * 申请记录详情：申请信息、单位基本信息与审核流程；待处理的申请可以取消
 */
public class DemonstrationRecordDetailActivity extends BaseLogicDataBindingActivity {

    public ActivityDemonstrationRecordDetailVM viewModel;

    /**
     * Read from the intent in initData and reused by cancelApply, so cancelling needs initData to
     * have run.
     */
    public String recordId;

    public TextView contentView;

    public TextView cancelView;

    @Override
    public void initBinding() {
        // The view model is built here because initView reads its title, so initBinding must run
        // before initView.
        setContentView(R.layout.activity_demonstration_record_detail);
        viewModel = new ActivityDemonstrationRecordDetailVM();
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.demonstration_detail_title)).setText(viewModel.title.get());
        contentView = findViewById(R.id.demonstration_detail_content);
        cancelView = findViewById(R.id.demonstration_detail_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelApply();
            }
        });
    }

    @Override
    public void initData() {
        recordId = getIntent().getStringExtra("recordId");
        BaseQO<String> query = new BaseQO<>();
        query.setId(recordId);
        query.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/demonstrationbase/applyrecordinfo/query", query, new DemonstrationRecordDetailListener(this) {
            @Override
            public void onSuccess(JSONResultO resultO) {
                // super.onSuccess runs first so the view model holds the response before
                // showDetail reads it.
                super.onSuccess(resultO);
                showDetail();
            }
        });
    }

    /**
     * 显示载入的详情；只有待处理（1）的申请显示取消按钮
     */
    public void showDetail() {
        ActivityDemonstrationRecordDetailVM vm = viewModel;
        StringBuilder text = new StringBuilder();
        line(text, "用户编号", vm.userCode);
        line(text, "申请编号", vm.applicationCode);
        line(text, "申请对象", vm.applicationTarget);
        line(text, "申请时间", vm.createdDate);
        line(text, "单位名称", vm.basicInfoCommandName);
        line(text, "所在地区", vm.basicInfoProvinceCityArea);
        line(text, "单位地址", vm.basicInfoUnitAddress);
        line(text, "入会时间", vm.basicInfoCommandEntryTime);
        line(text, "联系人", vm.basicInfoReporter);
        line(text, "微信", vm.basicInfoReporterWechatNo);
        line(text, "邮箱", vm.basicInfoReportUnitEmail);
        line(text, "电话", vm.basicInfoReportUnitHotline);
        line(text, "单位简介", vm.basicInfoBriefIntroduction);
        line(text, "发起申请", vm.applyTime);
        line(text, "处理", vm.auditStatus);
        line(text, "审核", vm.examineStatus);
        line(text, "审核意见", vm.examineOpinion);
        // trim drops the newline after the last line; with only userCode set to A1, the text is
        // 用户编号：A1.
        contentView.setText(text.toString().trim());
        // Visibility is set each time the detail is shown, so the button follows the latest loaded
        // status.
        cancelView.setVisibility(vm.reviewStatus.get() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Appends the label, a full-width colon, the value and a newline; null or empty values add
     * nothing, so missing fields leave no blank line. The field object itself must not be null.
     */
    public static void line(StringBuilder text, String label, ObservableField<String> value) {
        if (value.get() != null && !value.get().isEmpty()) {
            text.append(label).append("：").append(value.get()).append('\n');
        }
    }

    /**
     * 取消申请，成功后关闭详情
     */
    public void cancelApply() {
        CancelDemonstrationBaseApplyRecordCommand command = new CancelDemonstrationBaseApplyRecordCommand();
        command.setRecordId(recordId);
        PostEngine.requestObject("/demonstrationbase/applyrecord/cancel", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                showToast("已取消申请");
                finish();
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                // On failure the page stays open and shows the server's message.
                showMessage(DemonstrationRecordDetailActivity.this, resultO.getMessage());
            }
        });
    }

    public static void showMessage(DemonstrationRecordDetailActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
