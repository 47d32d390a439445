/*
 * Feeds the popup's parent list, delegating each row's text to the owning popup's bindParent.
 */
package app.ui.popup;

import android.content.Context;
import android.widget.TextView;

public class ParentListAdapter extends TwoLevelPopup.ItemAdapter {

    public final TwoLevelPopup popup;

    public ParentListAdapter(TwoLevelPopup twoLevelPopup, Context context) {
        // Qualified super call: ItemAdapter is an inner class and must be bound to this popup.
        twoLevelPopup.super(context);
        this.popup = twoLevelPopup;
    }

    @Override
    public void bindItem(TextView view, Object item) {
        popup.bindParent(view, item);
    }
}
