/*
 * Shows the progress of the user's assigned paper in an online exam. onCreate binds the step views
 * and the score link, then posts a unique-result query by user id and exam id, with the exam
 * itself fetched along. The response goes to CheckRecordLoadListener, which holds this activity.
 * bindExamInfo reads assignRecord, so it must run only after that field is set. The two refresh
 * helpers only dismiss the progress dialog.
 */
package com.calvera.exam.online.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.exam.online.listeners.CheckRecordLoadListener;
import app.exam.online.listeners.CheckToScoreClickListener;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.online.model.entity.OfflineExamAssignRecord;
import com.calvera.exam.online.model.qo.OfflineExamAssignRecordQO;

/**
 * 考试进度: the user's paper of an online exam through its steps (assigned, marking, finished);
 * the score opens once it is finished.
 */
public class OnlineExamCheckActivity extends BaseActivity {

    public String offlineExamId;
    /**
     * Set from the query response; it stays null until then.
     */
    public OfflineExamAssignRecord assignRecord;

    /**
     * The three steps each have a status view and a label, joined by two line views; all are
     * public, so listeners can style them.
     */
    public TextView titleView;
    public View assignStatusView;
    public TextView assignTextView;
    public View line1View;
    public View markingStatusView;
    public TextView markingTextView;
    public View line2View;
    public View finishStatusView;
    public TextView finishTextView;
    public TextView scoreQueryView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam_check);
        showBackIcon();
        setTitleLabel("考试进度");
        offlineExamId = getIntent().getStringExtra("offlineExamId");
        titleView = findViewById(R.id.tv_online_exam_check_title);
        assignStatusView = findViewById(R.id.v_online_exam_check_assign);
        assignTextView = findViewById(R.id.tv_online_exam_check_assign);
        line1View = findViewById(R.id.v_online_exam_check_line1);
        markingStatusView = findViewById(R.id.v_online_exam_check_marking);
        markingTextView = findViewById(R.id.tv_online_exam_check_marking);
        line2View = findViewById(R.id.v_online_exam_check_line2);
        finishStatusView = findViewById(R.id.v_online_exam_check_finish);
        finishTextView = findViewById(R.id.tv_online_exam_check_finish);
        scoreQueryView = findViewById(R.id.tv_online_exam_check_score);
        scoreQueryView.setOnClickListener(new CheckToScoreClickListener(this));

        OfflineExamAssignRecordQO qo = new OfflineExamAssignRecordQO();
        // Uses the logged-in user from the base activity, so this page needs a signed-in user.
        qo.setUserId(user.getId());
        qo.setOfflineExamId(offlineExamId);
        qo.setFetchOfflineExam(true);
        qo.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        showLoading();
        PostEngine.requestObject("/exam/assign/query", qo, new CheckRecordLoadListener(this));
    }

    public void bindExamInfo() {
        // The title stays unset when the record came back without its exam or base info.
        if (assignRecord.getOfflineExam() != null && assignRecord.getOfflineExam().getBaseInfo() != null) {
            titleView.setText(assignRecord.getOfflineExam().getBaseInfo().getTitle());
        }
    }

    public static void onRecordRefresh(OnlineExamCheckActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void onScoreRefresh(OnlineExamCheckActivity activity) {
        activity.dismissProgressDialog();
    }
}
