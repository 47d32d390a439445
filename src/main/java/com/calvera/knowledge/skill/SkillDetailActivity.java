/*
 * Hosts a LessonListFragment in the shared skill layout and passes it the "skill_id" extra this
 * activity was started with, so the list shows the lessons of that one skill.
 */
package com.calvera.knowledge.skill;

import android.os.Bundle;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.market.ui.fragment.LessonListFragment;

/**
 * 岗位详情（calvera://biz/knowledge/skill/detail）：岗位（"skill_id"）的课程列表
 */
public class SkillDetailActivity extends BaseActivity {

    public LessonListFragment listFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_skill);
        setTitleText("岗位课程");
        showBackIcon();
        listFragment = new LessonListFragment();
        Bundle bundle = new Bundle();
        // If the extra is missing, null is put under "skill_id" and the fragment receives it as it
        // is.
        bundle.putString("skill_id", getIntent().getStringExtra("skill_id"));
        listFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.knowledge_fl_skill_fragment, listFragment)
                .commit();
    }
}
