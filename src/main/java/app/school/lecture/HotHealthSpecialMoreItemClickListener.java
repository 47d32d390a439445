/*
 * Opens the lecture room detail screen for a tapped row of the hot-specials list and passes the
 * special as JSON under "health_special_data".
 */
package app.school.lecture;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.ui.HotHealthSpecialMoreActivity;
import com.calvera.school.ui.LectureRoomDetailActivity;

import app.core.base.util.json.JsonUtils;

public class HotHealthSpecialMoreItemClickListener implements AdapterView.OnItemClickListener {
    public final HotHealthSpecialMoreActivity activity;

    public HotHealthSpecialMoreItemClickListener(HotHealthSpecialMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The intent is built before the lookup, so it is simply dropped when the entry is null.
        Intent intent = new Intent(activity, LectureRoomDetailActivity.class);
        // The row's adapter item id, cast to int, is the index into activity.specials, so the ids
        // must match positions in that list. An adapter that returns the row position maps row 0
        // to specials.get(0).
        HealthSpecial healthSpecial = activity.specials.get((int) parent.getAdapter().getItemId(position));
        if (healthSpecial != null) {
            intent.putExtra("health_special_data", JsonUtils.toJson(healthSpecial));
            activity.startActivity(intent);
        }
    }
}
