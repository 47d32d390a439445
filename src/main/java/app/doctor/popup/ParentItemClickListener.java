/*
 * Routes taps on the parent list through onParentItemClick to selectParent. A tap on the parent
 * that is already selected has no effect.
 */
package app.doctor.popup;

import android.view.View;
import android.widget.AdapterView;

public class ParentItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final IdentifyListPopup popup;

    public ParentItemClickListener(IdentifyListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IdentifyListPopup.onParentItemClick(popup, position);
    }
}
