/*
 * Shows one apply record passed in as JSON and lets a reviewer approve or reject it. The displayed
 * status decides whether the action buttons appear. check sets the record's status before posting.
 * Two static methods serve the response: refreshApprovalView shows the new status and sets
 * RESULT_OK, and refreshApprovalViewOnFailure puts the record back to waiting.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.conference.listener2.SignupApprovalResponseListener;
import app.core.base.util.json.JsonUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.model.command.user.CheckConferenceApplyCommand;
import com.calvera.conference.model.entity.ConferenceApplyOrder;
import com.calvera.conference.model.entity.ConferenceApplyRecord;

/**
 * 报名审核：一条报名记录的报名人信息，待审核时可通过或驳回（驳回须填写理由）。
 */
public class SignupInformationApprovalActivity extends BaseActivity {

    /**
     * Parsed from the intent extra. Its status is changed in place by check and the failure reset,
     * so after a response it holds either the status that was sent or wait.
     */
    public ConferenceApplyRecord record;
    public TextView nameView;
    public TextView mobileView;
    public TextView hospitalView;
    public TextView officeView;
    public TextView hotelView;
    public TextView statusView;
    public View actionLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null result closes the screen before any view touches the record.
        record = JsonUtils.fromJson(getIntent().getStringExtra("conference_record_data"), ConferenceApplyRecord.class);
        if (record == null) {
            showToast("未获取到报名记录");
            finish();
            return;
        }
        setContentView(R.layout.activity_signup_information_approval);
        showBackIcon();
        setTitleLabel("报名审核");
        nameView = findViewById(R.id.tv_approval_name);
        mobileView = findViewById(R.id.tv_approval_mobile);
        hospitalView = findViewById(R.id.tv_approval_hospital);
        officeView = findViewById(R.id.tv_approval_office);
        hotelView = findViewById(R.id.tv_approval_hotel);
        statusView = findViewById(R.id.tv_approval_status);
        actionLayout = findViewById(R.id.ll_approval_action);

        nameView.setText(record.getUserName());
        mobileView.setText(record.getMobile());
        hospitalView.setText(record.getHospitalName());
        officeView.setText(record.getAdministrativeOfficeName());
        hotelView.setText(record.getStaySituation());
        showStatus(record.getStatus());

        findViewById(R.id.btn_approval_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(true, null);
            }
        });
        findViewById(R.id.btn_approval_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRejectDialog();
            }
        });
    }

    /**
     * Maps the server status to its label, and any value other than wait, approved or disapproved,
     * including null, is shown as cancelled. Only wait shows the pass and reject buttons, so a
     * reviewed record cannot be reviewed again from this screen.
     */
    public final void showStatus(String status) {
        String text;
        if (TextUtils.equals(status, "wait")) {
            text = "待审核";
        } else if (TextUtils.equals(status, "approved")) {
            text = "已通过";
        } else if (TextUtils.equals(status, "disapproved")) {
            text = "未通过";
        } else {
            text = "已取消";
        }
        statusView.setText(text);
        actionLayout.setVisibility(TextUtils.equals(status, "wait") ? View.VISIBLE : View.GONE);
    }

    public final void showRejectDialog() {
        // The EditText is created in code and used as the dialog body; it is final so the button
        // lambda can read it.
        final EditText reasonEdit = new EditText(this);
        reasonEdit.setHint("请输入驳回理由");
        new AlertDialog.Builder(this)
                .setTitle("驳回理由")
                .setView(reasonEdit)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String reason = reasonEdit.getText().toString().trim();
                    // Blank or whitespace-only input is refused after the trim and no request is
                    // sent, but the dialog still closes because it uses the standard button
                    // handling.
                    if (TextUtils.isEmpty(reason)) {
                        showToast("请先添加驳回理由!");
                        return;
                    }
                    check(false, reason);
                })
                .show();
    }

    /**
     * 审核报名：通过或驳回
     */
    public final void check(boolean approve, String remark) {
        CheckConferenceApplyCommand command = new CheckConferenceApplyCommand();
        command.setConferenceApplyRecordId(record.getId());
        command.setOperatorUserId(getCurrentUser().getId());
        command.setApprove(approve);
        command.setRemark(remark);
        // Status is set before the request so refreshApprovalView can display it;
        // refreshApprovalViewOnFailure resets it to wait.
        record.setStatus(approve ? "approved" : "disapproved");
        showLoading();
        PostEngine.requestObject("/conference/apply/check", command, new SignupApprovalResponseListener(this));
    }

    /**
     * 审核后的报名订单
     */
    public void showOrderDialog(ConferenceApplyOrder order) {
        // Any order status other than paid, including null, reads as unpaid.
        new AlertDialog.Builder(this)
                .setTitle("审核完成")
                .setMessage(TextUtils.equals(order.getStatus(), "paid") ? "该报名订单已支付" : "该报名订单未支付")
                .setPositiveButton("确定", null)
                .show();
    }

    public static void refreshApprovalView(SignupInformationApprovalActivity activity) {
        activity.dismissProgressDialog();
        activity.showToast("审核成功");
        // Running showStatus again with the updated status hides the action buttons, since the
        // status is no longer wait.
        activity.showStatus(activity.record.getStatus());
        activity.setResult(RESULT_OK);
    }

    public static void refreshApprovalViewOnFailure(SignupInformationApprovalActivity activity) {
        activity.dismissProgressDialog();
        // Restores the waiting status that check replaced; the status label was not changed, so
        // only the record needs resetting.
        activity.record.setStatus("wait");
    }
}
