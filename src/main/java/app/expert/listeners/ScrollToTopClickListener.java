/*
 * Scrolls the expert list straight back to its first row when the back-to-top button is clicked.
 */
package app.expert.listeners;

import android.view.View;

import com.calvera.certificate.expert.ui.ExpertListActivity;

/**
 * 点击置顶监听
 *
 */

public class ScrollToTopClickListener implements View.OnClickListener {

    /**
     * 所属页面
     */
    public final ExpertListActivity activity;

    /**
     * ScrollToTopClickListener 构造方法
     */
    public ScrollToTopClickListener(ExpertListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list jumps to position 0 with no smooth animation.
        this.activity.recyclerView.scrollToPosition(0);
    }
}
