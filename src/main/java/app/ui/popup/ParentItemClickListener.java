/*
 * Forwards a tap on a parent-list row to TwoLevelPopup.onParentItemClick, which selects that
 * parent and, if the child list is visible, clears it.
 */
package app.ui.popup;

import android.view.View;
import android.widget.AdapterView;

public class ParentItemClickListener implements AdapterView.OnItemClickListener {

    public final TwoLevelPopup popup;

    public ParentItemClickListener(TwoLevelPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TwoLevelPopup.onParentItemClick(popup, position);
    }
}
