/*
 * Opens the lecture room detail screen for a tapped search result and passes the special as JSON
 * under "health_special_data".
 */
package app.school.lecture;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.ui.LectureRoomDetailActivity;
import com.calvera.school.ui.LectureRoomResultActivity;

import app.core.base.util.json.JsonUtils;

public class LectureRoomResultItemClickListener implements AdapterView.OnItemClickListener {
    public final LectureRoomResultActivity activity;

    public LectureRoomResultItemClickListener(LectureRoomResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, LectureRoomDetailActivity.class);
        // The adapter's item id for the row, cast to int, indexes activity.items, so the ids must
        // be positions in items. For example, id 4 reads items.get(4).
        HealthSpecial healthSpecial = activity.items.get((int) parent.getAdapter().getItemId(position));
        // A null entry drops the intent built above, and nothing opens.
        if (healthSpecial != null) {
            intent.putExtra("health_special_data", JsonUtils.toJson(healthSpecial));
            activity.startActivity(intent);
        }
    }
}
