/*
 * Supplies the IM pager's pages straight from the fragment's fragments list, so the count and the
 * items always come from that one list and positions match its order.
 */
package app.home.im.pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calvera.home.ui.im.IMFragment;

public class IMPagerAdapter extends FragmentStatePagerAdapter {

    public final IMFragment fragment;

    public IMPagerAdapter(IMFragment fragment, FragmentManager fm) {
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
