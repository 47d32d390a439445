/*
 * Hosts two tabs for one offline exam. The exam id from the intent goes into a single arguments
 * bundle that both fragments share. switchTab swaps the chosen fragment into the container and
 * darkens that tab's label. Both tab labels get click listeners built with this activity, and the
 * first tab is shown on creation.
 */
package com.calvera.exam.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.exam.listener.AdminFirstTabListener;
import app.exam.listener.AdminSecondTabListener;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.fragment.ExamJoinAdminLeftFragment;
import com.calvera.exam.fragment.ExamJoinAdminRightFragment;

/**
 * 考试管理: a manager's two tabs of one offline exam, the apply records to review and the staff.
 */
public class ExamJoinAdminActivity extends BaseActivity {

    public String offlineExamId;
    public TextView firstTab;
    public TextView secondTab;
    /**
     * Index 0 is the records tab's fragment and index 1 the staff tab's, the same indices
     * switchTab takes.
     */
    public Fragment[] fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_join_admin);
        showBackIcon();
        setTitleLabel("考试管理");
        offlineExamId = getIntent().getStringExtra("offlineExamId");
        firstTab = findViewById(R.id.tv_exam_join_admin_records);
        secondTab = findViewById(R.id.tv_exam_join_admin_staff);
        firstTab.setOnClickListener(new AdminFirstTabListener(this));
        secondTab.setOnClickListener(new AdminSecondTabListener(this));
        Bundle arguments = new Bundle();
        arguments.putString("offlineExamId", offlineExamId);
        fragments = new Fragment[]{new ExamJoinAdminLeftFragment(), new ExamJoinAdminRightFragment()};
        for (Fragment fragment : fragments) {
            fragment.setArguments(arguments);
        }
        switchTab(0);
    }

    /**
     * The index must be 0 or 1, since any other value falls outside fragments. The selected label
     * gets #333333 and the other #999999, so switchTab(1) greys the first tab and darkens the
     * second.
     */
    public void switchTab(int index) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_exam_join_admin_container, fragments[index]).commit();
        firstTab.setTextColor(index == 0 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        secondTab.setTextColor(index == 1 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
    }
}
