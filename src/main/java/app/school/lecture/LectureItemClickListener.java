/*
 * Opens the video play screen for a tapped lesson and passes the lesson, serialized as JSON, in an
 * intent extra.
 */
package app.school.lecture;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.school.model.entity.HealthLesson;
import com.calvera.school.ui.LecVideoPlayActivity;
import com.calvera.school.ui.LectureRoomActivity;

import app.core.base.util.json.JsonUtils;

public class LectureItemClickListener implements AdapterView.OnItemClickListener {
    public final LectureRoomActivity activity;

    public LectureItemClickListener(LectureRoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item id, cast to int, is used as the index into the activity's lessons
        // list, so ids must match list positions. An index outside the list throws.
        HealthLesson lesson = activity.lessons.get((int) parent.getAdapter().getItemId(position));

        if (lesson != null) {
            Intent intent = new Intent(activity, LecVideoPlayActivity.class);

            intent.putExtra("health_lesson_data", JsonUtils.toJson(lesson));

            activity.startActivity(intent);
        }
    }
}
