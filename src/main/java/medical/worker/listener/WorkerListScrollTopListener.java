/*
 * Scroll-to-top handler: a click moves the worker list to its first row.
 */
package medical.worker.listener;

import android.view.View;

import com.calvera.medical.ui.MedicalWorkerListActivity;

public class WorkerListScrollTopListener implements View.OnClickListener {

    public final MedicalWorkerListActivity activity;

    public WorkerListScrollTopListener(MedicalWorkerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // setSelection jumps without animation; the scroll listener then sees row 0 and hides the
        // button.
        activity.listView.setSelection(0);
    }
}
