/*
 * Admin pane that pages between four lists of conference applicants (all, not passed, pending and
 * passed) under a row of four text tabs. The conference id is read from the arguments in onAttach
 * and handed to every page in onCreateView, so the arguments must be set before the fragment is
 * attached. The tab views and the per-status counts are static, so setTabText can update a tab
 * label without a reference to this fragment. Clicking a tab moves the pager, and highlightTab
 * repaints the tabs for a given index.
 */
package com.calvera.conference.ui.fragement;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.conference.listener3.AdminPersonnelPagerAdapter;
import app.core.conference.ui.personnel.PageChangeListener;

import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.conference.R;

import java.util.ArrayList;
import java.util.List;

public class AdminPersonnelLeftFragment extends BaseLogicFragment {

    public ViewPager viewPager;

    public List<Fragment> fragments;
    public FragmentPagerAdapter pagerAdapter;

    /**
     * These fields are static, so they point at the views of the most recently created instance
     * and are cleared when that instance's view is destroyed.
     */
    public static TextView wholeTab, notThroughTab, pendingAuditTab, alreadyPassedTab;
    public List<TextView> tabViews;

    public int currentIndex = 0;

    public String conferenceId;

    //全部，未通过，待审核，已通过的人员数量
    public static int wholeCount = 0, notThroughCount = 0, pendingAuditCount = 0, alreadyPassedCount = 0;

    /**
     * Each listener keeps the pager index of the tab it was made for in the loop in onCreateView,
     * so tab i always opens page i.
     */
    public class TabClickListener implements View.OnClickListener {

        public int index = 0;

        public TabClickListener(int i) {
            index = i;
        }
        @Override
        public void onClick(View view) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     *
     * @function : 设置各个tab的文本内容及人数
     * @param textView
     * @param text
     * @param count
     */
    public static void setTabText(TextView textView, String text, int count) {
        // A page that answers after the tabs' view was destroyed finds them cleared.
        if (textView == null)
            return;
        // A zero count shows the bare label; otherwise the count is appended in brackets. For
        // example, text "All" with count 3 gives "All(3)".
        if (count!= 0)
            textView.setText(text+"("+count+")");
        else
            textView.setText(text);
    }

    /**
     * tab切换时，高亮选中标签
     * @param currentIndex
     */
    public final void highlightTab(int currentIndex) {
        // The selected tab gets dark text on white, and every other tab gets grey text on a darker
        // grey. An index outside 0..3 leaves all four tabs in the unselected colours.
        for (int i = 0; i < tabViews.size(); i++) {
            TextView tabTmpView = tabViews.get(i);
            if (currentIndex == i) {
                tabTmpView.setTextColor(Color.parseColor("#333333"));
                tabTmpView.setBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                tabTmpView.setTextColor(Color.parseColor("#999999"));
                tabTmpView.setBackgroundColor(Color.parseColor("#DEDEDE"));
            }
        }
    }

    /**
     * Static entry point that lets a caller holding only the fragment reference repaint its tabs
     * for a page index.
     */
    public static void selectTab(AdminPersonnelLeftFragment fragment, int index) {
        fragment.highlightTab(index);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reading the arguments here sets conferenceId before onCreateView builds the pages that
        // receive it.
        Bundle bundle = getArguments();
        if (null!= bundle){
            conferenceId = bundle.getString("conference_id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_admin_personnel_left,container,false);
        viewPager = view.findViewById(R.id.mViewPager);
        fragments = new ArrayList<>();


        // The page order here must match the tab order below, since tab i moves the pager to page
        // i. A null status key marks the page that lists every record.
        Fragment allFragment = new ConferenceApplyRecordFragment();
        Bundle allArgs = new Bundle();
        allArgs.putString("RECORD_STATUS_KEY", null);
        allArgs.putString("conference_id", conferenceId);
        allFragment.setArguments(allArgs);
        fragments.add(allFragment);

        Fragment disapprovedFragment = new ConferenceApplyRecordFragment();
        Bundle disapprovedArgs = new Bundle();
        disapprovedArgs.putString("RECORD_STATUS_KEY", "disapproved");
        disapprovedArgs.putString("conference_id", conferenceId);
        disapprovedFragment.setArguments(disapprovedArgs);
        fragments.add(disapprovedFragment);

        Fragment waitFragment = new ConferenceApplyRecordFragment();
        Bundle waitArgs = new Bundle();
        waitArgs.putString("RECORD_STATUS_KEY", "wait");
        waitArgs.putString("conference_id", conferenceId);
        waitFragment.setArguments(waitArgs);
        fragments.add(waitFragment);

        Fragment approvedFragment = new ConferenceApplyRecordFragment();
        Bundle approvedArgs = new Bundle();
        approvedArgs.putString("RECORD_STATUS_KEY", "approved");
        approvedArgs.putString("conference_id", conferenceId);
        approvedFragment.setArguments(approvedArgs);
        fragments.add(approvedFragment);



        // The adapter is given this fragment, which holds the fragments list filled above, and the
        // child fragment manager, so the pages are nested inside this fragment.
        pagerAdapter = new AdminPersonnelPagerAdapter(AdminPersonnelLeftFragment.this, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        viewPager.setCurrentItem(currentIndex);

        viewPager.addOnPageChangeListener(new PageChangeListener(AdminPersonnelLeftFragment.this));

        // These static fields now point at this instance's views, replacing any views stored by an
        // earlier instance.
        wholeTab = (TextView) view.findViewById(R.id.whole);
        notThroughTab = (TextView) view.findViewById(R.id.notthrough);
        pendingAuditTab = (TextView) view.findViewById(R.id.pendingaudit);
        alreadyPassedTab = (TextView) view.findViewById(R.id.alreadypassed);

        // The list order (whole, not through, pending, passed) gives each tab its index for click
        // handling and highlighting.
        tabViews = new ArrayList();
        tabViews.add(wholeTab);
        tabViews.add(notThroughTab);
        tabViews.add(pendingAuditTab);

        tabViews.add(alreadyPassedTab);

        for (int i = 0; i < tabViews.size(); i++) {
            TextView statusTab = tabViews.get(i);

            statusTab.setOnClickListener(new TabClickListener(i));
        }

        //选择第一项
        highlightTab(0);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static tabs are cleared only while they still belong to this instance. If a newer
        // instance has since stored its own views, those are left untouched.
        if (tabViews != null && tabViews.contains(wholeTab)) {
            wholeTab = null;
            notThroughTab = null;
            pendingAuditTab = null;
            alreadyPassedTab = null;
        }
    }
}
