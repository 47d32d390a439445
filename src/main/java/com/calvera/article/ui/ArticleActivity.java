/*
 * Shows news as one tab and list page per channel. onCreate asks the server for the channels
 * marked to show and hands the answer to a listener built with this activity. setupTabs then turns
 * the ids in channelIds into list pages and ties the tab strip and the pager together. setupTabs
 * reads channelIds as they stand when it is called, so it has to run after they are filled.
 */
package com.calvera.article.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import article.ui.callback.ArticleChannelListener;

import com.calvera.article.R;
import com.calvera.article.model.qo.ArticleChannelQO;
import com.calvera.article.ui.fragment.ArticleListFragment;
import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯：每个显示的频道一页资讯列表
 */
public class ArticleActivity extends BaseActivity {

    public List<String> channelIds = new ArrayList<>();
    public List<String> channelNames = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public TopTab topTab;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.article_activity_main);
        setTitle("资讯");
        showBackIcon();
        topTab = (TopTab) findViewById(R.id.tab_article);
        viewPager = (ViewPager) findViewById(R.id.vp_article);
        ArticleChannelQO qo = new ArticleChannelQO();
        // Only channels flagged for display are requested, as a plain list.
        qo.setShow(true);
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        PostEngine.requestObject("/article/channel/query", qo, new ArticleChannelListener(this));
    }

    /**
     * One list page per channel; tabs and pages follow each other.
     */
    public void setupTabs() {
        // Page order follows channelIds, and each call appends to fragments rather than replacing
        // its contents.
        for (String channelId : channelIds) {
            fragments.add(ArticleListFragment.newInstance(channelId));
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Swiping moves the tab highlight; the tab click listener below does the reverse,
                // so both stay on the same index.
                topTab.setSelectedIndex(position);
            }
        });
        topTab.setOnItemClickListener(new TopTab.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Passing false jumps straight to the page without the sliding animation.
                viewPager.setCurrentItem(position, false);
            }
        });
    }

    /**
     * Static wrapper so that outside callers can show a toast through this activity.
     */
    public static void showMessage(ArticleActivity activity, CharSequence message) {
        activity.showToast(message);
    }
}
