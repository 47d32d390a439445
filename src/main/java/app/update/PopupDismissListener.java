/*
 * Dismiss callback for the update popup that does nothing; the dialog argument is ignored.
 */
package app.update;

import android.widget.PopupWindow;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public PopupDismissListener(UpdateDialog dialog) {

    }

    @Override
    public void onDismiss() {
    }
}
