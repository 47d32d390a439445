/*
 * Closes the given popup on click without reporting any selection. It is wired to the cancel
 * button.
 */
package app.apply.popup;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {

    public final MultiSelectPopup popup;

    public DismissClickListener(MultiSelectPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }

}
