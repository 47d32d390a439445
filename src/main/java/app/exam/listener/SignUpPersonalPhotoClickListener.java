/*
 * Prepares a personal photo pick by setting crop mode 1 and the personal file name, then opens the
 * activity's photo popup.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

/**
 * 个人照片点击
 */

public class SignUpPersonalPhotoClickListener implements View.OnClickListener {

    public final ExamJoinSignUpActivity activity;

    public SignUpPersonalPhotoClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Mode and file name are set before the popup opens; the degree photo listener sets mode 2
        // and its own name in the same order.
        activity.cropMode = 1;
        activity.photoFileName = "applyPersonal.jpg";
        ExamJoinSignUpActivity.showPhotoPopup(activity);
    }
}
