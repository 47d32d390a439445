/*
 * Marks the popup's item as read whenever the popup is dismissed, whether through the close button
 * or any other way.
 */
package app.news.ui.push;

import android.widget.PopupWindow;

public class PushImageDismissListener implements PopupWindow.OnDismissListener {
    public final PushImagePopup popup;

    public PushImageDismissListener(PushImagePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        popup.markAsRead(popup.news);
    }
}
