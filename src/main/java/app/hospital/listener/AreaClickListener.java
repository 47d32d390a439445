/*
 * Toggles the single expanded area row of the organization search screen, storing the open index
 * in the activity and redrawing the rows whose state changes.
 */
package app.hospital.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.listener.OnDataItemClickListener;
import com.calvera.user.ui.hospital.OrganizationSearchActivity;

public class AreaClickListener implements OnDataItemClickListener {

    public final OrganizationSearchActivity activity;

    public AreaClickListener(OrganizationSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
        // lastSelectedPos is -1 when no row is open; e.g. with row 1 open, tapping row 2 redraws
        // row 1, stores 2 and redraws row 2, and tapping row 2 again stores -1.
        int lastPos = activity.lastSelectedPos;
        activity.mainAdapter.refreshItem(lastPos);
        if(activity.lastSelectedPos == position) {
            activity.lastSelectedPos = -1;
        } else{
            activity.lastSelectedPos = position;
            activity.mainAdapter.refreshItem(activity.lastSelectedPos);
        }
    }

}
