package app.doctor.popup;

import android.content.Context;
import android.widget.TextView;

/**
 * Adapter for the child list; item drawing is delegated to the popup's bindItem.
 */
public class ChildItemAdapter extends IdentifyListPopup.IdentifyAdapter {

    public final IdentifyListPopup popup;

    public ChildItemAdapter(IdentifyListPopup popup, Context context) {
        popup.super(context);
        this.popup = popup;
    }

    @Override
    public void bindItem(TextView itemView, Object item) {
        popup.bindItem(itemView, item);
    }

}
