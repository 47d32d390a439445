/*
 * Sets the sign-up activity to cropMode 5 with the other-photo file name and then opens the photo
 * popup. Both fields are set before it appears.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class OtherPhotoClickListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public OtherPhotoClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropMode = 5;
        activity.photoFileName = "applyOther.jpg";
        ExamJoinSignUpActivity.showPhotoPopup(activity);
    }
}
