/*
 * Turns a tap on the consult fragment's top tab into a page change, jumping the ViewPager to the
 * tapped index with no smooth scroll.
 */
package app.question.consult.pager;

import com.calvera.baselibrary.view.TopTab;
import com.calvera.question.ui.fragment.ConsultFragment;

/**
 * 顶部Tab，监听器
 */

public class ConsultTabListener implements TopTab.OnItemClickListener {

    public final ConsultFragment fragment;

    public ConsultTabListener(ConsultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        fragment.viewPager.setCurrentItem(position, false);
    }
}
