/*
 * Jumps the activity list back to its first row when the back-to-top button is tapped.
 */
package app.activity.ui.listener;

import android.view.View;

import com.calvera.activity.ui.ActiveActivity;

/**
 * 返回顶部点击事件
 */
public class ActiveBackToTopListener implements View.OnClickListener {
    public final ActiveActivity activity;

    public ActiveBackToTopListener(ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // There is no smooth scroll; ActiveScrollListener then sees row 0 and hides the button.
        activity.contentList.setSelection(0);
    }
}
