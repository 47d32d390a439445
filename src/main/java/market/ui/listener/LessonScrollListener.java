package market.ui.listener;

import android.view.View;
import android.widget.AbsListView;

import com.calvera.knowledge.market.ui.LessonSubFragment;

/**
 * Shows the to-top button once the list has scrolled past its first row, and keeps the scroll
 * position for when the view is made again.
 */
public class LessonScrollListener implements AbsListView.OnScrollListener {

    public final LessonSubFragment fragment;

    public LessonScrollListener(LessonSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        fragment.toTopButton.setVisibility(firstVisibleItem > 0 ? View.VISIBLE : View.GONE);
        fragment.scrollPosition = firstVisibleItem;
    }
}
