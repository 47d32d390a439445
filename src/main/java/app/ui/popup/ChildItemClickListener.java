/*
 * Forwards a tap on a row of the popup's child list to TwoLevelPopup.onChildItemClick, which makes
 * that row the current child selection.
 */
package app.ui.popup;

import android.view.View;
import android.widget.AdapterView;

public class ChildItemClickListener implements AdapterView.OnItemClickListener {

    public final TwoLevelPopup popup;

    public ChildItemClickListener(TwoLevelPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TwoLevelPopup.onChildItemClick(popup, position);
    }
}
