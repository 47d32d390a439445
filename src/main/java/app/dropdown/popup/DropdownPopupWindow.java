/*
 * Popup window that, before showing below an anchor, stretches its height to reach the bottom of
 * the screen.
 */
package app.dropdown.popup;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public class DropdownPopupWindow extends PopupWindow {

    public DropdownPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        Method m;
        try {
            // computeGravity is a hidden PopupWindow method reached by reflection. If the lookup
            // or the call fails, the exception is printed and the popup shows with its existing
            // height, even on N or later.
            m = PopupWindow.class.getDeclaredMethod("computeGravity");
            m.setAccessible(true);
            int gravity = (Integer) m.invoke(this);
            if ((gravity == (Gravity.START | Gravity.TOP) || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)) {
                // 高度设为锚点下方到屏幕底部的距离
                Rect rect = new Rect();
                anchor.getGlobalVisibleRect(rect);
                // Example: a 1920-pixel-tall display with the anchor's visible bottom at 300 gives
                // a height of 1620.
                int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
                setHeight(h);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.showAsDropDown(anchor);
    }
}
