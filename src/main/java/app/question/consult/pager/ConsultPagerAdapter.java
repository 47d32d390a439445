/*
 * Feeds the consult fragment's shared fragment list to its ViewPager. The page count and each page
 * are read from that list on every call, so the list must already hold its pages when the pager
 * asks for them.
 */
package app.question.consult.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;
import com.calvera.question.ui.fragment.ConsultFragment;

/**
 * 左右滑动页面，适配器
 */

public class ConsultPagerAdapter extends FragmentPagerAdapter {

    public final ConsultFragment fragment;

    public ConsultPagerAdapter(ConsultFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return fragment.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragment.fragments.get(position);
    }
}
