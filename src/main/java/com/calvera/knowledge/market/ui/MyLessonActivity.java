/*
 * Hosts the user's lesson orders as a tab bar over a ViewPager, with one LessonSubFragment for
 * each tab. Each fragment receives its tab title, which selects the order status it lists, and the
 * source type from the launching intent, which defaults to "market". The pager adapter, the
 * page-change listener and the tab listener are given the activity itself.
 */
package com.calvera.knowledge.market.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import market.ui.listener.MyLessonPageChangeListener;
import market.ui.listener.MyLessonPagerAdapter;
import market.ui.listener.MyLessonTabListener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.knowledge.R;

import java.util.ArrayList;
import java.util.List;

public class MyLessonActivity extends BaseUserLoginActivity {


    /**
     * 知识类型
     */
    public String knowledgeType;
    public ViewPager viewPager;
    public TopTab tabBar;
    public FragmentStatePagerAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_my_lesson);
        // The title bar is set up after setContentView so that its views exist.
        this.initTitleBar();

        knowledgeType = this.getIntent().getStringExtra("knowledge_type");

        List<String> titleList = new ArrayList<>();
        titleList.add("未支付");
        titleList.add("支付成功");
        titleList.add("已失效");

        viewPager = (ViewPager) this.findViewById(R.id.vpFavorite);
        tabBar = (TopTab) this.findViewById(R.id.topTabContainer);
        tabBar.setTabList(titleList);
        tabBar.selectTab(0, true);

        fragments = new ArrayList<>();
        // A missing extra falls back to "market", the same default that loadOrders uses.
        if (knowledgeType == null) {
            knowledgeType = "market";
        }
        // One fragment is made per tab title, in tab order, so page k matches tab k; the titles
        // have to match the ones LessonSubFragment switches on, or that fragment loads nothing.
        for (int k = 0; k < tabBar.tabList.size(); k++) {
            Fragment fragment = new LessonSubFragment();
            Bundle bundle = new Bundle();
            bundle.putString("knowledge_type", tabBar.tabList.get(k));
            bundle.putString("RESPONS_KEY", knowledgeType);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The adapter is built only after fragments is filled, and it takes the activity rather
        // than the list.
        pagerAdapter = new MyLessonPagerAdapter(MyLessonActivity.this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new MyLessonPageChangeListener(MyLessonActivity.this));
        tabBar.setOnItemClickListener(new MyLessonTabListener(MyLessonActivity.this));
    }

}
