package com.calvera.vote.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.vote.R;
import com.calvera.vote.adapter.MyFragmentPagerAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import vote.ui.RuleIntroClickListener;

/**
 * The candidates of one vote activity ("id", "title" and "rule" extras) in three tabs: all, by
 * code and by votes.
 */
public class VoteCandidateActivity extends BaseActivity {

    public TabLayout tabLayout;

    public ViewPager viewPager;

    /**
     * 投票规则
     */
    public String ruleText;

    /**
     * The tab to show again when the screen comes back, e.g. from a candidate's detail.
     */
    public int selectedTab;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_candidate);
        showBackIcon();
        setTitleText(getIntent().getStringExtra("title"));
        ruleText = getIntent().getStringExtra("rule");

        tabLayout = findViewById(R.id.tl_vote_candidate);
        viewPager = findViewById(R.id.vp_vote_candidate);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getIntent().getStringExtra("id"), getSupportFragmentManager(),
                Arrays.asList(getResources().getStringArray(R.array.vote_candidate_tabs))));
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        findViewById(R.id.btn_vote_rule).setOnClickListener(new RuleIntroClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        viewPager.setCurrentItem(selectedTab);
    }

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }
}
