/*
 * Shows the exam notice text passed in under "notice".
 */
package com.calvera.exam.online.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;

/**
 * 考试须知: the notice text of an online exam.
 */
public class OnlineExamNoticeActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam_notice);
        showBackIcon();
        setTitleLabel("考试须知");
        ((TextView) findViewById(R.id.tv_online_exam_notice)).setText(getIntent().getStringExtra("notice"));
    }
}
