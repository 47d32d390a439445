/*
 * When the sign-up popup closes, sets the activity's background alpha back to full opacity, 1f,
 * through StringUtils.setBackgroundAlpha.
 */
package app.exam.listener;

import android.widget.PopupWindow;

import core.util.StringUtils;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class SignUpPopupDismissListener implements PopupWindow.OnDismissListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpPopupDismissListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        StringUtils.setBackgroundAlpha(1f,activity);
    }
}
