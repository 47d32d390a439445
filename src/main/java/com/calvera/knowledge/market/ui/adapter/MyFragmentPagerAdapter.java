/*
 * Serves a ViewPager from the public fragments list, which must be assigned before the pager asks
 * for its count or items.
 */
package com.calvera.knowledge.market.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments;

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Protected, so only subclasses or classes in this package can create an instance.
     */
    protected MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

}
