/*
 * Click handler for the alert's negative button: it dismisses the popup, then calls the builder's
 * negativeListener when one is set.
 */
package app.ui.dialog.alert;

import android.view.View;

public class NegativeClickListener implements View.OnClickListener {

    public final AlertPopup popup;

    public NegativeClickListener(AlertPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        // Read at click time, so a listener assigned to the builder after show() is still used.
        AlertPopup.ButtonClickListener listener = popup.builder.negativeListener;
        if (listener != null) {
            listener.onButtonClick(popup, v);
        }
    }
}
