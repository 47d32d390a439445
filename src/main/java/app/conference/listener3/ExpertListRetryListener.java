/*
 * Shows the owning ConferenceExpertListFragment's floatWindow on any click, whichever view was
 * tapped, with the same body as ExpertListRefreshListener.
 */
package app.conference.listener3;

import android.view.View;

import com.calvera.conference.ui.fragement.ConferenceExpertListFragment;

public class ExpertListRetryListener implements View.OnClickListener {
    public final ConferenceExpertListFragment fragment;

    public ExpertListRetryListener(ConferenceExpertListFragment conferenceExpertListFragment) {
        this.fragment = conferenceExpertListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.floatWindow.show();
    }
}
