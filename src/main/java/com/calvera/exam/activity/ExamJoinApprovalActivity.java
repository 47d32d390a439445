/*
 * Shows one apply record, passed in as JSON, for a manager to approve or refuse. onCreate parses
 * the record and finishes at once when the parse gives null. It then fills the text rows and the
 * status, loads up to five photos whose addresses are kept on the activity, and gives each photo a
 * click listener built with the activity. Both decision buttons go through check, which posts the
 * decision with the remark and shows a loading dialog that the result listener has to dismiss.
 * After a decision the status label changes and the action row is hidden.
 */
package com.calvera.exam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.core.base.util.json.JsonUtils;
import app.exam.listener.ApprovalCopyClickListener;
import app.exam.listener.ApprovalFirstFileListener;
import app.exam.listener.ApprovalFourthFileListener;
import app.exam.listener.ApprovalOrderListener;
import app.exam.listener.ApprovalSecondFileListener;
import app.exam.listener.ApprovalThirdFileListener;
import app.image.ImageLoader;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.model.command.admin.CheckOfflineEvveVanCommand;
import com.calvera.exam.model.entity.OfflineEvveVanOrder;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;

/**
 * 报名审核: one apply record of an offline exam with its photos, approved or refused by a manager.
 */
public class ExamJoinApprovalActivity extends BaseActivity {

    /**
     * Set once in onCreate; everything after the null check there relies on it being non-null.
     */
    public OfflineEvveVanRecord record;

    /**
     * Each holds the default-size address of its photo as returned by showImage, or null when the
     * record has none.
     */
    public String realImageUrl;
    public String degreeImageUrl;
    public String idCardImageUrl;
    public String workImageUrl;
    public String otherImageUrl;

    public TextView statusView;
    public EditText remarkEdit;
    public View actionLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_join_approval);
        showBackIcon();
        setTitleLabel("报名审核");
        // The extra key is spelled examRecode; when the parse gives null the page closes without
        // setting up any view.
        record = JsonUtils.fromJson(getIntent().getStringExtra("examRecode"), OfflineEvveVanRecord.class);
        if (record == null) {
            finish();
            return;
        }
        statusView = findViewById(R.id.tv_exam_join_approval_status);
        remarkEdit = findViewById(R.id.et_exam_join_approval_remark);
        actionLayout = findViewById(R.id.ll_exam_join_approval_action);
        ((TextView) findViewById(R.id.tv_exam_join_approval_name)).setText(record.getUserName());
        ((TextView) findViewById(R.id.tv_exam_join_approval_mobile)).setText(record.getMobile());
        ((TextView) findViewById(R.id.tv_exam_join_approval_id_card)).setText(record.getIdCard());
        ((TextView) findViewById(R.id.tv_exam_join_approval_company)).setText(record.getWorkUnit());
        ((TextView) findViewById(R.id.tv_exam_join_approval_degree)).setText(record.getEducation());
        ((TextView) findViewById(R.id.tv_exam_join_approval_email)).setText(record.getEmail());
        // statusText turns the status code into its label, for example wait becomes 等待审核.
        statusView.setText(statusText(record.getStatus()));
        // Only a waiting sign-up can still be decided.
        actionLayout.setVisibility(TextUtils.equals(record.getStatus(), "wait") ? View.VISIBLE : View.GONE);

        realImageUrl = showImage(record.getRealImage(), R.id.iv_exam_join_approval_real);
        degreeImageUrl = showImage(record.getDegreeImage(), R.id.iv_exam_join_approval_degree);
        idCardImageUrl = showImage(record.getIdCardImage(), R.id.iv_exam_join_approval_id_card);
        workImageUrl = showImage(record.getWorkImage(), R.id.iv_exam_join_approval_work);
        otherImageUrl = showImage(record.getOtherImage(), R.id.iv_exam_join_approval_other);
        findViewById(R.id.iv_exam_join_approval_real).setOnClickListener(new ApprovalFirstFileListener(this));
        findViewById(R.id.iv_exam_join_approval_degree).setOnClickListener(new ApprovalSecondFileListener(this));
        findViewById(R.id.iv_exam_join_approval_id_card).setOnClickListener(new ApprovalThirdFileListener(this));
        findViewById(R.id.iv_exam_join_approval_work).setOnClickListener(new ApprovalFourthFileListener(this));
        findViewById(R.id.iv_exam_join_approval_other).setOnClickListener(new ApprovalCopyClickListener(this));

        findViewById(R.id.btn_exam_join_approval_approve).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The approval's outcome is handled by ApprovalOrderListener, which is given this
                // activity; the refusal below is handled inline.
                check(true, new ApprovalOrderListener(ExamJoinApprovalActivity.this));
            }
        });
        findViewById(R.id.btn_exam_join_approval_reject).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check(false, new NetResponseListener() {
                    @Override
                    public void onSuccess(JSONResultO resultO) {
                        // check showed a loading dialog, so both callbacks dismiss it first.
                        dismissProgressDialog();
                        showToast("已拒绝该报名");
                        // Updated locally instead of reloading the record: the label becomes 未通过报名
                        // and the buttons go away, so the record can't be refused twice.
                        statusView.setText(statusText("disapproved"));
                        actionLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailed(JSONResultO resultO) {
                        dismissProgressDialog();
                        showToast(resultO.getMessage());
                    }
                });
            }
        });
    }

    /**
     * Shows the image's default size and returns its address, or null when there is none.
     */
    public final String showImage(Image image, int viewId) {
        // The default entry must be non-empty. An image with no spec map or an empty default
        // yields null, and its view keeps whatever the layout shows.
        if (image == null || image.getSpecImageMap() == null || TextUtils.isEmpty(image.getSpecImageMap().get("default"))) {
            return null;
        }
        String url = image.getSpecImageMap().get("default");
        ImageLoader.getInstance().displayImage(url, (ImageView) findViewById(viewId), null);
        return url;
    }

    /**
     * Needs record and the logged-in user to be set. The remark is trimmed, so a remark of only
     * spaces is sent as an empty string. showLoading runs before the post, and the listener passed
     * in is responsible for dismissing it.
     */
    public final void check(boolean approve, NetResponseListener listener) {
        CheckOfflineEvveVanCommand command = new CheckOfflineEvveVanCommand();
        command.setOfflineEvveVanRecordId(record.getId());
        command.setOperatorUserId(user.getId());
        command.setApprove(approve);
        command.setRemark(remarkEdit.getText().toString().trim());
        showLoading();
        PostEngine.requestObject("/exam/apply/check", command, listener);
    }

    /**
     * Null gives an empty label and an unknown code is shown as it is, so quit gives 弃考 while
     * pending gives pending.
     */
    public static String statusText(String status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case "wait":
                return "等待审核";
            case "approved":
                return "通过报名";
            case "disapproved":
                return "未通过报名";
            case "finish":
                return "线上考试,已交卷";
            case "cancel":
                return "已取消报名";
            case "quit":
                return "弃考";
            default:
                return status;
        }
    }

    /**
     * The approval went through: the record shows as approved and can't be decided again.
     */
    public static void resetStateForApprove(ExamJoinApprovalActivity activity) {
        // Static and taking the activity, so code holding only the activity can apply the approved
        // state; it first closes the loading dialog that check opened.
        activity.dismissProgressDialog();
        activity.statusView.setText(statusText("approved"));
        activity.actionLayout.setVisibility(View.GONE);
        activity.showToast("审核通过");
    }

    /**
     * The approval failed: the record stays waiting and the buttons stay.
     */
    public static void resetStateForReject(ExamJoinApprovalActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * The order the approval made for the candidate's fee.
     */
    public void showOrderDialog(OfflineEvveVanOrder order) {
        // Status and pay type are shown exactly as the order gives them, with no label mapping,
        // and the dialog's button only closes it.
        new AlertDialog.Builder(this).setTitle("报名订单")
                .setMessage("订单状态: " + order.getStatus() + "\n支付方式: " + order.getPayType())
                .setPositiveButton("确定", null)
                .show();
    }
}
