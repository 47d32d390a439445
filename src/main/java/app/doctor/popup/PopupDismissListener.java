/*
 * Restores the activity window to full opacity whenever an IdentifyListPopup closes, undoing the
 * 0.2 dim applied in showAtAnchor.
 */
package app.doctor.popup;

import android.widget.PopupWindow;

import core.util.StringUtils;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final IdentifyListPopup popup;

    public PopupDismissListener(IdentifyListPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // 设置透明度
        StringUtils.setWindowAlpha(1f, popup.activity);
    }
}
