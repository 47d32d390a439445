/*
 * A dialog button click that closes the dialog and then starts the stored intent from the
 * conference detail activity, whichever button was pressed.
 */
package app.conference.listener2;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvera.conference.ui.ConferenceDetailActivity;

public class StartPlayClickListener implements DialogInterface.OnClickListener {

    public final ConferenceDetailActivity activity;

    public final Intent intent;

    public StartPlayClickListener(ConferenceDetailActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed before the activity starts, so the dialog is gone before the next screen
        // opens.
        dialog.dismiss();
        activity.startActivity(intent);
    }
}
