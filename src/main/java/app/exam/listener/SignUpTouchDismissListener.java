/*
 * Touch handler for the sign-up popup. Only ACTION_OUTSIDE is acted on, and every other touch
 * returns false so the view's normal touch handling still runs.
 */
package app.exam.listener;

import android.view.MotionEvent;
import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class SignUpTouchDismissListener implements View.OnTouchListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpTouchDismissListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch outside the popup closes it and consumes the event.
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            activity.photoPopup.dismiss();
            return true;
        }
        return false;
    }
}
