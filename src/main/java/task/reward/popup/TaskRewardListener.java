/*
 * Receives the user task query started by TaskRewardPopup. On success it parses a UserTaskVO into
 * the popup and binds it. On failure it shows the server message as a long toast.
 */
package task.reward.popup;

import android.widget.Toast;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.task.model.entity.UserTaskVO;

/**
 * 用户任务查询回调。
 */
public class TaskRewardListener extends NetResponseListener {

    public final TaskRewardPopup popup;

    public TaskRewardListener(TaskRewardPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onFailed(JSONResultO resultObject) {
        ToastUtil.show(this.popup.activity, resultObject.getMessage(), Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO resultObject) {
        try {
            this.popup.userTask = resultObject.getObject(UserTaskVO.class);
        } catch (Exception e) {
            // keep the previous task when parsing fails.
        }
        // Binding runs even after a parse failure. If no task was ever parsed, userTask is still
        // null and bindTask dismisses the popup.
        popup.bindTask(popup.userTask);
    }
}
