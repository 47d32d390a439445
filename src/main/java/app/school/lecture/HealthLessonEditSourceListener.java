/*
 * Holds the lesson edit screen, so that upload callbacks such as LessonSaveCallback can reach its
 * handler and progress dialog through owner.activity.
 */
package app.school.lecture;

import com.calvera.school.ui.HealthLessonEditActivity;
import com.calvera.school.ui.adapter.LectureDisplaySourceAdapter;

public class HealthLessonEditSourceListener implements LectureDisplaySourceAdapter.OnItemClickListener {
    public final HealthLessonEditActivity activity;

    public HealthLessonEditSourceListener(HealthLessonEditActivity activity) {
        this.activity = activity;
    }
}
