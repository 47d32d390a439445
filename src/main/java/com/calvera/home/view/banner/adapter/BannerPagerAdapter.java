/*
 * Shows a fixed list of prebuilt views in a ViewPager, one page for each list entry. Each view is
 * added to the container when the pager builds its page and removed when the page is destroyed.
 * The view itself serves as the page key. Clicks report the page position, and toRealPosition maps
 * a pager position to the list index one step earlier.
 */
package com.calvera.home.view.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.calvera.view.home.banner.listener.BannerClickListener;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    public List<View> views;
    public BannerClickListener clickListener;

    public BannerPagerAdapter(BannerClickListener listener, List<View> views) {
        this.clickListener = listener;
        this.views = views;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // This identity check works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));
        View itemView = views.get(position);
        if (clickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position reported is the list index used to fetch this view.
                    clickListener.onBannerClick(position);
                }
            });
        }
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    // Maps a pager position to an index in views, shifted back by one
    public int toRealPosition(int position) {
        // Java's % keeps the sign of the dividend. With 3 views, position 0 gives -1, which is
        // lifted to 2; positions 1 and 4 both give 0. An empty list makes this modulo throw
        // ArithmeticException.
        int realPosition = (position - 1) % views.size();
        if (realPosition < 0) {
            realPosition += views.size();
        }
        return realPosition;
    }

}
