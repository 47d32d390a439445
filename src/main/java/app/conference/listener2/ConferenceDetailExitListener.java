/*
 * Click listener doing the same as the close listener: any click on its view calls finish on the
 * held detail activity.
 */
package app.conference.listener2;

import android.view.View;

import com.calvera.conference.ui.ConferenceDetailActivity;

public class ConferenceDetailExitListener implements View.OnClickListener {
    public final ConferenceDetailActivity activity;

    public ConferenceDetailExitListener(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
