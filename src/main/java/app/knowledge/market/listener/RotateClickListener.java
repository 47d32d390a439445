/*
 * Refreshes the recommend page: each click spins the refresh icon and then loads the page after
 * the current pageNo.
 */
package app.knowledge.market.listener;

import android.view.View;

import com.calvera.knowledge.market.ui.fragment.LessonRecommendFragment;

public class RotateClickListener implements View.OnClickListener {

    public final LessonRecommendFragment fragment;

    public RotateClickListener(LessonRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // After the first click, thumbnailSize alternates between 0 and 720. Each click therefore
        // turns the icon two full circles, to 720 degrees or back to 0, over 400 ms.
        fragment.refreshImage.animate().rotation(fragment.thumbnailSize).setDuration(400).start();
        if (fragment.thumbnailSize > 0) {
            fragment.thumbnailSize = 0;
        } else {
            fragment.thumbnailSize = 720;
        }
        fragment.loadPage(fragment.pageNo + 1);
    }
}
