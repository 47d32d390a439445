/*
 * Opens StudyDataDetailActivity for the fragment's conference, passing the conference id under the
 * conference_id extra.
 */
package app.conference.listener3;

import android.content.Intent;
import android.view.View;

import com.calvera.conference.ui.StudyDataDetailActivity;
import com.calvera.conference.ui.fragement.ConferenceBaseInfoFragment;

public class StudyDataClickListener implements View.OnClickListener {
    public final ConferenceBaseInfoFragment fragment;

    public StudyDataClickListener(ConferenceBaseInfoFragment conferenceBaseInfoFragment) {
        this.fragment = conferenceBaseInfoFragment;
    }

    @Override
    public void onClick(View v) {
        // The click does nothing while studyDataNum is zero or negative.
        if (fragment.studyDataNum > 0) {
            Intent intent = new Intent();
            intent.putExtra("conference_id", fragment.conference.getId());
            // Uses the fragment's context, so the fragment must be attached when the click
            // arrives.
            intent.setClass(fragment.getContext(), StudyDataDetailActivity.class);
            fragment.startActivity(intent);
        }
    }
}
