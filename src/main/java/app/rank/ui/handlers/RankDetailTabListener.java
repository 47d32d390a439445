/*
 * A tab click moves the ViewPager to the same index with a smooth scroll, so tab indices must
 * match page indices.
 */
package app.rank.ui.handlers;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.rank.ui.RankDetailActivity;

/**
 * 榜单详情项切换监听器
 */
public class RankDetailTabListener implements TopTab.OnItemClickListener {
    public final RankDetailActivity activity;

    public RankDetailTabListener(RankDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index) {
        activity.viewPager.setCurrentItem(index, true);
    }
}
