/*
 * Screen for one conference with two pages: applicants and staff. Both fragments receive the same
 * arguments Bundle holding the conference id from the intent. The tab bar and the pager update
 * each other in both directions. The activity sets RESULT_OK as soon as it is created.
 */
package com.calvera.conference.ui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.BaseActivity;
import com.calvera.conference.R;
import com.calvera.conference.ui.fragement.AdminPersonnelLeftFragment;
import com.calvera.conference.ui.fragement.AdminPersonnelRightFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 报名管理：左页为按审核状态分的报名记录，右页为会议工作人员。
 */
public class ConfManageApplyActivity extends BaseActivity {

    public String conferenceId;
    public TopTab topTab;
    public ViewPager viewPager;
    public List<Fragment> fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_manage_apply);
        showBackIcon();
        setTitleLabel("报名管理");
        // May be null if the intent lacks the extra; it is passed on to the fragments unchecked.
        conferenceId = getIntent().getStringExtra("conference_id");

        // One Bundle is shared by both fragments, so each reads the same conference_id.
        Bundle args = new Bundle();
        args.putString("conference_id", conferenceId);
        fragments = new ArrayList<>();
        fragments.add(new AdminPersonnelLeftFragment());
        fragments.add(new AdminPersonnelRightFragment());
        for (Fragment fragment : fragments) {
            fragment.setArguments(args);
        }

        topTab = findViewById(R.id.tab_conf_manage_apply);
        viewPager = findViewById(R.id.vp_conf_manage_apply);
        // Pages come straight from the fragments list, so page index 0 is the applicant fragment
        // and 1 the staff fragment, matching the tab order set below.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        });
        // Tab labels must stay in the same order as the fragments list, because tab index and page
        // index are used as the same number.
        topTab.setTabList(Arrays.asList("报名人员", "工作人员"));
        topTab.setOnItemClickListener(new TopTab.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // false switches pages without the scroll animation.
                viewPager.setCurrentItem(index, false);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
                topTab.setSelectedIndex(position);
            }
        });
        // Set while the screen is created, so the caller gets RESULT_OK however the user leaves.
        setResult(RESULT_OK);
    }
}
