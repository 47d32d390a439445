/*
 * Handles a chat tap on a doctor in the favorites search. A user who is not logged in is sent to
 * login, and otherwise the doctor's name and mobile are read and the mobile is checked.
 */
package doctor.ui.favorite;

import android.text.TextUtils;

import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.doctor.ui.adapter.DoctorSearchAdapter;
import com.calvera.doctor.ui.fragment.FavoriteDoctorFragment;

import common.util.text.StringUtils;

public class FavoriteDoctorSearchListener implements DoctorSearchAdapter.OnChatClickListener {
    public final FavoriteDoctorFragment fragment;

    public FavoriteDoctorSearchListener(FavoriteDoctorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChat(User doctor) {
        // If any step in this block throws, for example because a doctor has no base info or
        // contact info, the not-registered toast below is shown.
        try {

            // Users who are not logged in are sent to login and nothing else happens.
            if (!fragment.isLoggedIn()) {
                fragment.navigateToLogin();
                return;
            }
            String doctorName = doctor.getBaseInfo().getName().trim();
            String mobile = doctor.getContactInfo().getMobile();

            boolean empty = TextUtils.isEmpty(doctorName);

            StringUtils.validateMobile(mobile);

        } catch (Exception e) {
            e.printStackTrace();
            fragment.showToast("对不起！\n当前医生还未注册，您可以先咨询其他医生!");
        }
    }
}
