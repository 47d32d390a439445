/*
 * RxJava map step that, under either of two fixed application package names, sets the login user's
 * type to "user" and then passes the result through unchanged; under any other package name it
 * changes nothing.
 */
package user.ui.callback;

import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.CommonLoginActivity;

import io.reactivex.functions.Function;

public class UserTypeMapper implements Function {

    private final CommonLoginActivity activity;

    public UserTypeMapper(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object object) throws Exception {
        JSONResultO jsonResultO = (JSONResultO) object;
        if (TextUtils.equals(activity.getApplication().getPackageName(), "com.calvera")
                || TextUtils.equals(activity.getApplication().getPackageName(), "com.calvera.pmp")) {
            CommonLoginActivity.getLoginUser(activity).setUserType("user");
        }
        return jsonResultO;
    }
}
