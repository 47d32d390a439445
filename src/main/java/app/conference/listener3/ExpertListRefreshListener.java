/*
 * Click handler that shows the floatWindow of a ConferenceExpertListFragment; it ignores which
 * view was clicked and has the same body as ExpertListRetryListener.
 */
package app.conference.listener3;

import android.view.View;

import com.calvera.conference.ui.fragement.ConferenceExpertListFragment;

public class ExpertListRefreshListener implements View.OnClickListener {
    public final ConferenceExpertListFragment fragment;

    public ExpertListRefreshListener(ConferenceExpertListFragment conferenceExpertListFragment) {
        this.fragment = conferenceExpertListFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.floatWindow.show();
    }
}
