/*
 * Watches worker list scrolling: the scroll-to-top button shows once the first visible row is past
 * index 0 and hides at the top, and the first visible index is stored in selectedIndex.
 */
package medical.worker.listener;

import android.view.View;
import android.widget.AbsListView;

import com.calvera.medical.ui.MedicalWorkerListActivity;

public class WorkerListScrollListener implements AbsListView.OnScrollListener {

    public final MedicalWorkerListActivity activity;

    public WorkerListScrollListener(MedicalWorkerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: firstVisibleItem 0 hides the button; 1 or more shows it.
        if (firstVisibleItem > 0) {
            activity.toTopButton.setVisibility(View.VISIBLE);
        } else {
            activity.toTopButton.setVisibility(View.GONE);
        }
        // This runs on each scroll callback, so selectedIndex tracks the latest first visible row.
        activity.selectedIndex = firstVisibleItem;
    }
}
