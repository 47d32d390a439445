/*
 * Restores the host activity's background alpha to fully opaque when the lesson popup closes,
 * undoing its 0.2 dimming.
 */
package knowledge.lesson.popup;

import android.widget.PopupWindow;

import ui.common.window.ScreenUtils;

/**
 * 弹窗关闭时恢复背景透明度
 */
public class DismissAlphaListener implements PopupWindow.OnDismissListener {
    public final LessonPopupWindow popup;

    public DismissAlphaListener(LessonPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        ScreenUtils.setBackgroundAlpha(1f,popup.activity);
    }
}
