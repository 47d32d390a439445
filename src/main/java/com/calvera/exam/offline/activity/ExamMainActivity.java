/*
 * Hosts the practice list fragment in the shared container, titled 练习.
 */
package com.calvera.exam.offline.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.exam.R;
import com.calvera.exam.offline.fragment.ExamMainFragment;

/**
 * 练习 (calvera://biz/exam/main): the practice list.
 */
public class ExamMainActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_activity_container);
        showBackIcon();
        setTitleLabel("练习");
        // On recreation the fragment manager restores the fragment, so a new one is added only on
        // first creation; the activity's extras become its arguments.
        if (savedInstanceState == null) {
            ExamMainFragment fragment = new ExamMainFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.base_container, fragment).commit();
        }
    }
}
