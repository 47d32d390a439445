/*
 * When the popup closes, restores the activity's background alpha to 1, undoing the dimming from
 * showPopup. It then calls the builder's dismissListener if one was set.
 */
package app.ui.editdialog;

import android.widget.PopupWindow;

import core.util.StringUtils;

/**
 * 消失监听器
 */
public class DismissListener implements PopupWindow.OnDismissListener {
    public final BaseEditPopup popup;

    public DismissListener(BaseEditPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        // This runs on every dismissal, whether it comes from submit or an outside touch.
        StringUtils.setBackgroundAlpha(1f,popup.builder.activity);
        PopupWindow.OnDismissListener dismissListener = popup.builder.dismissListener;
        if (dismissListener != null) {
            //触发外部的消失监听
            dismissListener.onDismiss();
        }
    }
}
