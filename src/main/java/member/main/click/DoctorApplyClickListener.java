/*
 * Alert button handler that routes to the doctor practice-certification page, using the context
 * from MemberMainActivity.getContext for its activity. It ignores which popup or view was clicked
 * and does not dismiss the popup.
 */
package member.main.click;

import android.view.View;

import app.ui.dialog.alert.AlertPopup;
import com.calvera.membership.ui.main.MemberMainActivity;
import router.Router2;

public class DoctorApplyClickListener implements AlertPopup.ButtonClickListener {

    public final MemberMainActivity activity;

    public DoctorApplyClickListener(MemberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(AlertPopup alertPopup, View view) {
        //执业认证
        Router2.route("calvera://biz/doctor/apply").start(MemberMainActivity.getContext(activity));
    }
}
