/*
 * Dialog button handler that calls bindWeChatAccount with a null WXUser and reports the server's
 * reply on the account settings screen.
 */
package app.setting.account;

import android.content.Context;
import android.content.DialogInterface;

import app.base.tools.AppUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.wechat.entity.WXUser;
import com.calvera.setting.R;
import com.calvera.setting.ui.CommonAccountSettingActivity;

public class UnbindWechatListener implements DialogInterface.OnClickListener {

    public final CommonAccountSettingActivity activity;

    public UnbindWechatListener(CommonAccountSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.bindWeChatAccount((Context) activity, (WXUser) null, new NetResponseListener() {
            @Override
            public void onFailed(JSONResultO jsonResultO) {
                CommonAccountSettingActivity.showToast(activity, jsonResultO.getMessage());
            }

            @Override
            public void onSuccess(JSONResultO jsonResultO) {
                // On success, the server message is shown and the WeChat state label gets the
                // unbound text in colorPrimary. On failure, only a toast with the message appears
                // and the label keeps its previous text and color.
                CommonAccountSettingActivity.showMessage(activity, jsonResultO.getMessage());
                activity.wxStateView.setText("未绑定");
                activity.wxStateView.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            }
        });
    }

}
