package com.calvera.baselibrary.base;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter base for fragment pages; subclasses give getCount and getItem. Pages learn that
 * they are shown through setUserVisibleHint, which the lazy pages rely on.
 */
public abstract class FragmentPAGERAdapter extends FragmentPagerAdapter {

    @SuppressWarnings("deprecation")
    public FragmentPAGERAdapter(FragmentManager fm) {
        super(fm);
    }
}
