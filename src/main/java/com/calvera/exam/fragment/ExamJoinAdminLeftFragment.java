/*
 * Shows a four-page ViewPager of application-record lists for one offline exam, with a row of four
 * tab labels above it. Every page is the same record fragment, each given a different status
 * filter. onAttach reads the exam id from the arguments, and onCreateView must run after it
 * because every page's argument bundle copies that id. A tab click moves the pager, and
 * updateTabColors draws the chosen tab dark on white and the others grey. The count fields and tab
 * views are static, so the record pages can write "label(count)" text into these tabs after each
 * query.
 */
package com.calvera.exam.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import exam.fragment.AdminPagerAdapter;
import app.core.exam.fragment.TabPageChangeListener;
import app.shared.support.util.BundleUtil;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.exam.R;

import java.util.ArrayList;
import java.util.List;

public class ExamJoinAdminLeftFragment extends BaseLogicFragment {
    public ViewPager viewPager;
    public List<TextView> tabViews;
    /**
     * Page the pager opens on. The tab highlight is set to index 0 in onCreateView, so the two
     * only agree while this stays 0.
     */
    public int currentPage = 0;
    public List<Fragment> fragments;
    public FragmentPagerAdapter pagerAdapter;

    public String offlineExamId;
    /**
     * These four totals are written by the record pages from the first record of their latest
     * query. Being static, they are shared by every instance of this fragment.
     */
    public static int applyCount;
    public static int disapprovedCount;
    public static int waitCount;
    public static int approvedCount;
    /**
     * Static references to the tab labels, reassigned on each onCreateView, so they point at the
     * most recently created view's tabs.
     */
    public static TextView tabWhole;
    public static TextView tabNotThrough;
    public static TextView tabPendingAudit;
    public static TextView tabAlreadyPassed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Without arguments or an "offlineExamId" entry the id stays null, and every page is then
        // created with a null exam id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            offlineExamId = bundle.getString("offlineExamId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_join_admin_left, container, false);

        viewPager = (ViewPager) view.findViewById(R.id.mViewPager);

        // Pages are added in the same order as the tabs in tabViews (all, not passed, pending,
        // passed), because a tab's list index is the page index its click selects.
        fragments = new ArrayList<>();
        //构建viewpager的事例信息
        //全部
        Fragment firstExamJoinApplyRecordFragment = new ExamJoinApplyRecordFragment();
        // A null status means the page's query sets no status condition, so that page lists
        // records of every status.
        Bundle firstBundle = BundleUtil.newBundle("RECORD_STATUS_KEY", null);
        firstBundle.putString("offlineExamId", offlineExamId);
        firstExamJoinApplyRecordFragment.setArguments(firstBundle);
        fragments.add(firstExamJoinApplyRecordFragment);
        //未通过
        Fragment secondExamJoinApplyRecordFragment = new ExamJoinApplyRecordFragment();
        Bundle secondBundle = BundleUtil.newBundle("RECORD_STATUS_KEY", "disapproved");
        secondBundle.putString("offlineExamId", offlineExamId);
        secondExamJoinApplyRecordFragment.setArguments(secondBundle);
        fragments.add(secondExamJoinApplyRecordFragment);
        //待审核
        Fragment thirdExamJoinApplyRecordFragment = new ExamJoinApplyRecordFragment();
        Bundle thirdBundle = BundleUtil.newBundle("RECORD_STATUS_KEY", "wait");
        thirdBundle.putString("offlineExamId", offlineExamId);
        thirdExamJoinApplyRecordFragment.setArguments(thirdBundle);
        fragments.add(thirdExamJoinApplyRecordFragment);
        //已通过
        Fragment forthExamJoinApplyRecordFragment = new ExamJoinApplyRecordFragment();
        Bundle forthBundle = BundleUtil.newBundle("RECORD_STATUS_KEY", "approved");
        forthBundle.putString("offlineExamId", offlineExamId);
        forthExamJoinApplyRecordFragment.setArguments(forthBundle);
        fragments.add(forthExamJoinApplyRecordFragment);

        // The adapter is given this fragment and the child fragment manager, so the pages are
        // nested fragments owned by this one.
        pagerAdapter = new AdminPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPage);

        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));

        tabWhole = (TextView) view.findViewById(R.id.whole);
        tabNotThrough = (TextView) view.findViewById(R.id.notthrough);
        tabPendingAudit = (TextView) view.findViewById(R.id.pendingaudit);
        tabAlreadyPassed = (TextView) view.findViewById(R.id.alreadypassed);
        tabViews = new ArrayList<>();
        tabViews.add(tabWhole);
        tabViews.add(tabNotThrough);
        tabViews.add(tabPendingAudit);
        tabViews.add(tabAlreadyPassed);
        // Each listener captures its own index, so tab i selects page i.
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setOnClickListener(new TabClickListener(i));
        }
        // Highlights the first tab to match the initial page 0.
        updateTabColors(0);
        return view;
    }


    public class TabClickListener implements View.OnClickListener {
        public int position = 0;

        public TabClickListener(int i) {
            position = i;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(position);
            String log = "click index==" + position;
        }

    }

    /**
     * Static entry point that takes the fragment explicitly and does the same as calling
     * updateTabColors on it.
     */
    public static void highlightTab(ExamJoinAdminLeftFragment examJobApplyFragment, int i) {
        examJobApplyFragment.updateTabColors(i);
    }

    /**
     * Needs onCreateView to have run first, since tabViews is only filled there. The tab whose
     * index equals position gets the selected colours and every other tab gets the unselected
     * ones.
     */
    public final void updateTabColors(int position) {
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tv = tabViews.get(i);
            if (position == i) {
                tv.setTextColor(Color.parseColor("#333333"));
                tv.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                tv.setTextColor(Color.parseColor("#999999"));
                tv.setBackgroundColor(Color.parseColor("#DEDEDE"));
            }
        }
    }

    /**
     * A zero count shows the bare label. For example, ("未通过", 3) gives "未通过(3)", while ("全部", 0)
     * gives "全部".
     */
    public static void setTabText(TextView tabView, String text, int count) {
        if (count != 0) {
            tabView.setText(text + "(" + count + ")");
        } else {
            tabView.setText(text);
        }
    }
}
