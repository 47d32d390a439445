/*
 * Builds a home entry section with two parts: a top area hosting a HomeEntryFlatFragment for
 * top-position entries, and a swipeable pager of HomeEntryFragment grids for secondary entries,
 * with one indicator dot per page. buildPages fetches both entry lists from AppCore once and
 * creates the page fragments. refreshViews then attaches dots, adapter, page listener and the top
 * fragment to the current views. Both depend on onCreateView having looked up the views first.
 */
package com.calvera.home.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.AppCore;
import app.api.EntryManager;
import app.user.AppUtils;
import app.core.base.util.json.JsonUtils;
import app.home.entry.HomeEntryTabPagerAdapter;

import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.baselibrary.view.AutoWrapViewPager;
import com.calvera.baseresource.base.fragment.BaseLogicFragment;
import com.calvera.home.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别入口：选项卡
 */
public class HomeEntryTabFragment extends BaseLogicFragment {
    /**
     * Defaults, replaced in onCreate by the "column" and "row" arguments when present.
     */
    public int columns = 3;
    public int rows = 2;
    public HomeEntryFlatFragment flatFragment;
    public View topContainer;
    /**
     * Built once by buildPages; a non-empty list makes later calls only refresh views.
     */
    public List<HomeEntryFragment> pages;

    /**
     * One indicator per page, created lazily and reused when the view is rebuilt.
     */
    public List<View> dots;
    public AutoWrapViewPager viewPager;
    public LinearLayout dotContainer;
    public List<MainEntry> topEntries;

    public FragmentStatePagerAdapter pagerAdapter;

    public final void refreshViews() {
        // Does nothing until both the pager view and the page list exist.
        if (this.viewPager != null && this.pages != null) {
            if (this.dots == null) {
                this.dots = new ArrayList<>();

                for (int i = 0; i < this.pages.size(); ++i) {
                    float density = AppUtils.density;
                    // Each dot is 5 dp square with 5 dp margins on both sides. At density 3.0 that
                    // is 15 px.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (5.0F * density), (int) (5.0F * density));
                    layoutParams.leftMargin = (int) (5.0F * density);
                    layoutParams.rightMargin = (int) (5.0F * density);
                    View dot = new View(this.getContext());
                    dot.setLayoutParams(layoutParams);
                    dot.setBackgroundResource(R.drawable.home_bg_splash_dot_selector);
                    // The first page starts selected, matching the pager's initial position.
                    dot.setSelected(i == 0);
                    this.dots.add(dot);
                }
            }

            this.dotContainer.removeAllViews();

            for (int i = 0; i < this.dots.size(); ++i) {
                View dot = this.dots.get(i);
                // A view can have only one parent, so reused dots are detached from an older
                // container before being added again.
                if (dot.getParent() != null) {
                    ((ViewGroup) dot.getParent()).removeView(dot);
                }

                this.dotContainer.addView(dot);
            }

            // A single page gets no indicator row at all.
            if (this.dots.size() > 1) {
                this.dotContainer.setVisibility(View.VISIBLE);
            } else {
                this.dotContainer.setVisibility(View.GONE);
            }

            ViewPager pager = this.viewPager;
            FragmentStatePagerAdapter fragmentStatePagerAdapter = this.pagerAdapter;
            if (fragmentStatePagerAdapter == null) {
                this.pagerAdapter = new HomeEntryTabPagerAdapter(this, this.getChildFragmentManager());
                fragmentStatePagerAdapter = this.pagerAdapter;
            }

            pager.setAdapter(fragmentStatePagerAdapter);
            // The listener marks only the dot at the selected position, keeping the indicator in
            // step with swipes.
            this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    if (HomeEntryTabFragment.this.dots != null) {
                        for (int i = 0; i < HomeEntryTabFragment.this.dots.size(); ++i) {
                            HomeEntryTabFragment.this.dots.get(i).setSelected(i == position);
                        }
                    }

                }
            });
            // replace keeps at most one fragment in the top container, even when refreshViews runs
            // repeatedly.
            this.getChildFragmentManager().beginTransaction().replace(R.id.home_entry_top_container, this.flatFragment).commit();
            if (this.topEntries != null && this.topEntries.size() != 0) {
                this.topContainer.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the top area's space in the layout when there
                // are no top entries.
                this.topContainer.setVisibility(View.INVISIBLE);
            }

        }
    }

    public void buildPages() {
        if (this.pages != null && this.pages.size() > 0) {
            this.refreshViews();
        } else {
            // A null list from AppCore becomes empty, so later size and JSON calls always have a
            // list.
            this.topEntries = AppCore.getInstance().getEntryList(EntryManager.PositionType.POSITION_TOP);
            if (this.topEntries == null) {
                this.topEntries = new ArrayList<>();
            }

            this.flatFragment = new HomeEntryFlatFragment();
            Bundle args = new Bundle();
            // Serialized under the key that HomeEntryFlatFragment parses in onAttach.
            String json = JsonUtils.toJson(this.topEntries);
            args.putString("main_entry_list", json);
            this.flatFragment.setArguments(args);
            List<MainEntry> secondEntries = AppCore.getInstance().getEntryList(EntryManager.PositionType.POSITION_SECONDLY);

            if (secondEntries == null) {
                secondEntries = new ArrayList<>();
            }

            // Pages hold columns × rows entries. With 3×2 = 6 and 14 entries, 1 + 13 / 6 = 3 pages
            // covering 0–5, 6–11 and 12–13. With no entries, (0 − 1) / 6 truncates to 0, giving
            // one empty page.
            int PAGE_ITEM_COUNT = this.columns * this.rows;
            int PAGE_COUNT = 1;
            if (this.rows > 0) {
                PAGE_COUNT += (secondEntries.size() - 1) / PAGE_ITEM_COUNT;
            }

            this.pages = new ArrayList<>();
            List<MainEntry> view;
            for (int i = 0; i < PAGE_COUNT; ++i) {
                if (this.rows > 0) {
                    if (i == PAGE_COUNT - 1) {
                        // The last page takes whatever remains, so it may be partly filled.
                        view = secondEntries.subList(i * PAGE_ITEM_COUNT, secondEntries.size());
                    } else {
                        view = secondEntries.subList(i * PAGE_ITEM_COUNT, i * PAGE_ITEM_COUNT + PAGE_ITEM_COUNT);
                    }
                } else {
                    // With rows of 0, or a missing "row" argument read as 0, a single page holds
                    // every entry.
                    view = secondEntries;
                }

                HomeEntryFragment fragment = new HomeEntryFragment();
                Bundle pageArgs = new Bundle();
                pageArgs.putInt("column", this.columns);
                fragment.setArguments(pageArgs);
                // Entries are handed over before the fragment is attached, which makes setEntries
                // create that page's adapter early. The sub-lists are views backed by
                // secondEntries.
                fragment.setEntries(view);
                this.pages.add(fragment);
            }

        }
    }

    public HomeEntryTabFragment() {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Bundle arguments = this.getArguments();
            // Missing keys read as 0. With no arguments at all, the exception is swallowed and the
            // defaults stay.
            this.columns = arguments.getInt("column");
            this.rows = arguments.getInt("row");
        } catch (Exception e) {
            ;
        }
    }

    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters come from whoever adds it.
        View rootView = inflater.inflate(R.layout.item_entry_tab_container, null);
        this.topContainer = rootView.findViewById(R.id.home_entry_top_container);
        this.viewPager = (AutoWrapViewPager) rootView.findViewById(R.id.vp_home_entry);
        this.dotContainer = (LinearLayout) rootView.findViewById(R.id.ll_home_entry_dot_container);
        // On first creation buildPages only prepares data and the next call attaches it to the
        // views. If pages already exist, buildPages refreshes too, so refreshViews runs twice.
        this.buildPages();
        this.refreshViews();
        return rootView;
    }

}
