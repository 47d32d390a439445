/*
 * Callback the worker search adapter calls with a chosen worker. It reads the current user from
 * UserSession. If that user has no id, it reloads page 1 of the list; if the chosen worker is the
 * user, it returns.
 */
package medical.worker.listener;

import android.text.TextUtils;
import android.widget.Toast;

import app.user.UserSession;
import app.util.ToastUtil;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.medical.ui.MedicalWorkerListActivity;
import medical.office.adapter.MedicalWorkerSearchAdapter;

public class WorkerListUserCheckListener implements MedicalWorkerSearchAdapter.MedicalWorkerChatListener {

    public final MedicalWorkerListActivity activity;

    public WorkerListUserCheckListener(MedicalWorkerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checkUser(User user) {
        try {
            User currentUser = UserSession.getCurrentUser(activity);
            String userId = currentUser.getId();
            // TextUtils.isEmpty treats null and empty alike, so either reloads page 1.
            if (TextUtils.isEmpty(userId)) {
                activity.loadData(1);
                return;
            }
            // 自己跟自己聊天
            if (TextUtils.equals(user.getId(), userId)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(activity, "对不起！\n当前医务人员还未注册，您可以先咨询其他医务人员!", Toast.LENGTH_LONG);
        }
    }

}
