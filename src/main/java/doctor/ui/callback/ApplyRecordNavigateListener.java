/*
 * Dialog button handler that opens the apply record list screen and then calls
 * ApplyEditNewActivity.startActivityFrom with the same activity passed twice; neither the dialog
 * nor the pressed button is inspected.
 */
package doctor.ui.callback;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvera.doctor.ui.ApplyEditNewActivity;
import com.calvera.doctor.ui.ApplyRecordListActivity;

public class ApplyRecordNavigateListener implements DialogInterface.OnClickListener {

    public final ApplyEditNewActivity activity;

    public ApplyRecordNavigateListener(ApplyEditNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, ApplyRecordListActivity.class);
        activity.startActivity(intent);
        ApplyEditNewActivity.startActivityFrom(activity, activity);
    }
}
