/*
 * Pager adapter that serves pages straight from the container fragment's fragments and titles
 * lists, reading them on every call rather than keeping a copy. The page count comes from
 * fragments alone, so titles must be at least as long, with entries aligned by index.
 */
package app.vote.signrecord.pager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvera.vote.hainan.fragment.signrecordcontainer.VoteSignRecordContainerFragment;

/**
 * 签到记录 适配器
 */
public class SignRecordPagerAdapter extends FragmentPagerAdapter {

    public final VoteSignRecordContainerFragment fragment;

    public SignRecordPagerAdapter(VoteSignRecordContainerFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);

        this.fragment = fragment;
    }

    @Override
    public int getCount() {

        return fragment.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragment.fragments.get(i);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return fragment.titles.get(position);
    }
}
