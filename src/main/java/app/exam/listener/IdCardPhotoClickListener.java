/*
 * Sets the sign-up activity to cropMode 3 with the ID card file name and then opens the photo
 * popup. Both fields are set before the popup appears.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

public class IdCardPhotoClickListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public IdCardPhotoClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.cropMode = 3;
        activity.photoFileName = "applyIdCard.jpg";
        ExamJoinSignUpActivity.showPhotoPopup(activity);
    }
}
