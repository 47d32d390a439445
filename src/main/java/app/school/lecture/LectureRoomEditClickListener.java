/*
 * Opens the edit screen's image picker on any click of the view it is attached to, whichever view
 * that is.
 */
package app.school.lecture;

import android.view.View;

import com.calvera.school.ui.LectureRoomEditActivity;

public class LectureRoomEditClickListener implements View.OnClickListener {
    public final LectureRoomEditActivity activity;

    public LectureRoomEditClickListener(LectureRoomEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showImagePicker();

    }
}
