/*
 * Shows the details of one exam the user signed up for. It posts a unique-result query by record
 * id, exam included, and leaves the response to EvveVanResponseListener. That listener fills
 * applyRecord, the exam times and remainingMillis. The start button goes through
 * ExamTimeCheckClickListener, which picks one of two dialogs. The countdown dialog gives the
 * minutes still to wait. The start dialog leads to openQuestions, which passes the exam's title,
 * ids, duration and begin and end times to the question page.
 */
package com.calvera.exam.online.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import app.exam.online.listeners.DetailToCheckClickListener;
import app.exam.online.listeners.EvveVanResponseListener;
import app.exam.online.listeners.ExamTimeCheckClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.model.entity.OfflineEvveVanRecord;
import com.calvera.exam.model.entity.OfflineExamBaseInfo;
import com.calvera.exam.model.qo.OfflineEvveVanRecordQO;

import java.text.SimpleDateFormat;

/**
 * 考试详情 of an online exam the user signed up for: when and where, the way in once it has begun,
 * and the marking progress.
 */
public class OnlineExamDetailActivity extends BaseActivity {

    public String recordId;
    /**
     * Null until the query answers; bindExamInfo and openQuestions both read it.
     */
    public OfflineEvveVanRecord applyRecord;

    public long examBeginTime;
    public long examEndTime;
    /**
     * Server time left until the exam begins, negative once it has.
     */
    public long remainingMillis;

    public TextView titleView;
    public TextView timeView;
    public TextView placeView;
    public TextView adviceView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam_detail);
        showBackIcon();
        setTitleLabel("考试详情");
        recordId = getIntent().getStringExtra("offlineEvveVanRecordId");
        titleView = findViewById(R.id.tv_online_exam_detail_title);
        timeView = findViewById(R.id.tv_online_exam_detail_time);
        placeView = findViewById(R.id.tv_online_exam_detail_place);
        adviceView = findViewById(R.id.tv_online_exam_detail_advice);
        findViewById(R.id.btn_online_exam_detail_start).setOnClickListener(new ExamTimeCheckClickListener(this));
        findViewById(R.id.btn_online_exam_detail_check).setOnClickListener(new DetailToCheckClickListener(this));

        OfflineEvveVanRecordQO qo = new OfflineEvveVanRecordQO();
        qo.setId(recordId);
        qo.setFetchOfflineExam(true);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        showLoading();
        PostEngine.requestObject("/exam/apply/query", qo, new EvveVanResponseListener(this));
    }

    public void bindExamInfo() {
        // Nothing is bound when the exam or its base info is missing, so the views keep their
        // layout text.
        if (applyRecord.getOfflineExam() == null || applyRecord.getOfflineExam().getBaseInfo() == null) {
            return;
        }
        OfflineExamBaseInfo baseInfo = applyRecord.getOfflineExam().getBaseInfo();
        // Formats in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        titleView.setText(baseInfo.getTitle());
        // The range is shown only when both ends are known; otherwise the time view is left
        // unchanged.
        if (baseInfo.getBeginDate() != null && baseInfo.getEndDate() != null) {
            timeView.setText(format.format(baseInfo.getBeginDate()) + "至" + format.format(baseInfo.getEndDate()));
        }
        // A missing address shows as empty text rather than the layout default.
        placeView.setText(baseInfo.getAddress() == null ? "" : baseInfo.getAddress().getDetail());
        adviceView.setText(baseInfo.getAdvice());
    }

    public static void refreshRecordView(OnlineExamDetailActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void reloadRecordView(OnlineExamDetailActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void showMessage(OnlineExamDetailActivity activity, String message) {
        activity.showToast(message);
    }

    public void showCountdownDialog() {
        // Rounds up to whole minutes, so a wait under a minute still reads as 1. For example,
        // 61000 ms gives 120999 / 60000 = 2, 60000 ms gives 1, and 0 gives 0.
        long minutes = (remainingMillis + 59999) / 60000;
        new AlertDialog.Builder(this).setTitle("提示").setMessage("考试尚未开始，距开考还有" + minutes + "分钟")
                .setPositiveButton("确定", null).show();
    }

    public void showStartDialog() {
        new AlertDialog.Builder(this).setTitle("提示").setMessage("考试已开始，是否进入考试?")
                .setPositiveButton("开始考试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openQuestions();
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    public final void openQuestions() {
        // Assumes bindExamInfo's case: the record, its exam and its base info are all present.
        OfflineExamBaseInfo baseInfo = applyRecord.getOfflineExam().getBaseInfo();
        Intent intent = new Intent(this, OnlineExamQuestionActivity.class);
        intent.putExtra("questionTitle", baseInfo.getTitle());
        intent.putExtra("offlineExamId", applyRecord.getOfflineExam().getId());
        // Left out when the exam has no questionnaire, so the question page then reads null.
        if (baseInfo.getKbQuestionnaire() != null) {
            intent.putExtra("kbQuestionnaireId", baseInfo.getKbQuestionnaire().getId());
        }
        // A missing exam length is sent as 0 minutes.
        intent.putExtra("durationMinute", baseInfo.getExamMinute() == null ? 0 : baseInfo.getExamMinute());
        intent.putExtra("examBeginL", examBeginTime);
        intent.putExtra("examEndL", examEndTime);
        startActivity(intent);
    }
}
