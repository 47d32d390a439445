/*
 * Restores full window brightness when the order popup closes, undoing the dim that showLearning
 * applies.
 */
package app.learning.popup;

import android.widget.PopupWindow;

import core.util.StringUtils;

public class OrderPopupDismissListener implements PopupWindow.OnDismissListener{

    public final LearningOrderPopup popup;

    public OrderPopupDismissListener(LearningOrderPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        StringUtils.setBackgroundAlpha(1.0f, popup.activity);
    }
}
