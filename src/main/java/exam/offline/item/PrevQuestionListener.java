/*
 * Moves the adapter's pager to the page before the current one when the bound view is clicked.
 */
package exam.offline.item;

import android.view.View;

import com.calvera.exam.offline.adapter.ExamPagerAdapter;

public class PrevQuestionListener implements View.OnClickListener {

    public final ExamPagerAdapter adapter;

    public PrevQuestionListener(ExamPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        this.adapter.pager.setCurrentItem(this.adapter.pager.getCurrentItem() - 1);
    }

}
