/*
 * Hosts a LessonListFragment that lists the lessons of one repository, or the lessons that match a
 * search key.
 */
package com.calvera.knowledge.market.ui;

import android.os.Bundle;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.market.ui.fragment.LessonListFragment;

/**
 * 课程列表：一个课程库的课程（"repositoryId"），或搜索的课程（"key"）
 */
public class CourseListActivity extends BaseActivity {

    public LessonListFragment listFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        setTitleText("课程列表");
        showBackIcon();
        listFragment = new LessonListFragment();
        Bundle bundle = new Bundle();
        // The intent extras are renamed for the fragment: "repositoryId" becomes "repository_1_id"
        // and "key" becomes "keywords". An absent extra is stored as null.
        bundle.putString("repository_1_id", getIntent().getStringExtra("repositoryId"));
        bundle.putString("keywords", getIntent().getStringExtra("key"));
        listFragment.setArguments(bundle);
        // replace puts the fragment into the container, so a later rerun of onCreate swaps in a
        // new fragment instead of stacking a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_knowledge_course_fragment, listFragment)
                .commit();
    }
}
