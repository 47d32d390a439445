/*
 * Alert button handler that delegates to MemberMainActivity.navigateApply for its activity,
 * whichever popup or button triggered it; it does not dismiss the popup.
 */
package member.main.click;

import android.view.View;

import app.ui.dialog.alert.AlertPopup;
import com.calvera.membership.ui.main.MemberMainActivity;

public class MemberInfoClickListener implements AlertPopup.ButtonClickListener {

    public final MemberMainActivity activity;

    public MemberInfoClickListener(MemberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(AlertPopup alertPopup, View view) {
        MemberMainActivity.navigateApply(activity);
    }
}
