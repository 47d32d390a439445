/*
 * Pager adapter that serves the activity's fragments list directly, so the page count and each
 * page's fragment come from that list at the time the pager asks; an empty list gives no pages.
 */
package user.mail.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.FragmentPagerAdapter;
import com.calvera.user.ui.mail.MsgActivity;

/**
 * my message viewpage adapter.
 */
public class MsgPagerAdapter extends FragmentPagerAdapter {

    public final MsgActivity activity;

    public MsgPagerAdapter(MsgActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
