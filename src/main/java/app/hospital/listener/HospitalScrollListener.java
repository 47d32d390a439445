/*
 * Tracks scrolling of the hospital list: shows the back-to-top button once the first row has
 * scrolled off, and records the first visible row as the activity's selected position.
 */
package app.hospital.listener;

import android.view.View;
import android.widget.AbsListView;

import com.calvera.user.ui.hospital.HospitalListActivity;

public class HospitalScrollListener implements AbsListView.OnScrollListener {
    public final HospitalListActivity activity;

    public HospitalScrollListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (firstVisibleItem > 0) {
            activity.toTopButton.setVisibility(View.VISIBLE);
        } else {
            activity.toTopButton.setVisibility(View.GONE);
        }
        // This overwrites, on every scroll callback, the selection set by the response and refresh
        // listeners.
        activity.selectedPosition = firstVisibleItem;
    }
}
