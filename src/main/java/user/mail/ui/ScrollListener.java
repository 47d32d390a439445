/*
 * Reacts to scrolling of the notice list: it shows the fragment's to-top button once the first
 * visible row is past the top and hides it at the top. It also records the first visible row as
 * the fragment's selected position.
 */
package user.mail.ui;

import android.view.View;
import android.widget.AbsListView;

import com.calvera.user.ui.mail.NoticeFragment;

/**
 * 滑动时监听
 */

public class ScrollListener implements AbsListView.OnScrollListener {
    public final NoticeFragment fragment;

    public ScrollListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 离开顶部时显示返回顶部按钮
        if (firstVisibleItem > 0) {
            fragment.toTopButton.setVisibility(View.VISIBLE);
        } else {
            fragment.toTopButton.setVisibility(View.GONE);
        }
        // The position is recorded on every scroll callback, so the -1 set by a pull-down refresh
        // is overwritten at the next scroll.
        fragment.selectedPosition = firstVisibleItem;

    }

}
