/*
 * Click handler that passes the sign-time activity to the static submitSignInDatesFor method,
 * which does all the work.
 */
package app.conference.listener2;

import android.view.View;

import com.calvera.conference.ui.ManagerSignTimeActivity;

public class ManagerSignTimeCancelListener implements View.OnClickListener {

    public final ManagerSignTimeActivity activity;

    public ManagerSignTimeCancelListener(ManagerSignTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ManagerSignTimeActivity.submitSignInDatesFor(activity);
    }
}
