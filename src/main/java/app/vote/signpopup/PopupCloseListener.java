/*
 * Attached to the popup's close view. Any click dismisses the popup, which then runs its
 * PopupDismissListener.
 */
package app.vote.signpopup;

import android.view.View;

/**
 * 弹窗监听
 * 关闭监听
 */
public class PopupCloseListener implements View.OnClickListener {

    public final SignPopupWindow popup;

    public PopupCloseListener(SignPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
