package app.doctor.popup;

import android.content.Context;
import android.widget.TextView;

/**
 * Adapter for the parent list; item drawing is delegated to the popup's bindView.
 */
public class ParentItemAdapter extends IdentifyListPopup.IdentifyAdapter {

    public final IdentifyListPopup popup;

    public ParentItemAdapter(IdentifyListPopup popup, Context context) {
        // Qualified super call because IdentifyAdapter is an inner class bound to a popup
        // instance.
        popup.super(context);
        this.popup = popup;
    }

    @Override
    public void bindItem(TextView itemView, Object item) {
        popup.bindView(itemView, item);
    }
}
