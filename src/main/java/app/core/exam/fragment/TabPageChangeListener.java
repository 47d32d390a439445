package app.core.exam.fragment;

import androidx.viewpager.widget.ViewPager;

import com.calvera.exam.fragment.ExamJoinAdminLeftFragment;

/**
 * Keeps the record tabs of the admin page in step with the swiped page.
 */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final ExamJoinAdminLeftFragment fragment;

    public TabPageChangeListener(ExamJoinAdminLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        ExamJoinAdminLeftFragment.highlightTab(fragment, position);
    }
}
