/*
 * Handles the reply to a request to continue studying. Success hides loading, stores the returned
 * schedule on the result activity and reloads it; failure shows the server message in an alert
 * dialog.
 */
package app.learning.listeners;

import androidx.appcompat.app.AlertDialog;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.learning.model.entity.UserLearningSchedule;
import com.calvera.learning.ui.CommonResultActivity;

/**
 * 申请继续学习的结果
 */

public class ScheduleRequestListener extends NetResponseListener {

    public final CommonResultActivity activity;

    public ScheduleRequestListener(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        activity.hideLoading();
        String message = jsonResultO.getMessage();
        // The dialog is created only while the field is empty and is reused afterwards, so its
        // message is fixed at creation; DismissDialogListener closes this same field.
        if (activity.alertDialog == null) {
            activity.alertDialog = new AlertDialog.Builder(activity).setTitle("申请失败").setMessage(message)
                    .setPositiveButton("确定", new DismissDialogListener(activity)).create();
        }
        activity.alertDialog.show();
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        activity.hideLoading();
        activity.schedule = jsonResultO.getObject(UserLearningSchedule.class);
        activity.loadSchedule();
    }
}
