/*
 * Shows a SkillListFragment under the title 岗位技能, in the same layout and container that
 * SkillDetailActivity uses for its lesson list.
 */
package com.calvera.knowledge.skill;

import android.os.Bundle;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.skill.fragment.SkillListFragment;

/**
 * 岗位技能（calvera://biz/knowledge/skill/main）：岗位列表，点开看岗位的课程
 */
public class SkillMainActivity extends BaseActivity {

    public SkillListFragment listFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.knowledge_activity_skill);
        setTitleText("岗位技能");
        showBackIcon();
        listFragment = new SkillListFragment();
        // replace swaps out any fragment already in the container, such as one restored with the
        // activity, so only this list shows.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.knowledge_fl_skill_fragment, listFragment)
                .commit();
    }
}
