/*
 * Click listener that ends the detail activity it holds by calling finish on it, whatever view was
 * clicked.
 */
package app.conference.listener2;

import android.view.View;

import com.calvera.conference.ui.ConferenceDetailActivity;

public class ConferenceDetailCloseListener implements View.OnClickListener {
    public final ConferenceDetailActivity activity;

    public ConferenceDetailCloseListener(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
