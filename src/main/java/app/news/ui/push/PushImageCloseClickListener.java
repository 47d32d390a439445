/*
 * Click listener that dismisses its popup, which also runs the popup's dismiss listener and so its
 * read marking.
 */
package app.news.ui.push;

import android.view.View;

public class PushImageCloseClickListener implements View.OnClickListener {
    public final PushImagePopup popup;

    public PushImageCloseClickListener(PushImagePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
