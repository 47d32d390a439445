/*
 * Shows one offline exam and the single action open to the current user. The exam is requested
 * again in every onResume, and a load listener built with this activity receives it.
 * refreshActionButtons, isUnpaid, isManager, refreshPriceText and setupIntroWebView all read the
 * loaded exam, so it must be set first. submitOrder creates a fee order and opens payment under
 * request code 291. onActivityResult handles both that payment result and a scanned sign-in code,
 * which is looked up as a join record.
 */
package com.calvera.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.exam.listener.DetailActionClickListener;
import app.exam.listener.DetailAdminClickListener;
import app.exam.listener.DetailLoadListener;
import app.exam.listener.DetailQrCodeClickListener;
import app.exam.listener.JoinRecordListener;
import app.pay.callback.PayCallback;
import app.pay.util.PayUtils;
import exam.dialog.SignInfoDialog;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.model.command.user.CreateOfflineExamOrderCommand;
import com.calvera.exam.model.entity.OfflineEvveVanOrder;
import com.calvera.exam.model.entity.OfflineExam;
import com.calvera.exam.model.entity.OfflineExamBaseInfo;
import com.calvera.exam.model.entity.OfflineExamJoinRecord;
import com.calvera.exam.model.entity.OfflineExamManager;
import com.calvera.exam.model.entity.OfflineExamStatus;
import com.calvera.exam.model.qo.OfflineExamJoinRecordQO;
import com.calvera.exam.model.qo.OfflineExamQO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 考试详情: loads one offline exam and offers the action its join status allows (sign up, result,
 * pay, sign in) and, to its managers, the staff page and the sign-in scanner.
 */
public class ExamJoinDetailActivity extends BaseActivity {

    public String offlineExamId;
    /**
     * Null until the first query answers; the methods below that read it must run after that.
     */
    public OfflineExam exam;

    public TextView examTitle;
    public TextView examAddress;
    public TextView examTime;
    public TextView joinTime;
    public TextView signUpTime;
    public TextView priceText;
    public WebView introView;
    public TextView signButton;
    public TextView managerButton;
    public TextView qrCodeButton;

    /**
     * Copied from the exam by refreshPriceText, with a missing fee taken as 0 and a missing
     * onlineSale taken as false.
     */
    public double examinationFee;
    public double examinationPointFee;
    public boolean onlineSale;

    /**
     * Shows who a scanned sign-in code belongs to.
     */
    public SignInfoDialog signInfoDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_join_detail);
        showBackIcon();
        setTitleLabel("考试详情");
        // Only views and listeners are set here; the first load happens in onResume, which always
        // follows onCreate.
        offlineExamId = getIntent().getStringExtra("offlineExamId");
        examTitle = findViewById(R.id.tv_exam_join_detail_title);
        examAddress = findViewById(R.id.tv_exam_join_detail_address);
        examTime = findViewById(R.id.tv_exam_join_detail_time);
        joinTime = findViewById(R.id.tv_exam_join_detail_join_time);
        signUpTime = findViewById(R.id.tv_exam_join_detail_sign_in_time);
        priceText = findViewById(R.id.tv_exam_join_detail_price);
        introView = findViewById(R.id.wv_exam_join_detail_intro);
        signButton = findViewById(R.id.btn_exam_join_detail_action);
        managerButton = findViewById(R.id.btn_exam_join_detail_manager);
        qrCodeButton = findViewById(R.id.btn_exam_join_detail_qrcode);
        signButton.setOnClickListener(new DetailActionClickListener(this));
        managerButton.setOnClickListener(new DetailAdminClickListener(this));
        qrCodeButton.setOnClickListener(new DetailQrCodeClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        loadExam();
    }

    /**
     * Reloaded on every return, so the action follows a sign-up, payment or cancel made elsewhere.
     */
    public void loadExam() {
        OfflineExamQO qo = new OfflineExamQO();
        qo.setId(offlineExamId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // The query asks for a single exam by id, and the answer goes to DetailLoadListener, which
        // is given this activity.
        PostEngine.requestObject("/exam/query", qo, new DetailLoadListener(this));
    }

    /**
     * Managers get the staff page and the scanner; everyone else the step their join status is at.
     */
    public void refreshActionButtons() {
        OfflineExamStatus status = exam.getStatus();
        // A missing status counts as not applied, so a user who is not a manager is offered
        // sign-up.
        String joinStatus = status == null ? null : status.getMyJoinStatus();
        boolean manager = isManager();
        managerButton.setText("管理人员");
        managerButton.setVisibility(manager ? View.VISIBLE : View.GONE);
        // The QR button is hidden by default and shown only on the not-yet-signed-in branch below.
        qrCodeButton.setVisibility(View.GONE);
        String label;
        // The branches are tried in order and the first match wins, so a manager gets the scanner
        // label whatever their own join status is. For example, an approved join whose fee is
        // still owed reads 待付款, and the same join after payment falls through to 报名结果.
        if (manager) {
            label = "签到扫描";
        } else if (joinStatus == null || TextUtils.equals(joinStatus, OfflineExamStatus.STATUS_NOT_APPLY)
                || TextUtils.equals(joinStatus, OfflineExamStatus.STATUS_APPLY_CANCEL)) {
            label = "我要报名";
        } else if (TextUtils.equals(joinStatus, OfflineExamJoinRecord.STATUS_UN_SIGN_IN)) {
            label = "我要签到";
            qrCodeButton.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(joinStatus, OfflineExamJoinRecord.STATUS_SIGN_IN)) {
            label = "再次签到";
        } else if (TextUtils.equals(joinStatus, OfflineExamStatus.STATUS_APPLY_APPRROVED) && isUnpaid(status)) {
            label = "待付款";
        } else {
            label = "报名结果";
        }
        signButton.setText(label);
    }

    /**
     * A fee is owed when the exam is sold online at a price and no payment went through.
     */
    public final boolean isUnpaid(OfflineExamStatus status) {
        OfflineExamBaseInfo baseInfo = exam.getBaseInfo();
        // Either price counts, so a fee of 0 with 10 points is still priced; a null fee or null
        // point price counts as no price.
        boolean priced = (baseInfo.getExaminationFee() != null && baseInfo.getExaminationFee() > 0)
                || (baseInfo.getExaminationPointFee() != null && baseInfo.getExaminationPointFee() > 0);
        // A fee is owed only when the exam is priced, sold online, and the pay status is neither
        // pay success nor transfer success. For example, a price of 50 with online sale and no
        // successful payment gives true.
        return priced && Boolean.TRUE.equals(baseInfo.getOnlineSale())
                && !TextUtils.equals(status.getPayStatus(), OfflineExamStatus.STATUS_PAY_SUCCESS)
                && !TextUtils.equals(status.getPayStatus(), OfflineExamStatus.STATUS_TRANSFER_SUCCESS);
    }

    public final boolean isManager() {
        // No manager list, no user or no contact info means the user is not a manager.
        if (exam.getManagers() == null || user == null || user.getContactInfo() == null) {
            return false;
        }
        for (OfflineExamManager manager : exam.getManagers()) {
            // Managers are matched by mobile number only. A manager with an empty number never
            // matches, even when the user's number is empty too.
            if (!TextUtils.isEmpty(manager.getMobile())
                    && TextUtils.equals(manager.getMobile(), user.getContactInfo().getMobile())) {
                return true;
            }
        }
        return false;
    }

    public void refreshPriceText() {
        OfflineExamBaseInfo baseInfo = exam.getBaseInfo();
        examinationFee = baseInfo.getExaminationFee() == null ? 0 : baseInfo.getExaminationFee();
        examinationPointFee = baseInfo.getExaminationPointFee() == null ? 0 : baseInfo.getExaminationPointFee();
        onlineSale = Boolean.TRUE.equals(baseInfo.getOnlineSale());
        // The exam is free only when both prices are at most 0. Otherwise both are shown as
        // doubles, so a fee of 50 with 0 points reads ¥50.0 / 0.0积分.
        if (examinationFee <= 0 && examinationPointFee <= 0) {
            priceText.setText("免费");
        } else {
            priceText.setText("¥" + examinationFee + " / " + examinationPointFee + "积分");
        }
    }

    public void setupIntroWebView() {
        String intro = exam.getBaseInfo().getIntro();
        // Loaded as HTML with no base URL; a missing intro gives an empty page.
        introView.loadDataWithBaseURL(null, intro == null ? "" : intro, "text/html", "utf-8", null);
    }

    /**
     * Creates the order of the approved sign-up and hands it to the payment page.
     */
    public void submitOrder() {
        CreateOfflineExamOrderCommand command = new CreateOfflineExamOrderCommand();
        command.setUserId(user.getId());
        command.setOfflineExamId(offlineExamId);
        // The loading dialog opened here is closed in both callbacks.
        showLoading();
        PostEngine.requestObject("/exam/order/create", command, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                dismissProgressDialog();
                OfflineEvveVanOrder order = resultO.getObject(OfflineEvveVanOrder.class);
                // An order without a payment order is treated as a failed creation. 291 is the
                // request code that onActivityResult matches for the payment result.
                if (order != null && order.getPaymentOrder() != null) {
                    PayUtils.startPayOrder(ExamJoinDetailActivity.this, order.getPaymentOrder(), 291);
                } else {
                    showToast("订单创建失败!");
                }
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                dismissProgressDialog();
                showToast(resultO.getMessage());
            }
        });
    }

    /**
     * Static form of showToast that takes the activity as its first argument.
     */
    public static void showErrorToast(ExamJoinDetailActivity activity, String message) {
        activity.showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 8224) {
            // The scanned code is the candidate's QRCodeContent; its join record is shown for the
            // manager to check.
            try {
                // A parse failure ends in the invalid-code toast, and no query is made.
                JSONObject content = new JSONObject(data.getStringExtra("result"));
                OfflineExamJoinRecordQO qo = new OfflineExamJoinRecordQO();
                qo.setId(content.optString("offlineExamJoinRecordId"));
                qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
                // JoinRecordListener, which is given this activity, receives the record that was
                // looked up.
                PostEngine.requestObject("/exam/join/query", qo, new JoinRecordListener(this));
            } catch (JSONException e) {
                showToast("无效的签到码");
            }
        } else if (requestCode == 291) {
            PayUtils.handleResult(data, new PayCallback() {
                @Override
                public void onSuccess() {
                    showToast("缴费成功!");
                    // Reloading after payment moves the button on from 待付款 once the server reports
                    // the payment.
                    loadExam();
                }

                @Override
                public void onCancel() {
                    showToast("您取消了支付!");
                }

                @Override
                public void onFail(String message) {
                    showToast("支付失败:" + message);
                }
            });
        }
    }
}
