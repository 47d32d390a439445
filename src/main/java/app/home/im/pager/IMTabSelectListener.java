/*
 * Switches the IM ViewPager to the clicked tab's position at once, with smooth scrolling turned
 * off.
 */
package app.home.im.pager;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.home.ui.im.IMFragment;

public class IMTabSelectListener implements TopTab.OnItemClickListener {

    public final IMFragment fragment;

    public IMTabSelectListener(IMFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.viewPager.setCurrentItem(position, false);
    }

}
