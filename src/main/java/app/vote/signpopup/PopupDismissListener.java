/*
 * Runs when the sign-in popup closes. It calls WindowUtils.setBackgroundAlpha with 1.0 for the
 * builder's activity, then calls the builder's dismiss listener if one is set.
 */
package app.vote.signpopup;

import android.widget.PopupWindow;

import support.ui.window.WindowUtils;

/**
 * 弹窗取消监听
 */
public class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final SignPopupWindow popup;

    public PopupDismissListener(SignPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        WindowUtils.setBackgroundAlpha(1.0f, popup.builder.activity);
        if (popup.builder.dismissListener != null) {
            popup.builder.dismissListener.onDismiss();
        }
    }
}
