/*
 * Shows a doctor's consults in two swipeable pages, awaiting reply and latest, under a top tab
 * bar. Both fragments come from Blockslot calls by name, so this module does not refer to their
 * classes. The pager adapter, the tab click listener and the page change listener all take this
 * activity and work with its public fragments list and views.
 */
package com.calvera.question.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import blockslot.Blockslot;
import question.consult.listener.DoctorConsultPageChangeListener;
import question.consult.listener.DoctorConsultPagerAdapter;
import question.consult.listener.DoctorConsultTabListener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.question.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 医生咨询（calvera://biz/question/account/doctor）：待回复与最新的咨询
 */
public class DoctorConsultActivity extends BaseActivity {

    public List<Fragment> fragments = new ArrayList<>();
    public TopTab tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_activity_tab_pager);
        setTitle("医生咨询");
        showBackIcon();
        // Order matters: index 0 and 1 must line up with the tab labels set below.
        fragments.add((Fragment) Blockslot.invokeS("question#getNoReplyQuestionFragment"));
        fragments.add((Fragment) Blockslot.invokeS("question#getLatestQuestionFragment"));
        tabLayout = (TopTab) findViewById(R.id.user_top_tab);
        viewPager = (ViewPager) findViewById(R.id.user_view_pager);
        tabLayout.setTabList(Arrays.asList("待回复", "最新"));
        tabLayout.setOnItemClickListener(new DoctorConsultTabListener(this));
        viewPager.setAdapter(new DoctorConsultPagerAdapter(this, getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new DoctorConsultPageChangeListener(this));
    }
}
