/*
 * Routes a click on the binding entry: when already bound it opens the bind-result route, and
 * otherwise the bind route, in both cases passing 203 to the router.
 */
package app.user.pay.listeners;

import android.view.View;

import app.base.tools.AppUtils;
import com.calvera.user.ui.pay.DoctorWalletActivity;

import router.Router;

public class WeChatBindClickListener implements View.OnClickListener {

    public final DoctorWalletActivity activity;

    public WeChatBindClickListener(DoctorWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isWeChatBound(activity)) {
            Router.Holder.INSTANCE.open(activity, "calvera://biz/user/wx/bind/result", 203);
        } else {
            Router.Holder.INSTANCE.open(activity, "calvera://biz/user/wx/bind", 203);
        }
    }
}
