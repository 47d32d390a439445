package com.calvera.home.data.ui.online;

import androidx.viewpager.widget.ViewPager;

import com.calvera.home.mvvm.ui.online.OnlineActivityFragment;

/**
 * Keeps the online activity page's current tab in its view model as the pager turns, so the tab
 * heads follow.
 */
public class PageChangeCallback extends ViewPager.SimpleOnPageChangeListener {
    public final OnlineActivityFragment fragment;

    public PageChangeCallback(OnlineActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.viewModel.currentPage.setValue(position);
    }
}
