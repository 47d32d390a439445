/*
 * Reports the result of the account-binding request to the BindingActivity. A failure runs its
 * failure handler and shows the server message. A success shows a confirmation, finishes the
 * activity and calls gotoLogin.
 */
package user.ui.callback;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.user.ui.common.BindingActivity;

public class BindingListener extends NetResponseListener {

    private final BindingActivity activity;

    public BindingListener(BindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed(JSONResultO jsonResultO) {
        BindingActivity.handleBindFailed(activity);
        activity.showToast(jsonResultO.getMessage());
    }

    @Override
    public void onSuccess(JSONResultO jsonResultO) {
        BindingActivity.handleBindSuccess(activity);
        activity.showToast("绑定成功！请重新登录");
        activity.finish();
        activity.gotoLogin();
    }
}
