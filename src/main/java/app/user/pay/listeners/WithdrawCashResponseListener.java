/*
 * Handles the withdrawal request reply. On success it shows a submitted toast, deducts the ordered
 * amount from the local RMB account's available balance, writes that account back into the session
 * user, and closes the screen. On failure it opens the bind screen if the pay channel account is
 * unbound, and otherwise toasts the server message.
 */
package app.user.pay.listeners;

import android.content.Intent;
import android.text.TextUtils;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.baselibrary.model.user.entity.User;
import com.calvera.baselibrary.model.va.entity.Account;
import com.calvera.baselibrary.model.va.entity.AccountBalance;
import com.calvera.baselibrary.model.va.entity.WithdrawCashOrder;
import com.calvera.user.ui.pay.WithdrawCashActivity;
import com.calvera.user.ui.wechat.ToBindWeChatActivity;

import app.user.UserSession;

public class WithdrawCashResponseListener extends NetResponseListener {

    public final WithdrawCashActivity activity;

    public WithdrawCashResponseListener(WithdrawCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        WithdrawCashOrder order = resultO.getObject(WithdrawCashOrder.class);
        // The toast is shown and the activity is finished whether or not the reply carried an
        // order.
        activity.showToast("提现申请已提交，预计3个工作日内转入您的微信零钱包!");
        Account account = activity.user.getAccountRMB();
        if (order != null) {
            if (account.getBalance() != null && account.getBalance().getAvaiableAmount() != null) {
                AccountBalance accountBalance = account.getBalance();
                // For example, an available amount of 100 and an order amount of 30 leave 70 in
                // the cached balance.
                accountBalance.setAvaiableAmount(accountBalance.getAvaiableAmount() - order.getAmount());
                account.setBalance(accountBalance);

                User sessionUser = UserSession.getCurrentUser(activity);
                if (TextUtils.equals("user_rmb_account", "user_rmb_account")) {
                    sessionUser.setAccountRMB(account);
                } else if (TextUtils.equals("user_rmb_account", "user_calvera_point_account")) {
                    sessionUser.setAccountPoint(account);
                }
                // The session is saved again with the user's current login flag, so the deduction
                // persists without changing the login state.
                UserSession.setSession(activity, sessionUser, UserSession.isLoggedIn(activity));
            }
        }
        activity.finish();
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        if (TextUtils.equals(resultO.getCode(), "pay_channel_account_un_bind")) {
            activity.startActivity(new Intent(activity, ToBindWeChatActivity.class));
        } else {
            activity.showToast(resultO.getMessage());
        }
    }
}
