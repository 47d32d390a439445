/*
 * Dialog button handler that only dismisses its dialog. The activity passed to the constructor is
 * ignored and not stored.
 */
package app.conference.listener2;

import android.content.DialogInterface;

import com.calvera.conference.ui.ConferenceDetailActivity;

public class ConferenceDetailDismissListener implements DialogInterface.OnClickListener {

    public ConferenceDetailDismissListener(ConferenceDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
