/*
 * Ties an item-selection listener for the lesson adapter to a lecture room detail activity, and
 * keeps a reference to that activity in a final field.
 */
package app.school.lecture;

import com.calvera.school.ui.LectureRoomDetailActivity;

import health.lesson.adapter.HealthLessonAdapter;

public class LectureDetailListener implements HealthLessonAdapter.OnItemSelectedListener {
    public final LectureRoomDetailActivity activity;

    public LectureDetailListener(LectureRoomDetailActivity activity) {
        this.activity = activity;
    }
}
