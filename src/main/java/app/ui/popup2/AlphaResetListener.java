/*
 * When the owning list popup is dismissed, passes 1.0f and its hostActivity to
 * StringUtils.setBackgroundAlpha, the same call setDimAmount makes with its value.
 */
package app.ui.popup2;

import android.widget.PopupWindow;

import core.util.StringUtils;

/**
 * alpha重置监听器，使popup消失时重置activity的alpha
 */
public class AlphaResetListener implements PopupWindow.OnDismissListener {

    public final BaseListPopup owner;

    public AlphaResetListener(BaseListPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        StringUtils.setBackgroundAlpha(1.0f, owner.hostActivity);
    }
}
