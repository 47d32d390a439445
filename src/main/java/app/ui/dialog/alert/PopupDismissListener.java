/*
 * Installed by the AlertPopup constructor, so button clicks and outside touches both end here, and
 * the activity is undimmed whichever way the alert closes.
 */
package app.ui.dialog.alert;

import android.widget.PopupWindow;

import core.util.StringUtils;

/***
 * alert 窗口关闭的监听事件类：恢复背景透明度并转发关闭事件
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final AlertPopup popup;

    public PopupDismissListener(AlertPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // Undoes the 0.2 alpha applied in AlertPopup.show before the caller's listener runs.
        StringUtils.setBackgroundAlpha(1.0F, popup.builder.activity);
        PopupWindow.OnDismissListener listener = popup.builder.dismissListener;
        if (listener != null) {
            listener.onDismiss();
        }
    }
}
