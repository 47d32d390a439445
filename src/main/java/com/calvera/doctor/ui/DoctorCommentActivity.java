/*
 * Collects a star score and a short text for the doctor named by the "doctor_id" extra. The "提交"
 * title button posts a CreateDoctorCommentCommand carrying the current user's id, and
 * DoctorCommentNetListener handles the reply. Both static helpers only forward text to the
 * instance's showToast.
 */
package com.calvera.doctor.ui;

import android.os.Bundle;
import android.widget.EditText;

import doctor.ui.callback.DoctorCommentNetListener;
import app.hospital.api.ApiPaths;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.user.command.comment.CreateDoctorCommentCommand;
import com.calvera.baselibrary.view.RatingBarView;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.doctor.R;

/**
 * 评价医生: a score of one to five stars and a few words for the doctor under "doctor_id"; the
 * title's "提交" sends them.
 */
public class DoctorCommentActivity extends BaseUserLoginActivity {

    public String doctorId;
    public RatingBarView ratingBar;
    public EditText contentEdit;

    public static void showHint(DoctorCommentActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    public static void showToast(DoctorCommentActivity activity, CharSequence text) {
        activity.showToast(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_comment);
        showBackIcon();
        setTitle("评价");
        setTitleText("提交");
        doctorId = getIntent().getStringExtra("doctor_id");
        ratingBar = (RatingBarView) findViewById(R.id.rating_doctor_comment);
        contentEdit = (EditText) findViewById(R.id.edt_doctor_comment_content);
        // The score starts at five stars, so sending without touching the bar rates the doctor
        // five.
        ratingBar.setRating(5, true);
    }

    @Override
    public void onReload() {
        CreateDoctorCommentCommand command = new CreateDoctorCommentCommand();
        // getCurrentUser() must return a user here.
        command.setUserId(getCurrentUser().getId());
        command.setDoctorId(doctorId);
        command.setScore(ratingBar.getRating());
        // Leading and trailing blanks are removed, so text of only spaces is sent as an empty
        // string.
        command.setContent(contentEdit.getText().toString().trim());
        PostEngine.requestObject(ApiPaths.doctorCommentCreatePath, command, new DoctorCommentNetListener(this));
    }
}
