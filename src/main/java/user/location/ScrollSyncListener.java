/*
 * On a tap in the letter index, jumps cityListView to the same position, so item i of the index
 * must match row i of the city list.
 */
package user.location;

import android.view.View;
import android.widget.AdapterView;

import com.calvera.user.ui.location.CurrentCityActivity;

/**
 * Scrolls the city list to the clicked letter.
 */
public class ScrollSyncListener implements AdapterView.OnItemClickListener {

    public final CurrentCityActivity activity;

    public ScrollSyncListener(CurrentCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.cityListView.setSelection(position);
    }
}
