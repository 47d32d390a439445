package user.pay.point.popup;

import android.widget.PopupWindow;

import support.ui.window.WindowUtils;

/**
 * Restores the activity window's background alpha to fully opaque (1.0) when the award popup
 * closes, undoing any dimming.
 */
public class PointAwardDismissListener implements PopupWindow.OnDismissListener {

    public final PointAwardPopup popup;

    public PointAwardDismissListener(PointAwardPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
		WindowUtils.setBackgroundAlpha(1.0f,popup.activity);
    }
}
