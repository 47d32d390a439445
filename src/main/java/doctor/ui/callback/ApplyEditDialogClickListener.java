/*
 * Dialog button handler for ApplyEditActivity that opens the application record list whichever
 * button was pressed.
 */
package doctor.ui.callback;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvera.doctor.ui.ApplyEditActivity;
import com.calvera.doctor.ui.ApplyRecordListActivity;

public class ApplyEditDialogClickListener implements DialogInterface.OnClickListener {
    public final ApplyEditActivity activity;

    public ApplyEditDialogClickListener(ApplyEditActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 查看
        Intent intent = new Intent(this.activity, ApplyRecordListActivity.class);
        this.activity.startActivity(intent);
        // This runs after the record list has been started, and the same activity is passed as
        // both arguments.
        ApplyEditActivity.startActivityFrom(this.activity, this.activity);
    }
}
