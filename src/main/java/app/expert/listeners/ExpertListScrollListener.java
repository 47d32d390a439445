/*
 * Shows or hides the expert list's back-to-top button from the scroll offsets the list reports.
 * Scroll-state changes are ignored.
 */
package app.expert.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.certificate.expert.ui.ExpertListActivity;

/**
 * 列表滚动监听
 *
 */

public class ExpertListScrollListener implements BaseRefreshAndLoadRecyclerView.OnItemScrollListener {

    /**
     * 所属页面
     */
    public final ExpertListActivity activity;

    /**
     * ExpertListScrollListener 构造方法
     */
    public ExpertListScrollListener(ExpertListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemScrolled(RecyclerView recyclerView, int dx, int dy, int lastVisibleItemPosition) {
        // The horizontal offset dx of this scroll step is stored in selectedPosition. The button
        // is visible only while dx is positive and is hidden for zero or negative dx.
        this.activity.selectedPosition = dx;
        // 控制置顶按钮的显示
        if (dx > 0) {
            this.activity.toTopButton.setVisibility(View.VISIBLE);
        } else {
            this.activity.toTopButton.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty on purpose, since only offsets drive the button.
     */
    @Override
    public void onItemScrollStateChanged(RecyclerView recyclerView, int newState) {

    }
}
