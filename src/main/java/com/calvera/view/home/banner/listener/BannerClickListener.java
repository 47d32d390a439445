package com.calvera.view.home.banner.listener;

/**
 * Told which page of a home banner was tapped.
 */
public interface BannerClickListener {

    void onBannerClick(int position);
}
