/*
 * Loads the next page of DoctorDetailActivity's comment list when the last item comes into view
 * and the activity's canLoadMore flag allows it. The request is for pageNo + 1.
 */
package doctor.ui.callback;

import android.widget.AbsListView;

import com.calvera.doctor.ui.DoctorDetailActivity;

public class DoctorDetailScrollListener implements AbsListView.OnScrollListener {

    private final DoctorDetailActivity activity;

    public DoctorDetailScrollListener(DoctorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {

        // With 10 items, first visible 6 and 4 visible, 6 + 4 >= 10 triggers a load. An empty list
        // (total 0) never loads.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            if (activity.canLoadMore) {
                if (totalItemCount > 0) {
                    activity.loadComments(activity.pageNo + 1);
                }
            }

        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
