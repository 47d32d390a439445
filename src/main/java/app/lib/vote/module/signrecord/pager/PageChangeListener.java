package app.lib.vote.module.signrecord.pager;

import androidx.viewpager.widget.ViewPager;

import com.calvera.vote.hainan.fragment.signrecordcontainer.VoteSignRecordContainerFragment;

/**
 * Keeps the sign-in record tabs in step with the pager: the page shown is the tab selected.
 */
public class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final VoteSignRecordContainerFragment fragment;

    public PageChangeListener(VoteSignRecordContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        if (fragment.binding.tabLayout.getSelectedTabPosition() != position) {
            fragment.binding.tabLayout.getTabAt(position).select();
        }
    }
}
