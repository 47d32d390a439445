/*
 * Shows a three-page consult screen: a top tab bar over a ViewPager. The page fragments are
 * fetched by name through Blockslot into the shared public fragments list. Tab clicks, the pager
 * adapter and page changes each go to a handler built with this fragment, so those handlers reach
 * the tabs, viewPager and fragments fields through it. The list is filled before the adapter is
 * set.
 */
package com.calvera.question.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.question.consult.pager.ConsultPageChangeListener;
import app.question.consult.pager.ConsultPagerAdapter;
import app.question.consult.pager.ConsultTabListener;
import blockslot.Blockslot;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.question.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页咨询列表（calvera://biz/question/list/home/fragment）：推荐、最新、待回复三页
 */
public class ConsultFragment extends BaseLogicFragment {

    /**
     * Holds the page fragments in tab order: recommended, latest, then no-reply. It belongs to the
     * fragment instance, so it outlives a recreated view.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public TopTab tabs;
    public ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.user_activity_tab_pager, container, false);
        // onCreateView runs again when the view is rebuilt while the instance lives, for example
        // on return from the back stack. This guard keeps the list at three pages instead of
        // appending three more each time.
        if (fragments.isEmpty()) {
            // The result is cast to Fragment. A null passes the cast, but any other type throws
            // ClassCastException here.
            fragments.add((Fragment) Blockslot.invokeS("question#getRecommendQuestionFragment"));
            fragments.add((Fragment) Blockslot.invokeS("question#getLatestQuestionFragment"));
            fragments.add((Fragment) Blockslot.invokeS("question#getNoReplyQuestionFragment"));
        }
        tabs = root.findViewById(R.id.user_top_tab);
        viewPager = root.findViewById(R.id.user_view_pager);
        // The labels follow the order in which the fragments were added above.
        tabs.setTabList(Arrays.asList("推荐", "最新", "待回复"));
        tabs.setOnItemClickListener(new ConsultTabListener(this));
        // getChildFragmentManager is used because the pages are nested inside this fragment, not
        // hosted by the activity.
        viewPager.setAdapter(new ConsultPagerAdapter(this, getChildFragmentManager()));
        viewPager.addOnPageChangeListener(new ConsultPageChangeListener(this));
        return root;
    }
}
