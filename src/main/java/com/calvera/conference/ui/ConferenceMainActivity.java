/*
 * Conference home with two pages: all conferences and live conferences. Both use
 * ConferenceListFragment; only the second gets the "conferenceLive" argument. Both pages and their
 * tab labels are built into parallel lists. The pager, tab bar and their listeners each get this
 * activity. A search from the title bar goes only to the page showing at that moment.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.conference.listener2.ConferenceMainPageListener;
import app.conference.listener2.ConferenceMainPagerAdapter;
import app.conference.listener2.ConferenceMainTabListener;
import app.ui.callback.KeywordCallback;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseSearchActivity;
import com.calvera.conference.R;
import com.calvera.conference.mvvm.ui.list.ConferenceListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 学术会议主页：全部会议与直播会议两页，标题栏搜索会议标题。
 */
public class ConferenceMainActivity extends BaseSearchActivity {

    /**
     * Kept in step with titles: index 0 is all conferences and index 1 is live ones.
     */
    public List<Fragment> fragments;
    public List<String> titles;
    public TopTab topTab;
    public ViewPager viewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_main);
        showBackIcon();
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        fragments.add(new ConferenceListFragment());
        titles.add("学术会议");
        ConferenceListFragment liveFragment = new ConferenceListFragment();
        Bundle liveArgs = new Bundle();
        // The only difference between the two pages is this argument with the value "live".
        liveArgs.putString("conferenceLive", "live");
        liveFragment.setArguments(liveArgs);
        fragments.add(liveFragment);
        titles.add("直播会议");

        topTab = findViewById(R.id.conf_tab_main);
        viewPager = findViewById(R.id.conf_main_fragment_container);
        viewPager.setAdapter(new ConferenceMainPagerAdapter(this, getSupportFragmentManager()));
        topTab.setTabList(titles);
        viewPager.addOnPageChangeListener(new ConferenceMainPageListener(this));
        topTab.setOnItemClickListener(new ConferenceMainTabListener(this));
    }

    /**
     * Returns true so the title bar's search box takes input.
     */
    @Override
    public boolean isEditable() {
        return true;
    }

    @Override
    public void doSearch(String keyword) {
        // Asks the adapter for the fragment at the current page. The keyword is passed on only if
        // that fragment implements KeywordCallback; otherwise the search is ignored.
        Fragment fragment = (Fragment) viewPager.getAdapter().instantiateItem(viewPager, viewPager.getCurrentItem());
        if (fragment instanceof KeywordCallback) {
            ((KeywordCallback) fragment).onKeywordSelected(keyword);
        }
    }
}
