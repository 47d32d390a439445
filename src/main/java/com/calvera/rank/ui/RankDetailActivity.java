/*
 * Shows one rank board's rankings. The kind and name arrive as "rank_type" and "rank_name" extras.
 * onCreate builds a single RankListFragment for that kind and stores it in rankListFragments. A
 * one-label tab bar sits above it. The tab listener, pager adapter and page listener are each
 * built with this activity, so they reach the tab, pager and fragment list through its public
 * fields.
 */
package com.calvera.rank.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.rank.ui.handlers.RankDetailPageChangeListener;
import app.rank.ui.handlers.RankDetailPagerAdapter;
import app.rank.ui.handlers.RankDetailTabListener;
import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.rank.R;
import com.calvera.rank.ui.fragment.RankListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 榜单详情：榜单的排名，由 RankItemClickListener 以 "rank_type"、"rank_name" 打开
 */
public class RankDetailActivity extends BaseActivity {

    public TopTab tabLayout;

    public ViewPager viewPager;

    /**
     * Filled in onCreate before the pager adapter is set. It holds one fragment here.
     */
    public List<RankListFragment> rankListFragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rank_activity_detail);
        String rankType = getIntent().getStringExtra("rank_type");
        String rankName = getIntent().getStringExtra("rank_name");
        // A missing "rank_name" extra leaves the title null.
        setTitle(rankName);
        showBackIcon();
        tabLayout = findViewById(R.id.rank_tab_detail);
        viewPager = findViewById(R.id.rank_pager_detail);
        // A null "rank_type" is passed through. The fragment's query then has a null type.
        rankListFragments.add(RankListFragment.newInstance(rankType));
        // A null name becomes an empty label, so the tab list always holds one string.
        tabLayout.setTabList(Collections.singletonList(rankName == null ? "" : rankName));
        tabLayout.setOnItemClickListener(new RankDetailTabListener(this));
        // getSupportFragmentManager is used because the page fragment is hosted directly by this
        // activity.
        viewPager.setAdapter(new RankDetailPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new RankDetailPageChangeListener(this));
    }
}
