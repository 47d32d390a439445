/*
 * RxJava map step that runs the activity's login-data handling and then emits activity.user
 * instead of the incoming result, so the next step receives a user object rather than the JSON
 * result.
 */
package user.ui.callback;

import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.CommonLoginActivity;

import io.reactivex.functions.Function;

public class LoginDataMapper implements Function {

    private final CommonLoginActivity activity;

    public LoginDataMapper(CommonLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object apply(Object object) throws Exception {
        JSONResultO jsonResultO = (JSONResultO) object;
        CommonLoginActivity.handleLoginData(activity);
        return activity.user;
    }
}
