/*
 * Shows a point-award window when a broadcast reports today's first-login award for the signed-in
 * user. The trade and user id are read from the intent. The window is opened through a Blockslot
 * call keyed by name, and only when every check passes.
 */
package app.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import blockslot.Blockslot;

import com.calvera.baselibrary.model.point.entity.PointTrade;
import com.calvera.baseresource.base.BaseLogicActivity;

public class PointAwardReceiver extends BroadcastReceiver {
    public final BaseLogicActivity activity;

    public PointAwardReceiver(BaseLogicActivity baseLogicActivity) {
        activity = baseLogicActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Starts at -1, so a missing or unreadable trade, whose exception is caught, fails the
        // amount > 0 check and shows nothing.
        double amount = -1;
        String businessType = null;
        String userId = null;
        try {
            PointTrade pointTrade = (PointTrade) intent.getSerializableExtra("point_trade");
            businessType = pointTrade.getBusinessType();
            amount = pointTrade.getAmount();
            userId = intent.getStringExtra("user_id");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //今日首次登录积分奖励
        if (amount > 0 &&
                activity.isLoggedIn() &&
                TextUtils.equals(userId, activity.user.getId()) &&
                TextUtils.equals(businessType, "today_first_login_point_award")) {
            try {
                // Errors from the named call are printed and dropped, so the receiver never throws
                // from here.
                Blockslot.invokeS("user#showPointAwardWindow", activity, amount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
