/*
 * Opens the stay picker on the sign-up information screen when the view is clicked, delegating the
 * work to the activity's static openStayPicker.
 */
package app.conference.listener2;

import android.view.View;

import com.calvera.conference.ui.SignupInformationActivity;

/**
 * 报名点击事件监听器
 *
 */
public class SignupInformationClickListener implements View.OnClickListener {

    /**
     * 目标对象
     */
    public final SignupInformationActivity activity;

    public SignupInformationClickListener(SignupInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SignupInformationActivity.openStayPicker(activity);
    }
}
