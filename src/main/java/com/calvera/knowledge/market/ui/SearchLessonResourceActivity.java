/*
 * Searches the resources of one lesson across three tabs, each a KBResourceListFragment for one
 * resource type: media, file or questionnaire. The lesson arrives as JSON in the "kbLesson_data"
 * extra, is parsed into lesson, and is serialized again into each fragment's arguments. The pager
 * adapter, the page-change listener and the tab listener are handed the activity itself. A
 * submitted search and each input change both forward the keyword to every fragment through
 * onKeywordSelected, and a reload repeats the current keyword.
 */
package com.calvera.knowledge.market.ui;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import market.ui.listener.SearchLessonPageChangeListener;
import market.ui.listener.SearchLessonPagerAdapter;
import market.ui.listener.SearchLessonTabListener;

import app.core.base.util.json.JsonUtils;
import app.util.StringUtils;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;
import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseSearchActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.market.ui.fragment.KBResourceListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程资源查询
 * android  搜索
 */
public class SearchLessonResourceActivity extends BaseSearchActivity implements View.OnClickListener {


    /**
     * viewpage+tabbar
     */
    public ViewPager viewPager;
    public TopTab tabBar;
    public List<KBResourceListFragment> fragments;
    public List<String> tabTitles;

    /**
     * 课程信息
     */
    public KBLesson lesson;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.search_lesson_resource);

        // The parsed lesson is serialized again for each fragment instead of passing the raw extra
        // through.
        String lessonJsondata = this.getIntent().getStringExtra("kbLesson_data");
        lesson = JsonUtils.fromJson(lessonJsondata, KBLesson.class);

        initTitleBar();
        // The fragments and tab titles are built only while fragments is null; the three titles
        // are added in the same order as the fragments, so tab k shows fragment k.
        if (fragments == null) {
            fragments = new ArrayList<>();
            KBResourceListFragment mediaFragment = new KBResourceListFragment();
            Bundle mediaArgs = StringUtils.createBundle("kbResource_type", "media");
            mediaArgs.putString("kbLesson_data", JsonUtils.toJson(lesson));
            mediaFragment.setArguments(mediaArgs);
            fragments.add(mediaFragment);

            KBResourceListFragment resFragment = new KBResourceListFragment();
            Bundle fileArgs = StringUtils.createBundle("kbResource_type", "file");
            fileArgs.putString("kbLesson_data", JsonUtils.toJson(lesson));
            resFragment.setArguments(fileArgs);
            fragments.add(resFragment);

            KBResourceListFragment quesFragement = new KBResourceListFragment();
            Bundle questionnaireArgs = StringUtils.createBundle("kbResource_type", "questionnaire");
            questionnaireArgs.putString("kbLesson_data", JsonUtils.toJson(lesson));
            quesFragement.setArguments(questionnaireArgs);
            fragments.add(quesFragement);

            tabTitles = new ArrayList<>();
            tabTitles.add("视频");
            tabTitles.add("素材");
            tabTitles.add("题库");
        }

        viewPager = (ViewPager) this.findViewById(R.id.vpFavorite);
        tabBar = (TopTab) this.findViewById(R.id.topTabContainer);
        tabBar.setTabList(tabTitles);
        tabBar.selectTab(0, true);
        SearchLessonPagerAdapter pagerAdapter = new SearchLessonPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        viewPager.addOnPageChangeListener(new SearchLessonPageChangeListener(this));
        tabBar.setOnItemClickListener(new SearchLessonTabListener(this));
    }


    @Override
    public void doSearch(String keyword) {

        // Every tab receives the keyword, not only the visible one, so all three lists are given
        // the same search.
        if (this.fragments != null && this.fragments.size() > 0) {
            for (KBResourceListFragment fragment : this.fragments) {
                fragment.onKeywordSelected(keyword);
            }
        }
    }

    @Override
    public void onReload() {

        // keyword is a field inherited from the base search activity; a reload runs the search
        // again with it.
        doSearch(this.keyword);
    }

    @Override
    public boolean isEditable() {

        return true;
    }

    @Override
    public void onSearchClick() {
    }

    @Override
    public void onSearchInput(String keyword) {

        // Input is forwarded exactly as in doSearch, to all three fragments.
        if (this.fragments != null && this.fragments.size() > 0) {
            for (KBResourceListFragment fragment : this.fragments) {
                fragment.onKeywordSelected(keyword);
            }
        }


    }
}
