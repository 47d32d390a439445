/*
 * Dismisses the lesson popup on ACTION_OUTSIDE touches and consumes them; every other touch
 * returns false and is handled normally.
 */
package knowledge.lesson.popup;

import android.view.MotionEvent;
import android.view.View;

/**
 * 点击弹窗外部时关闭弹窗
 */
public class OutsideTouchListener implements View.OnTouchListener {

    public final LessonPopupWindow popup;

    public OutsideTouchListener(LessonPopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            popup.dismiss();
            return true;
        }
        return false;
    }

}
