/*
 * Click handler for the alert's positive button: it dismisses the popup, then calls the builder's
 * positiveListener if it is not null.
 */
package app.ui.dialog.alert;

import android.view.View;

public class PositiveClickListener implements View.OnClickListener {

    public final AlertPopup popup;

    public PositiveClickListener(AlertPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        // Looked up on each click rather than stored, so later changes to the builder's listener
        // are honoured.
        AlertPopup.ButtonClickListener listener = popup.builder.positiveListener;
        if (listener != null) {
            listener.onButtonClick(popup, v);
        }
    }
}
