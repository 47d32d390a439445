/*
 * Popup button handler on the conference detail screen. It routes to the doctor application page
 * through Router2 and navigates from the detail activity with request code 11, so code that
 * handles results for that activity must match this value.
 */
package app.conference.listener2;

import android.view.View;

import com.calvera.conference.ui.ConferenceDetailActivity;
import app.ui.dialog.alert.AlertPopup;

public class ConferenceDetailDoctorApplyListener implements AlertPopup.ButtonClickListener {

    public final ConferenceDetailActivity activity;

    public ConferenceDetailDoctorApplyListener(ConferenceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(AlertPopup popup, View v) {
        router.RouteBuilder builder = router.Router2.build("calvera://biz/doctor/apply");
        builder.setRequestCode(11);
        builder.navigate(activity);
    }
}
