/*
 * Sets the sign-up activity to cropMode 4 with the work-photo file name and then opens the photo
 * popup. Both fields are set before it appears.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class WorkPhotoClickListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public WorkPhotoClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropMode = 4;
        activity.photoFileName = "applyWork.jpg";
        ExamJoinSignUpActivity.showPhotoPopup(activity);
    }
}
