/*
 * Tracks the first visible row of the doctor list on the activity and shows the back-to-top button
 * only when the list is scrolled past its first row.
 */
package doctor.ui.callback;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.doctor.ui.DoctorListActivity;

/**
 * 医生列表滚动事件监听器
 */
public class DoctorListScrollListener implements BaseRefreshAndLoadRecyclerView.OnItemScrollListener {
    public final DoctorListActivity activity;

    public DoctorListScrollListener(DoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemScrolled(RecyclerView parent, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.scrollPosition = firstVisibleItem;
        // firstVisibleItem 0 hides the button; 1 or more shows it.
        if (firstVisibleItem > 0) {
            activity.toTopButton.setVisibility(View.VISIBLE);
        } else {
            activity.toTopButton.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll state changes are ignored.
     */
    @Override
    public void onItemScrollStateChanged(RecyclerView parent, int state) {
    }
}
