/*
 * Whichever button is pressed, it only dismisses the dialog, so nothing is played; the activity
 * passed in is not kept.
 */
package app.conference.listener2;

import android.content.DialogInterface;

import com.calvera.conference.ui.ConferenceDetailActivity;

/**
 * Closes the non-wifi playback question without playing.
 */
public class CancelPlayClickListener implements DialogInterface.OnClickListener {

    public CancelPlayClickListener(ConferenceDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
