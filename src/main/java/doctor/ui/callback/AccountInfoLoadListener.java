/*
 * Fills the account-info screen from a loaded user once the network reply arrives. On success it
 * stores the parsed User on the activity and loads the avatar. It then copies nickname, login
 * name, name, gender and birthday into the activity's views, setting the per-field editable flags
 * so fields without a server value can still be edited. On failure it only shows a long toast.
 */
package doctor.ui.callback;

import android.widget.Toast;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.doctor.ui.AccountInfoActivity;

import app.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 个人信息加载监听器
 */
public class AccountInfoLoadListener extends NetResponseListener {

    /**
     * Screen whose public user field, views and editable flags the success handler reads and
     * writes.
     */
    public final AccountInfoActivity activity;

    public AccountInfoLoadListener(AccountInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        ToastUtil.show(activity, "个人信息加载失败", Toast.LENGTH_LONG);
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        // The parsed user replaces activity.user before any view is filled, and every later line
        // reads it back from there.
        activity.user = jsonResultO.getObject(User.class);
        activity.loadHeadImage(activity.user);
        if (activity.user.getBaseInfo() != null && activity.user.getBaseInfo().getNickName() != null) {
            activity.nicknameView.setText(activity.user.getBaseInfo().getNickName());
        }
        activity.numberView.setText(activity.user.getBaseInfo().getLoginName());
        activity.nameView.setText(activity.user.getBaseInfo().getName());
        // A missing name makes the name field editable; a present name leaves nameEditable as it
        // was rather than clearing it.
        if (activity.user.getBaseInfo().getName() == null) {
            activity.nameEditable = true;
        }
        String gender = activity.user.getBaseInfo().getGender();

        if (gender == null) {
            activity.sexView.setText("");
            activity.sexEditable = true;
            String genderEmptyText = "" + activity.sexEditable;
        } else {
            // Only "male" and "female" are matched; any other non-null value leaves both the view
            // text and sexEditable unchanged.
            if (gender.equals("male")) {
                activity.sexView.setText("男");
                activity.sexEditable = false;
            } else if (gender.equals("female")) {
                activity.sexView.setText("女");
                activity.sexEditable = false;
            }
        }

        Date birthday = activity.user.getBaseInfo().getBirthday();
        if (birthday != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            activity.birthView.setText(simpleDateFormat.format(birthday));
            // Age counts whole calendar years only: a birth year 30 below currentYear shows 30岁
            // even if the birthday has not yet come this year.
            int year = Integer.parseInt(simpleDateFormat.format(birthday).substring(0, 4));
            activity.ageView.setText((activity.currentYear - year) + "岁");
            activity.birthEditable = false;
        } else {
            activity.birthEditable = true;
        }
    }
}
