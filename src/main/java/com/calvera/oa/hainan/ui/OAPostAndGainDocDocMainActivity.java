/*
 * Two-tab container screen holding a post fragment and a gain fragment in a ViewPager, with a
 * TabLayout titled from the oa_post_and_gain_tabname array. initViews builds the fragment list
 * once, and TabPagerAdapter serves those same instances by position, so tab order follows the
 * order in which they are added. The activity is its own binding handler, and loadData loads
 * nothing at this level.
 */
package com.calvera.oa.hainan.ui;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanActivityPostAndGainMainBinding;
import com.calvera.oa.hainan.ui.fragment.OAGainDocMainFragment;
import com.calvera.oa.hainan.ui.fragment.OAPostDocMainFragment;
import com.calvera.oa.hainan.vm.OAPostDocAndGainMainVm;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * OA收发文主界面
 */
public class OAPostAndGainDocDocMainActivity extends BaseBindToolbarActivity implements OAPostDocAndGainMainVm.PostGainHandler {
    public BaseBindToolbarVm toolbarVm;

    public OAPostDocAndGainMainVm postGainVm;
    public OaHainanActivityPostAndGainMainBinding binding;

    public TabPagerAdapter pagerAdapter;
    public List<Fragment> fragments;
    public List<String> tabTitles;

    public static void launch(Context context) {
        // Opens this screen from the given context, with no extras.
        SoftReference<Context> activityReference = new SoftReference<>(context);
        Intent intent = new Intent(activityReference.get(), OAPostAndGainDocDocMainActivity.class);
        activityReference.get().startActivity(intent);
    }

    @Override
    public void initViews() {
        postGainVm = new OAPostDocAndGainMainVm(true);
        binding = (OaHainanActivityPostAndGainMainBinding) inflateLayout(R.layout.oa_hainan_activity_post_and_gain_main);
        binding.setVm(postGainVm);
        binding.setHandler(this);
        // Titles are matched to fragments by index.
        tabTitles = Arrays.asList(getResources().getStringArray(R.array.oa_post_and_gain_tabname));
        fragments = new ArrayList<>();
        fragments.add(new OAPostDocMainFragment());
        fragments.add(new OAGainDocMainFragment());
        // PagerAdapter
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // More than five titles make the tabs scrollable, otherwise fixed; the choice follows the
        // title array, not the fragment list, and Arrays.asList does not return null.
        binding.tabLayout.setTabMode(null == tabTitles || tabTitles.size() > 5 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
    }

    @Override
    public void loadData() {

    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("OA系统");
        return toolbarVm;
    }

    /**
     * tab页适配器
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // With five or fewer fragments the adapter skips destruction, so pages that leave the
            // view keep their fragment and its state; this screen has two.
            if (fragments.size() > 5) {
                super.destroyItem(container, position, object);
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same stored instance on each call rather than a new fragment.
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Placeholders are only needed when the array has fewer entries than there are
            // fragments.
            if (tabTitles.size() < fragments.size()) {
                List<String> items = new ArrayList<>();
                // One 未命名 placeholder per untitled fragment: two fragments and one title give one
                // placeholder.
                for (int index = 0; index < fragments.size() - tabTitles.size(); index++) {
                    items.add("未命名");
                }
                tabTitles.addAll(items);
            }
            return tabTitles.get(position);
        }
    }
}
