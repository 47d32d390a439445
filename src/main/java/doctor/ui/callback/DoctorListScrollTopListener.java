/*
 * Click handler that jumps DoctorListActivity's RecyclerView back to the first item;
 * scrollToPosition moves without animation.
 */
package doctor.ui.callback;

import android.view.View;

import com.calvera.doctor.ui.DoctorListActivity;

public class DoctorListScrollTopListener implements View.OnClickListener {
    private final DoctorListActivity activity;

    public DoctorListScrollTopListener(DoctorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.recyclerView.scrollToPosition(0);
    }
}
