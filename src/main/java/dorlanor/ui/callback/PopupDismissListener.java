/*
 * Restores the window alpha to 1.0, fully opaque, whenever a popup it is attached to closes. It
 * does this through StringUtils.setWindowAlpha on the list activity.
 */
package dorlanor.ui.callback;

import android.widget.PopupWindow;

import core.util.StringUtils;

import com.calvera.dorlanor.activity.DorlanorListActivity;

public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final DorlanorListActivity activity;

    public PopupDismissListener(DorlanorListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        StringUtils.setWindowAlpha(1.0F, activity);
    }
}
