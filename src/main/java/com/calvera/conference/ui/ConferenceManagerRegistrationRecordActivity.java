/*
 * Review screen for registrations made on others' behalf, for one conference. It shows three
 * pages, one per status: "wait", "approved" and "disapproved". Each page is built with that status
 * and the conference id. The tabs are linked to the pager, and the activity sets RESULT_OK at
 * creation.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.conference.listener2.ConferenceManagerPagerAdapter;

import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.ui.fragement.ConferenceManagerRegisterAuditStatusFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 代报名审核：按审核状态（待审核、已通过、未通过）分页的代报名记录。
 */
public class ConferenceManagerRegistrationRecordActivity extends BaseActivity {

    /**
     * Read from the intent and given to each page unchecked.
     */
    public String conferenceId;
    public List<Fragment> fragments;
    public List<String> titles;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference_manager_registration_record);
        showBackIcon();
        setTitleLabel("代报名审核");
        conferenceId = getIntent().getStringExtra("conference_id");

        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        // The status strings are passed straight to the fragment; each titles entry must stay at
        // the same index as its fragment.
        fragments.add(ConferenceManagerRegisterAuditStatusFragment.newInstance("wait", conferenceId));
        titles.add("待审核");
        fragments.add(ConferenceManagerRegisterAuditStatusFragment.newInstance("approved", conferenceId));
        titles.add("已通过");
        fragments.add(ConferenceManagerRegisterAuditStatusFragment.newInstance("disapproved", conferenceId));
        titles.add("未通过");

        tabLayout = findViewById(R.id.tab_conf_registration_record);
        viewPager = findViewById(R.id.vp_conf_registration_record);
        viewPager.setAdapter(new ConferenceManagerPagerAdapter(this, getSupportFragmentManager()));
        // TabLayout builds its tabs from the pager adapter's page titles and keeps the selected
        // tab and page in step.
        tabLayout.setupWithViewPager(viewPager);
        // Set at creation, so the caller gets RESULT_OK however the user leaves.
        setResult(RESULT_OK);
    }
}
