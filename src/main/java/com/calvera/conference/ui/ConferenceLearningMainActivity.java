/*
 * Builds a tabbed page pairing the conference list with an optional continuing-education list
 * supplied by another module through Blockslot. Fragments and titles are built together in
 * onCreate. The ViewPager and the TopTab are linked through listeners that receive this activity,
 * and the tab bar is hidden when only one page exists. Keyword searches from the base search
 * activity are forwarded to whichever page is current.
 */
package com.calvera.conference.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.conference.listener2.ConferenceLearningPageChangeListener;
import app.conference.listener2.ConferenceLearningPagerAdapter;
import app.conference.listener2.ConferenceLearningTabListener;
import app.ui.callback.KeywordCallback;

import blockslot.Blockslot;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseSearchActivity;
import com.calvera.conference.R;
import com.calvera.conference.mvvm.ui.list.ConferenceListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *   学术会议与继续教育的标签页主页
 */
public class ConferenceLearningMainActivity extends BaseSearchActivity

{

    /**
     * Adapter over the fragments list, built with this activity and the support fragment manager.
     */
    public FragmentPagerAdapter pagerAdapter;

    /**
     * Kept in step with titles: index i of both lists describes the same page.
     */
    public List<Fragment>       fragments;

    public List<String>         titles;

    public TopTab               tabBar;

    public ViewPager            viewPager;

    /**
     * Starting page index, applied without animation in onCreate.
     */
    public int selectedIndex = 0;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_main);
        showBackIcon();
        // Both lists are built together so a page never lacks its tab title.
        if (fragments == null) {
            fragments = new ArrayList<>();
            titles = new ArrayList<>();
            ConferenceListFragment listFragment = new ConferenceListFragment();
            fragments.add(listFragment);
            titles.add("学术会议");
            //list module fragment;
            Fragment moduleListFragment = null;
            Bundle args = new Bundle();
            try {
                // The second tab appears only when the named slot returns a fragment. A thrown
                // exception or a null result leaves just the conference list.
                moduleListFragment = (Fragment) Blockslot.invokeS("learning#getLearningListFragment", args);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (moduleListFragment != null) {
                fragments.add(moduleListFragment);
                titles.add("继续教育");
            }
        }
        pagerAdapter = new ConferenceLearningPagerAdapter(this, getSupportFragmentManager());
       
        tabBar = findViewById(R.id.conf_tab_main);
        viewPager = findViewById(R.id.conf_main_fragment_container);
        viewPager.setAdapter(pagerAdapter);
        tabBar.setTabList(titles);
        viewPager.addOnPageChangeListener(new ConferenceLearningPageChangeListener(this));
       
        tabBar.setOnItemClickListener(new ConferenceLearningTabListener(this));
        viewPager.setCurrentItem(selectedIndex, false);
        // With one page the tab bar adds nothing, so it is hidden.
        if (pagerAdapter.getCount() <= 1) {
            tabBar.setVisibility(View.GONE);
        }
       
        
    }

    @Override
    public void onStart() {
        super.onStart();
        // Under one specific package name, users who are not doctors are told the section is
        // closed to them and the screen exits. The toast text is chosen by comparing the package
        // name.
        if (!isDoctor()
                && TextUtils.equals(getPackageName(), "com.calvera.yangzhou")) {
            showToast(new StringBuilder().append("该版块未向您开放，请先认证为")
                    .append(TextUtils.equals(getPackageName(), "com.calvera.nxyy") ? "会员" : "医务人员").toString());
            finish();
        }
    }

    @Override
    public boolean isEditable()  {
        
        return true;
    }

    @Override
    public void onSearchClick() {

    }
    @Override
    public void doSearch(String keyword) {
        // For a FragmentPagerAdapter, instantiateItem returns the fragment already attached at
        // that position. The keyword reaches it only if it implements KeywordCallback.
        Fragment fragment = (Fragment)pagerAdapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        if (fragment instanceof KeywordCallback) {
                ((KeywordCallback) fragment).onKeywordSelected(keyword);
        }
    }

}
