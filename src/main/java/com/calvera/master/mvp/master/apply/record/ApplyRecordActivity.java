/*
 * Shows a user's application records on two pages in a ViewPager under a two-item top tab. The
 * first page lists master-certification applications and the second lists apprentice applications.
 * The tab listener, the page change listener and the pager adapter all receive this activity.
 */
package com.calvera.master.mvp.master.apply.record;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.master.apply.record.ApplyRecordPageChangeListener;
import app.master.apply.record.ApplyRecordPagerAdapter;
import app.master.apply.record.ApplyRecordTabListener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.master.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 审核记录（calvera://biz/master/apply/records）：导师认证申请与拜师申请两页
 */
public class ApplyRecordActivity extends BaseActivity {

    public TopTab tabLayout;

    public ViewPager viewPager;

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.master_activity_apply_record);
        setTitle("审核记录");
        showBackIcon();
        // The fragment order must match the tab labels set below: index 0 is certification, index
        // 1 is relation.
        fragments.add(ApplyRecordListFragment.newInstance(ApplyRecordListFragment.TYPE_AUTH_MASTER));
        fragments.add(ApplyRecordListFragment.newInstance(ApplyRecordListFragment.TYPE_RELATION));
        tabLayout = (TopTab) findViewById(R.id.master_tab_apply_record);
        tabLayout.setTabList(Arrays.asList("导师认证", "拜师申请"));
        tabLayout.setOnItemClickListener(new ApplyRecordTabListener(this));
        viewPager = (ViewPager) findViewById(R.id.master_pager_apply_record);
        viewPager.setAdapter(new ApplyRecordPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ApplyRecordPageChangeListener(this));
    }
}
