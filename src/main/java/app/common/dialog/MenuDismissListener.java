/*
 * Restores the host activity's background alpha to 1.0 whenever a MenuPopup closes, undoing the
 * 0.2 dim set by showAt.
 */
package app.common.dialog;

import android.widget.PopupWindow;

import core.util.StringUtils;

/**
 * Description: 单项选择菜单的取消监听器
 */

public class MenuDismissListener implements PopupWindow.OnDismissListener {

    public final MenuPopup menu;

    public MenuDismissListener(final MenuPopup menuPopup) {
        this.menu = menuPopup;
    }

    @Override
    public void onDismiss() {
        StringUtils.setBackgroundAlpha(1.0f, this.menu.activity);
    }
}
