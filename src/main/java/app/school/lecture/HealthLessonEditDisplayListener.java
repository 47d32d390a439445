/*
 * Holds the lesson edit screen as owner, so that delete callbacks such as MediaDialogCallback can
 * reach its adapter and lists through owner.owner.
 */
package app.school.lecture;

import com.calvera.school.ui.HealthLessonEditActivity;
import com.calvera.school.ui.adapter.LectureDisplaySourceAdapter;

public class HealthLessonEditDisplayListener implements LectureDisplaySourceAdapter.OnDeleteListener {
    public final HealthLessonEditActivity owner;

    public HealthLessonEditDisplayListener(HealthLessonEditActivity owner) {
        this.owner = owner;
    }
}
