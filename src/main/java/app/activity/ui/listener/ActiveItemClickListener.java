/*
 * Opens the detail screen for the tapped volunteer activity and passes its id under "activity_id".
 */
package app.activity.ui.listener;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calvera.activity.model.entity.VolunteerActivity;
import com.calvera.activity.ui.ActiveActivity;
import com.calvera.activity.ui.ActiveDetailActivity;

/**
 * 义诊活动列表点击：打开活动详情
 */
public class ActiveItemClickListener implements AdapterView.OnItemClickListener {
    public final ActiveActivity activity;

    public ActiveItemClickListener(ActiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition goes through the list's adapter, so a row with no item, such as a
        // header, gives null and is ignored below.
        VolunteerActivity item = (VolunteerActivity) parent.getItemAtPosition(position);
        if (item == null) {
            return;
        }
        Intent intent = new Intent(activity, ActiveDetailActivity.class);
        intent.putExtra("activity_id", item.getId());
        activity.startActivity(intent);
    }
}
