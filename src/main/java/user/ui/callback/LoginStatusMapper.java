/*
 * RxJava map step that records the logged-in user on the activity and stops the chain for a
 * disabled account. Otherwise it shows a success toast and uses a per-user preferences file to
 * decide whether the login guide is still needed. The same result is passed on.
 */
package user.ui.callback;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.widget.Toast;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.user.ui.common.CommonLoginActivity;

import io.reactivex.functions.Function;

public class LoginStatusMapper implements Function {

    private final CommonLoginActivity activity;

    public LoginStatusMapper(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object object) throws Exception {
        JSONResultO jsonResultO = (JSONResultO) object;
        CommonLoginActivity.setLoginUser(activity, jsonResultO.getObject(User.class));
        if (activity.user.getStatus().getForbidden()) {
            activity.finish();
            // Stops the chain before the session is stored; the subscriber's error shows the text.
            throw new RuntimeException("您的账户已被禁用，请与管理员联系！");
        } else {
            ToastUtil.show(activity, "登录成功！", Toast.LENGTH_LONG);
            // Checked only while the guide is wanted. The file login_info_<id> holds first_login,
            // which defaults to true, so a user with no stored flag still gets the guide; an empty
            // id leaves the flag unchanged.
            if (activity.needLoginGuide) {
                String userId = activity.user.getId();
                if (!TextUtils.isEmpty(userId)) {
                    SharedPreferences preferences = activity.getSharedPreferences("login_info_" + userId, Context.MODE_PRIVATE);
                    activity.needLoginGuide = preferences.getBoolean("first_login", true);
                }
            }
        }

        return jsonResultO;
    }
}
