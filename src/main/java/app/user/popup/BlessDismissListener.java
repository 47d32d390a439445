/*
 * Restores the host activity's background to full opacity when the blessing popup closes, undoing
 * the dimming that BlessPopup.show applies.
 */
package app.user.popup;

import android.widget.PopupWindow;

import core.util.StringUtils;

/**
 * 赠送祝福视图删除监听
 */
public class BlessDismissListener implements PopupWindow.OnDismissListener {

    public final BlessPopup popup;

    public BlessDismissListener(BlessPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        StringUtils.setBackgroundAlpha(1.0f, this.popup.activity);
    }

}
