/*
 * Shows the result of one marked exam. The record arrives as JSON in the
 * "offlineExamAssignRecordStr" intent extra and is parsed once in onCreate into assignRecord. Its
 * score, total and result then fill three text views, and clicks on the notice view go to a
 * listener that is given this activity.
 */
package com.calvera.exam.online.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.base.util.json.JsonUtils;
import app.exam.online.listeners.ScoreToNoticeClickListener;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.online.model.entity.OfflineExamAssignRecord;

/**
 * 考试成绩 of a marked online exam: score, total and result, with the exam's notice.
 */
public class OnlineExamScoreActivity extends BaseActivity {

    public OfflineExamAssignRecord assignRecord;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam_score);
        showBackIcon();
        setTitleLabel("考试成绩");
        assignRecord = JsonUtils.fromJson(getIntent().getStringExtra("offlineExamAssignRecordStr"), OfflineExamAssignRecord.class);
        // A null parse result closes the screen before any view is filled, so the lines below can
        // assume a record.
        if (assignRecord == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_online_exam_score)).setText(number(assignRecord.getScore()));
        ((TextView) findViewById(R.id.tv_online_exam_score_total)).setText("总分 " + number(assignRecord.getTotalScore()));
        ((TextView) findViewById(R.id.tv_online_exam_score_result)).setText(assignRecord.getResult());
        findViewById(R.id.tv_online_exam_score_notice).setOnClickListener(new ScoreToNoticeClickListener(this));
    }

    /**
     * A null value shows as "-"; any other value uses Double's own text, so a score of 85 shows as
     * "85.0".
     */
    public static String number(Double value) {
        return value == null ? "-" : String.valueOf(value);
    }

    /**
     * The exam's notice, or a word when it has none.
     */
    public String adviceOrDefault(String advice) {
        return TextUtils.isEmpty(advice) ? "暂无考试须知" : advice;
    }
}
