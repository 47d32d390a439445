/*
 * On popup dismissal, restores the owning activity's background alpha to full opacity, undoing the
 * dimming applied when the popup is shown.
 */
package app.popup;

import android.widget.PopupWindow;

import core.util.StringUtils;

public class PopupDismissListener implements PopupWindow.OnDismissListener{
    /**
     * Popup
     */
    public final IdentifyPopup popup;

    public PopupDismissListener(IdentifyPopup popup){
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        StringUtils.setBackgroundAlpha(1f, popup.activity);
    }
}
