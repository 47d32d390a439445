/*
 * Restores the activity window's background alpha to fully opaque (1) whenever the popup closes,
 * undoing the dimming applied when it is shown.
 */
package app.ui.popup;

import android.widget.PopupWindow;

import support.ui.window.WindowUtils;

public class DismissAlphaListener implements PopupWindow.OnDismissListener {

    public final TwoLevelPopup popup;

    public DismissAlphaListener(TwoLevelPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        WindowUtils.setBackgroundAlpha(1f, popup.activity);
    }
}
