/*
 * Dialog confirm handler for the conference detail screen. It closes the dialog first, then starts
 * the Intent given at construction, so the caller must fully prepare the target before showing the
 * dialog.
 */
package app.conference.listener2;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvera.conference.ui.ConferenceDetailActivity;

public class ConferenceDetailOpenListener implements DialogInterface.OnClickListener {

    public final ConferenceDetailActivity activity;

    public final Intent intent;

    public ConferenceDetailOpenListener(ConferenceDetailActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(intent);
    }
}
