/*
 * Opens the lecture room detail screen for a tapped favorite item. The item is fetched from the
 * fragment's adapter by position, serialised to JSON and passed as an intent extra.
 */
package app.school.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.base.util.json.JsonUtils;
import app.ui.list.listener.OnDataItemClickListener;
import com.calvera.school.model.entity.HealthSpecial;
import com.calvera.school.ui.LectureRoomDetailActivity;
import com.calvera.school.ui.ui.FavoriteSchoolFragment;

/**
 * Listener class for click events of an element of the favorite schools fragment.
 *
 */
public class FavoriteSchoolItemClickListener implements OnDataItemClickListener {

    public final FavoriteSchoolFragment fragment;

    public FavoriteSchoolItemClickListener(FavoriteSchoolFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // The item comes from the fragment's own adapter, not the adapter argument, and is cast to
        // HealthSpecial, so that adapter must hold a HealthSpecial at this position.
        HealthSpecial healthSpecial = (HealthSpecial) fragment.adapter.getItem(position);

        Intent intent = new Intent(fragment.context, LectureRoomDetailActivity.class);
        // The receiving activity has to read the extra under this same key, as a JSON string.
        intent.putExtra("health_special_data", JsonUtils.toJson(healthSpecial));
        fragment.startActivity(intent);
    }
}
