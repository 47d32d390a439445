/*
 * Alert button handler that opens the member application fragment through
 * StringUtils.startForResult with code 222, started from the main activity; the popup is not
 * dismissed here.
 */
package member.main.click;

import android.view.View;

import app.ui.dialog.alert.AlertPopup;
import app.util.StringUtils;
import com.calvera.membership.ui.main.MemberMainActivity;
import com.calvera.membership.ui.member.apply.MemberApplyFragment;

public class MemberApplyClickListener implements AlertPopup.ButtonClickListener {

    public final MemberMainActivity activity;

    public MemberApplyClickListener(MemberMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(AlertPopup alertPopup, View view) {
        StringUtils.startForResult(MemberApplyFragment.class, 222).start(activity);
    }
}
