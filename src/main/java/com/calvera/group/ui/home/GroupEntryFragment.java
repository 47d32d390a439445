/*
 * Hosts a two-tab pager: a groups page (GroupSubFragment) and a hot-posts page (HotPostFragment),
 * with tab titles "圈子" and "热帖" shown on a TopTab. The page list, pager adapter and titles live in
 * fields and are built only once, so a recreated view binds the same instances again. The
 * ViewPager and TopTab each get a listener that holds this fragment. When the "scene_type"
 * argument is "group_main", the layout's toolbar becomes the activity's action bar with a back
 * button. The search button opens the group search route.
 */
package com.calvera.group.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.core.base.util.LoadingDialogs;

import group.home.listeners.GroupEntryPagerAdapter;
import group.home.listeners.GroupEntryPageListener;
import group.home.listeners.GroupEntryTabListener;

import androidx.fragment.app.FragmentPagerAdapter;
import com.calvera.baselibrary.view.TopTab;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.group.R;

import router.Router;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 圈子入口页面
 */

public class GroupEntryFragment extends BaseLogicFragment implements View.OnClickListener {


    public LinearLayout searchButton;
    public TopTab tabLayout;
    public ViewPager viewPager;
    public List<Fragment> fragments;
    public FragmentPagerAdapter pagerAdapter;
    public List<String> tabTitles;
    public BaseLogicFragment groupFragment;
    public BaseLogicFragment hotPostFragment;
    /**
     * Read from the arguments in onAttach; it stays null when there are no arguments, and then the
     * toolbar setup in onCreateView is skipped.
     */
    public String sceneType;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            sceneType = arguments.getString("scene_type");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_search) {
            // Only the search button is registered with this listener; it opens the search route
            // by URI with no extra data.
            Router.Holder.INSTANCE.open("calvera://biz/group/search", null);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_entry, container, false);
        // Pages, adapter and titles are created only while null, so rebuilding the view does not
        // make new child fragments. The page order (groups first, hot posts second) has to match
        // the title order below.
        if (fragments == null) {
            fragments = new ArrayList<>();
            groupFragment = new GroupSubFragment();
            fragments.add(groupFragment);
            hotPostFragment = new HotPostFragment();
            fragments.add(hotPostFragment);
        }
        if (pagerAdapter == null) {
            // The pager uses the child fragment manager because its pages are nested inside this
            // fragment.
            pagerAdapter = new GroupEntryPagerAdapter(this, getChildFragmentManager());
        }
        if (tabTitles == null) {
            tabTitles = new ArrayList<>();
            tabTitles.add("圈子");
            tabTitles.add("热帖");
        }

        searchButton = view.findViewById(R.id.btn_search);
        searchButton.setOnClickListener(this);
        tabLayout = view.findViewById(R.id.tab_qz_entry);
        viewPager = view.findViewById(R.id.vp_qz_entry);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabList(tabTitles);
        viewPager.addOnPageChangeListener(new GroupEntryPageListener(this));
        tabLayout.setOnItemClickListener(new GroupEntryTabListener(this));

        if (TextUtils.equals("group_main", sceneType)) {
            Toolbar toolbar = view.findViewById(R.id.toolbar);
            // The back icon is tinted with the title text colour before the toolbar is handed to
            // the activity.
            toolbar.setNavigationIcon(getTintedDrawable(R.drawable.ic_action_bar_back, R.color.text_global_title));
            // The cast and the action-bar calls sit in try, so a host that is not an
            // AppCompatActivity, or a missing activity, only prints the exception and the toolbar
            // is left without action-bar behaviour.
            try {
                AppCompatActivity activity = (AppCompatActivity) getActivity();
                activity.setSupportActionBar(toolbar);
                activity.getSupportActionBar().setHomeButtonEnabled(true);
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dismisses any loading dialog shown for the host activity each time this screen becomes
        // visible.
        LoadingDialogs.dismiss(getActivity());
    }

}
