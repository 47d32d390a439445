/*
 * Hosts a LearningThirdDetailFragment for the course in the "learning_id" extra. When back is
 * pressed, it returns RESULT_OK with the fragment's learning, serialized as JSON, under
 * "learning_data".
 */
package com.calvera.learning.ui;

import android.content.Intent;
import android.os.Bundle;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.learning.R;
import com.calvera.learning.ui.fragment.LearningThirdDetailFragment;

import app.core.base.util.json.JsonUtils;

/**
 * 第三方课程详情：详情页（"learning_id"）在本界面内，返回时把课程交回列表
 */
public class LearningThirdActivity extends BaseActivity {

    public LearningThirdDetailFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.learning_activity_third);
        setTitle("课程详情");
        showBackIcon();
        fragment = new LearningThirdDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("learning_id", getIntent().getStringExtra("learning_id"));
        fragment.setArguments(bundle);
        // commit runs later, but fragment is assigned here already, so it is non-null by the time
        // onBackPressed reads it.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_learning_third, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("learning_data", JsonUtils.toJson(fragment.learning));
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
