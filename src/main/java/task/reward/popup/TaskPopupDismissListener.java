/*
 * When the task reward popup closes, this sets its activity's window background alpha back to
 * fully opaque (1.0).
 */
package task.reward.popup;

import android.widget.PopupWindow;

import support.ui.window.WindowUtils;

public class TaskPopupDismissListener implements PopupWindow.OnDismissListener {

    public final TaskRewardPopup popup;

    public TaskPopupDismissListener(TaskRewardPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onDismiss() {
        WindowUtils.setBackgroundAlpha(1.0f, popup.activity);
    }

}
