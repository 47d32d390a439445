/*
 * Feeds the popup's child list, delegating the text of each row to the owning popup's bindChild.
 */
package app.ui.popup;

import android.content.Context;
import android.widget.TextView;

public class ChildListAdapter extends TwoLevelPopup.ItemAdapter {

    public final TwoLevelPopup popup;

    public ChildListAdapter(TwoLevelPopup popup, Context context) {
        // ItemAdapter is an inner class, so it must be bound to this enclosing popup.
        popup.super(context);
        this.popup = popup;
    }

    @Override
    public void bindItem(TextView view, Object item) {
        popup.bindChild(view, item);
    }
}
