/*
 * On dismissal, restores the owning activity's background alpha to 1.0, undoing the 0.2 dimming
 * that SingleLevelPopupWindow.showItems applies before showing the popup.
 */
package app.ui.popup3;

import android.widget.PopupWindow;

import core.util.StringUtils;

/**
 * 关闭弹窗事件监听
 */
public class PopupDismissListener<Parent, Child> implements PopupWindow.OnDismissListener {
    public final SelectPopupWindow<Parent, Child> popup;

    public PopupDismissListener(SelectPopupWindow<Parent, Child> popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        StringUtils.setBackgroundAlpha(1.0f, this.popup.activity);
    }
}
