/*
 * Routes taps on the child list through onChildItemClick to selectChild, passing only the
 * position. The tap is ignored while the child list is hidden or empty.
 */
package app.doctor.popup;

import android.view.View;
import android.widget.AdapterView;

public class ChildItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final IdentifyListPopup popup;

    public ChildItemClickListener(IdentifyListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IdentifyListPopup.onChildItemClick(popup, position);
    }
}
