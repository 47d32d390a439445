/*
 * Handles the reply to the admin application-count request. On success the reply body is read as
 * an integer and passed to the activity's updateApplyCount together with the constant 1. On
 * failure the server message is shown as a toast.
 */
package app.conference.listener2;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.conference.ui.AdminPersonnelActivity;

/**
 * 获取管理员申请数量的请求响应事件监听器
 *
 */
public class AdminPersonnelResponseListener extends NetResponseListener {

    /**
     * 目标对象
     */
    public final AdminPersonnelActivity activity;

    public AdminPersonnelResponseListener(AdminPersonnelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        AdminPersonnelActivity.showMessageToast(activity, jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        try {
            // If the body is missing or is not an integer, the exception is swallowed and
            // updateApplyCount is not called.
            int count = jsonResultO.getObject(Integer.class).intValue();
            AdminPersonnelActivity.updateApplyCount(activity, 1, count);
        } catch (Exception e) {

        }
    }
}
