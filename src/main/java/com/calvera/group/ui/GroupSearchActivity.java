/*
 * Search screen with a two-tab pager and one GroupSearchFragment per tab. The editor action feeds
 * onReload, which trims the text and hands it only to the fragment on the current page. The other
 * page keeps its earlier keyword until a search runs while it is showing. The tab clicks, page
 * changes and pager adapter are handled by separate listener classes, each built with this
 * activity.
 */
package com.calvera.group.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import group.ui.listener.SearchPageChangeListener;
import group.ui.listener.SearchPagerAdapter;
import group.ui.listener.TabClickListener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.group.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 圈子搜索（calvera://biz/group/search）：圈子、帖子两页，搜索词交给当前页
 */
public class GroupSearchActivity extends BaseActivity {

    /**
     * 搜索框是各页搜索词的来源
     */
    public static class SearchKeyHandler implements GroupSearchFragment.SearchKeyListener {
        /**
         * Back-reference to the activity. Both fragments share this one handler instance.
         */
        public final GroupSearchActivity activity;

        public SearchKeyHandler(GroupSearchActivity activity) {
            this.activity = activity;
        }
    }

    public EditText searchInput;
    public TopTab tabBar;
    public ViewPager viewPager;
    public List<GroupSearchFragment> fragments = new ArrayList<>();
    public String keyword;

    /**
     * Static accessor for the search box, for code that holds only the activity.
     */
    public static EditText getSearchInput(GroupSearchActivity activity) {
        return activity.searchInput;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_search);
        setTitle("搜索");
        setTitleText("搜索");
        showBackIcon();
        searchInput = findViewById(R.id.group_edt_search);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action runs the search, whatever its actionId and even with a null
                // event, and is reported as handled.
                onReload();
                return true;
            }
        });
        tabBar = findViewById(R.id.group_tab_search);
        tabBar.setTabList(Arrays.asList("圈子", "帖子"));
        tabBar.setOnItemClickListener(new TabClickListener(this));
        SearchKeyHandler keyHandler = new SearchKeyHandler(this);
        // Order matters: index 0 is the group page and index 1 the post page, matching the tab
        // labels, because onReload indexes this list by the pager's current item.
        fragments.add(GroupSearchFragment.newInstance(2730, keyHandler));
        fragments.add(GroupSearchFragment.newInstance(3003, keyHandler));
        viewPager = findViewById(R.id.group_vp_search);
        viewPager.setAdapter(new SearchPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new SearchPageChangeListener(this));
    }

    /**
     * 搜索：把搜索词交给当前页
     */
    @Override
    public void onReload() {
        // Because of the trim, a box holding only spaces counts as empty and shows the toast
        // instead of searching.
        keyword = searchInput.getText().toString().trim();
        if (keyword.isEmpty()) {
            showToast("请输入搜索内容");
            return;
        }
        // For example, with the pager on item 1 the keyword goes to the post page.
        fragments.get(viewPager.getCurrentItem()).applyKeywords(keyword);
    }
}
