/*
 * Restores full background alpha on the popup's activity whenever a SignHintPopup is dismissed,
 * undoing the 0.2 dimming that its show method applies.
 */
package app.conference.dialog;

import android.widget.PopupWindow;

import core.util.StringUtils;

public class SignHintDismissListener implements PopupWindow.OnDismissListener {
    public final SignHintPopup host;

    public SignHintDismissListener(SignHintPopup host) {
        this.host = host;
    }

    @Override
    public void onDismiss() {
        // Restore the activity's background alpha.
        StringUtils.setBackgroundAlpha(1.0f, host.activity);
    }
}
