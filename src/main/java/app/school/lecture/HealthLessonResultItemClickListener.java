/*
 * Opens the video play screen for a tapped row of the lesson search results and passes the lesson
 * as JSON under "health_lesson_data" for that screen to read.
 */
package app.school.lecture;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.school.model.entity.HealthLesson;
import com.calvera.school.ui.HealthLessonResultActivity;
import com.calvera.school.ui.LecVideoPlayActivity;

import app.core.base.util.json.JsonUtils;

public class HealthLessonResultItemClickListener implements AdapterView.OnItemClickListener {
    public final HealthLessonResultActivity activity;

    public HealthLessonResultItemClickListener(HealthLessonResultActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item id for the row, cast to int, indexes activity.lessons, so the adapter
        // must report ids that are valid indices into that list.
        HealthLesson healthLesson = activity.lessons.get((int) parent.getAdapter().getItemId(position));
        // A null entry means nothing is opened.
        if (healthLesson != null) {
            Intent intent = new Intent(activity, LecVideoPlayActivity.class);
            intent.putExtra("health_lesson_data", JsonUtils.toJson(healthLesson));
            activity.startActivity(intent);
        }
    }
}
