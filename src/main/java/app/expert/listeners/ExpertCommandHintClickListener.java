/*
 * Click handler that calls ExpertCommandHintActivity.openExpertCommandFrom with the activity given
 * at construction, whichever view was clicked.
 */
package app.expert.listeners;

import android.view.View;

import com.calvera.certificate.expert.ui.ExpertCommandHintActivity;

public class ExpertCommandHintClickListener implements View.OnClickListener{

    public final ExpertCommandHintActivity activity;

    public ExpertCommandHintClickListener(final ExpertCommandHintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExpertCommandHintActivity.openExpertCommandFrom(activity);
    }
}
