/*
 * Builds the conversation screen. It inflates the layout, installs its toolbar as the host
 * activity's action bar with a fixed custom title, and sets up a hidden tab bar and a view pager.
 * The pager adapter, the page-change listener and the tab click listener are separate classes that
 * each receive this fragment.
 */
package com.calvera.home.ui.im;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.home.im.pager.IMPagerAdapter;
import app.home.im.pager.IMPageChangeListener;
import app.home.im.pager.IMTabSelectListener;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.home.R;

import java.util.ArrayList;
import java.util.List;

public class IMFragment extends BaseLogicFragment {
    public TopTab tabBar;
    public ViewPager viewPager;
    public FragmentStatePagerAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_im, container, false);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        TextView title = view.findViewById(R.id.toolbar_title);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        title.setText("会话");
        // Clearing the toolbar's own title after it becomes the action bar leaves only the custom
        // TextView showing the heading.
        toolbar.setTitle("");
        ArrayList<String> titles = new ArrayList<>();
        viewPager = view.findViewById(R.id.vp_im);
        tabBar = view.findViewById(R.id.topTabContainer);
        // The tab bar stays hidden and gets an empty title list, so pages can only be reached by
        // swiping.
        tabBar.setVisibility(View.GONE);
        tabBar.setTabList(titles);

        tabBar.selectTab(0, true);
        // Each view creation replaces the list with a fresh empty one, so fragments from an
        // earlier view are dropped.
        fragments = new ArrayList<>();
        // The adapter is built with this fragment and the child fragment manager, so nested pages
        // follow this fragment's lifecycle.
        pagerAdapter = new IMPagerAdapter(this, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new IMPageChangeListener(this));
        tabBar.setOnItemClickListener(new IMTabSelectListener(this));
        return view;
    }

}
