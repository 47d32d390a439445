/*
 * Dialog confirm handler for the study data screen. It closes the dialog, then starts the Intent
 * given at construction, for example the PlayActivity intent prepared after the non-Wi-Fi prompt.
 */
package app.conference.listener2;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvera.conference.ui.StudyDataDetailActivity;

public class StudyDataOpenListener implements DialogInterface.OnClickListener {

    public final StudyDataDetailActivity activity;

    public final Intent intent;

    public StudyDataOpenListener(StudyDataDetailActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(intent);
    }
}
