/*
 * Hosts one list fragment under two tabs, the exams still to take and those taken. A tap on a tab
 * puts in a fresh fragment for that tab's status and recolours the tabs. The page opens on the
 * first tab.
 */
package com.calvera.exam.online.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.online.fragment.OnlineExamMainFragment;

/**
 * 在线考试 (calvera://biz/exam/online/main): the user's online exams, those to take and those taken.
 */
public class OnlineExamMainActivity extends BaseActivity {

    /**
     * Indexed by tab position: tabs[0] (to take) asks for "approved", tabs[1] (taken) for
     * "finish". The two arrays must stay in the same order.
     */
    public static final String[] STATUSES = {"approved", "finish"};

    public TextView[] tabs;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_exam_main);
        showBackIcon();
        setTitleLabel("在线考试");
        tabs = new TextView[]{findViewById(R.id.tv_online_exam_main_wait), findViewById(R.id.tv_online_exam_main_done)};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i, so each listener keeps its own tab index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    public void showTab(int index) {
        // Each call builds a new fragment, so going back to a tab loads its list again.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_online_exam_main_container, OnlineExamMainFragment.newInstance(STATUSES[index])).commit();
        for (int i = 0; i < tabs.length; i++) {
            // Dark text marks the chosen tab; the others are greyed.
            tabs[i].setTextColor(i == index ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        }
    }
}
