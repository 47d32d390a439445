/*
 * Click handler that jumps the fragment's list view straight to its first row, without a scroll
 * animation.
 */
package user.mail.ui;

import android.view.View;

import com.calvera.user.ui.mail.NoticeFragment;

/**
 * 返回至顶部点击事件
 */

public class ScrollToTopListener implements View.OnClickListener {
    public final NoticeFragment fragment;

    public ScrollToTopListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listView.setSelection(0);
    }
}
