/*
 * Resets the host activity's background alpha to 1.0 whenever the withdrawal-remark popup is
 * dismissed, using the activity stored on that popup.
 */
package app.user.popup;

import android.widget.PopupWindow;

import core.util.StringUtils;

/**
 * 提现备注视图删除监听
 */
public class WithdrawDismissListener implements PopupWindow.OnDismissListener {

    public final WithdrawRemarkPopup popup;

    public WithdrawDismissListener(WithdrawRemarkPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        StringUtils.setBackgroundAlpha(1.0f, this.popup.activity);
    }

}
