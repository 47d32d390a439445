/*
 * Switches the learning page's ViewPager to the tapped tab. Passing false makes the pager jump
 * there without a smooth scroll animation.
 */
package app.conference.listener2;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.conference.ui.ConferenceLearningMainActivity;

/**
 * 学习模块顶部菜单项点击事件监听器
 *
 */
public class ConferenceLearningTabListener implements TopTab.OnItemClickListener {
    /**
     * 目标对象
     */
    public final ConferenceLearningMainActivity activity;

    public ConferenceLearningTabListener(ConferenceLearningMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        activity.viewPager.setCurrentItem(position, false);
    }
}
