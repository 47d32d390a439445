/*
 * Entry screen with two choices: the apply view opens CompanySearchActivity and the record view
 * opens DemonstrationRecordActivity. initView makes this activity the click listener for those two
 * views and the back view, and onClick tells them apart by comparing the clicked view with the
 * stored fields.
 */
package com.calvera.demonstration.ui;

import android.content.Intent;
import android.view.View;

import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;

/**
 * 示范基地/单位：申请（先搜索本单位）与申请记录的入口
 */
public class DemonstrateActivity extends BaseLogicDataBindingActivity implements View.OnClickListener {

    public View applyView;

    public View recordView;

    @Override
    public void initBinding() {
        setContentView(R.layout.activity_demonstrate);
    }

    @Override
    public void initView() {
        applyView = findViewById(R.id.demonstrate_apply);
        recordView = findViewById(R.id.demonstrate_record);
        applyView.setOnClickListener(this);
        recordView.setOnClickListener(this);
        findViewById(R.id.demonstrate_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == applyView) {
            startActivity(new Intent(this, CompanySearchActivity.class));
        } else if (v == recordView) {
            startActivity(new Intent(this, DemonstrationRecordActivity.class));
        } else {
            finish();
        }
    }
}
