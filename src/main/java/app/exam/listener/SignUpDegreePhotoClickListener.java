/*
 * Prepares a degree photo pick by setting crop mode 2 and the degree file name, then opens the
 * activity's photo popup.
 */
package app.exam.listener;

import android.view.View;

import com.calvera.exam.activity.ExamJoinSignUpActivity;

/**
 * 学历证书照片
 */

public class SignUpDegreePhotoClickListener implements View.OnClickListener {
    public final ExamJoinSignUpActivity activity;

    public SignUpDegreePhotoClickListener(ExamJoinSignUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Mode and file name are set before the popup opens; the personal photo listener sets mode
        // 1 and its own name in the same order.
        activity.cropMode = 2;
        activity.photoFileName = "applyDegree.jpg";
        ExamJoinSignUpActivity.showPhotoPopup(activity);
    }
}
