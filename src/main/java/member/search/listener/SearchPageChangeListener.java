/*
 * Keeps search pages in step with the keyword: whenever a pager page is selected, it is given the
 * search view model's current keyword. Scroll events are ignored.
 */
package member.search.listener;

import androidx.viewpager.widget.ViewPager;

import app.ui.callback.KeywordCallback;
import com.calvera.membership.ui.arch.search.MemberSearchFragment;
import com.calvera.membership.ui.arch.search.MemberSearchVM;

public class SearchPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MemberSearchFragment searchFragment;

    public SearchPageChangeListener(MemberSearchFragment fragment) {
        this.searchFragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * instantiateItem supplies the page object at that position, which must implement
     * KeywordCallback or the cast fails; the keyword passed on is null if the LiveData was never
     * set.
     */
    @Override
    public void onPageSelected(int position) {
        // 把当前关键词通知给新选中页的KeywordCallback
        ((KeywordCallback) searchFragment.pagerAdapter.instantiateItem(searchFragment.binding.viewPager, position))
                .onKeywordSelected(((MemberSearchVM) searchFragment.viewModel).keyword.getValue());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
