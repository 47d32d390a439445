/*
 * Handles a chat click on a doctor in the search list. It reloads the list when the session user
 * has no id and ignores clicks on the user's own entry. Otherwise it reads the doctor's trimmed
 * name and mobile. Any exception on the way, such as a null session user, base info or contact
 * info, is caught and shown as a long toast.
 */
package doctor.ui.callback;

import android.text.TextUtils;
import android.widget.Toast;

import common.util.text.StringUtils;

import app.user.UserSession;
import app.util.ToastUtil;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.doctor.ui.DoctorListActivity;
import com.calvera.doctor.ui.adapter.DoctorSearchAdapter;

public class DoctorSearchItemListener implements DoctorSearchAdapter.OnChatClickListener {
    private final DoctorListActivity activity;

    public DoctorSearchItemListener(DoctorListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onChat(User user) {
        try {
            StringIdBaseEntity selfUser = UserSession.getCurrentUser(activity);
            String selfUserId = selfUser.getId();
            if (TextUtils.isEmpty(selfUserId)) {
                DoctorListActivity.reloadList(activity);
                return;
            }
            // Comparing ids keeps users from starting a chat with themselves.
            if (TextUtils.equals(user.getId(), selfUserId)) {
                return;
            }
            String loginName = user.getBaseInfo()
                                   .getName()
                                   .trim();

            String mobile = user.getContactInfo()
                                .getMobile();

            TextUtils.isEmpty(loginName);
            StringUtils.validateMobile(mobile);
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtil.show(activity, "对不起！\n当前医生还未注册，您可以先咨询其他医生!", Toast.LENGTH_LONG);
        }
    }
}
