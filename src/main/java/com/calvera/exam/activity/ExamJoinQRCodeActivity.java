/*
 * Shows the user's sign-in QR code for one exam. onCreate reads the exam id and whether this is a
 * repeat sign-in, which only changes the hint. reloadSignRecord then queries the user's join
 * record and draws a code from the user id and the record id. The refresh button's listener is
 * given this activity. Any failure appears in a message dialog whose button listener also receives
 * the activity.
 */
package com.calvera.exam.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.core.base.util.json.JsonUtils;
import app.exam.listener.QrCodeDialogDismissListener;
import app.exam.listener.QrCodeRefreshClickListener;
import shared.qrcode.util.StringUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineExamJoinRecord;
import com.calvera.exam.model.entity.QRCodeContent;
import com.calvera.exam.model.qo.OfflineExamJoinRecordQO;

/**
 * 签到二维码: the candidate's sign-in code for one offline exam, which a manager scans at the door.
 */
public class ExamJoinQRCodeActivity extends BaseActivity {

    public String offlineExamId;
    /**
     * Read from the signAgain extra, and false when it is absent.
     */
    public boolean signAgain;
    public ImageView qrCodeView;
    public TextView hintView;
    public AlertDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_join_qrcode);
        showBackIcon();
        setTitleLabel("考试签到");
        offlineExamId = getIntent().getStringExtra("offlineExamId");
        signAgain = getIntent().getBooleanExtra("signAgain", false);
        qrCodeView = findViewById(R.id.iv_exam_join_qrcode);
        hintView = findViewById(R.id.tv_exam_join_qrcode_hint);
        hintView.setText(signAgain ? "您已签到，如需再次签到请出示此码" : "请向工作人员出示此码签到");
        findViewById(R.id.btn_exam_join_qrcode_refresh).setOnClickListener(new QrCodeRefreshClickListener(this));
        reloadSignRecord(this);
    }

    /**
     * The code carries the user and the join record of this exam.
     */
    public static void reloadSignRecord(final ExamJoinQRCodeActivity activity) {
        // Static with a final activity parameter, so the anonymous listener can reach the
        // activity's fields; needs user and offlineExamId to be set.
        OfflineExamJoinRecordQO qo = new OfflineExamJoinRecordQO();
        qo.setUserId(activity.user.getId());
        qo.setOfflineExamId(activity.offlineExamId);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        PostEngine.requestObject("/exam/join/query", qo, new NetResponseListener() {
            @Override
            public void onSuccess(JSONResultO resultO) {
                OfflineExamJoinRecord record = resultO.getObject(OfflineExamJoinRecord.class);
                // With no record the image stays as it was, which is empty on a first load, and
                // the dialog explains why.
                if (record == null) {
                    activity.showMessageDialog("未找到您的考试报名记录");
                    return;
                }
                // The scanning side reads offlineExamJoinRecordId from this JSON to look up the
                // record, so the serialized payload must carry it under that name.
                String content = JsonUtils.toJson(new QRCodeContent(activity.user.getId(), record.getId()));
                Bitmap bitmap = StringUtils.createQRCode(content, 600);
                activity.qrCodeView.setImageBitmap(bitmap);
            }

            @Override
            public void onFailed(JSONResultO resultO) {
                activity.showMessageDialog(resultO.getMessage());
            }
        });
    }

    public final void showMessageDialog(String message) {
        // Each call replaces the stored dialog with the new one.
        dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage(message)
                .setPositiveButton("确定", new QrCodeDialogDismissListener(this)).create();
        dialog.show();
    }
}
