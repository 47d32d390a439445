/*
 * Dialog button handler that only dismisses its dialog. The activity passed to the constructor is
 * ignored and not stored.
 */
package app.conference.listener2;

import android.content.DialogInterface;

import com.calvera.conference.ui.StudyDataDetailActivity;

public class StudyDataDismissListener implements DialogInterface.OnClickListener {

    public StudyDataDismissListener(StudyDataDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
