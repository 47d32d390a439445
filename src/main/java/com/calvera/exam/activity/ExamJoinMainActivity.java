/*
 * Shows the offline exam list in a fragment and puts an abandon-records link on the right of the
 * title, which opens that records page. The intent's extras are forwarded as the list fragment's
 * arguments.
 */
package com.calvera.exam.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.fragment.ExamJoinListFragment;

/**
 * 线下考试 (calvera://biz/exam/join/main): the exam list, with the abandon records at the title's
 * right.
 */
public class ExamJoinMainActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_container);
        showBackIcon();
        setTitleLabel("线下考试");
        setTitleText("弃考记录");
        titleView.getController().setTitleRightClickListener(new TitleRightClickListener() {
            @Override
            public void onRightClick() {
                startActivity(new Intent(ExamJoinMainActivity.this, ExamJoinAbandonRecodeActivity.class));
            }
        });
        // On recreation the fragment manager restores the list fragment itself, so it is added
        // only on a first start to avoid a second copy.
        if (savedInstanceState == null) {
            ExamJoinListFragment fragment = new ExamJoinListFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.base_container, fragment).commit();
        }
    }
}
