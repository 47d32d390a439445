/*
 * Lets the logged-in user ask to withdraw money from their RMB account. onCreate reads the
 * available balance into the balance field, binds the views, routes both clickable views to
 * onClick and sends a query for the current user's record. Tapping the amount row opens an
 * EditPopup; the confirmed text is parsed into encashAmount. The balance and encashAmount fields
 * together drive updateConfirmEnabled. The confirm button posts an ApplyWithdrawCashCommand on the
 * "wx" channel, and WithdrawCashResponseListener handles the response.
 */
package com.calvera.user.ui.pay;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.user.UserSession;
import app.core.base.util.MoneyUtils;
import app.user.paths.UrlPaths;
import app.user.doctor.DoctorInfoListener;
import app.user.pay.listeners.WithdrawCashResponseListener;
import app.common.dialog.EditPopup;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.user.qo.UserQO;
import com.calvera.baselibrary.model.va.command.ApplyWithdrawCashCommand;
import com.calvera.baseresource.base.BaseUserLoginActivity;
import com.calvera.user.R;

public class WithdrawCashActivity extends BaseUserLoginActivity {

    public LinearLayout amountRowLayout;//提现金额
    public TextView balanceTextView;//账户余额
    public TextView amountTextview;//提现金额
    public TextView confirmButton;//确认提现
    public double encashAmount = 0;//提现金额
    public double balance = 0;//账户余额
    public EditPopup encashDialog;//提现金额输入框

    /**
     * 确认按钮可能性
     */
    public final void updateConfirmEnabled() {
        // The button is enabled only when all three checks pass, and the comparison with the
        // balance is strict. With a balance of 100, an amount of 50 enables it, while an amount of
        // 100 or 0 disables it.
        if (balance > 0 && balance > encashAmount && encashAmount > 0) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_cash);
        setTitle("提现");
        showBackIcon();

        // Without account data the screen closes before any view is bound. The return is needed
        // because finish() does not stop the rest of onCreate from running.
        if (null == user.getAccountRMB()) {
            showToast("对不起,没有账号信息!");
            finish();
            return;
        }

        // If any step of this chain throws, balance stays at 0, which keeps the confirm button
        // disabled.
        try {
            double totalBalance = user.getAccountRMB().getBalance().getAvaiableAmount();
            this.balance = totalBalance;
        } catch (Exception e) {
        }

        balanceTextView = (TextView) findViewById(R.id.tv_encash_balance);
        amountRowLayout = (LinearLayout) findViewById(R.id.item_encash_amount);
        amountTextview = (TextView) findViewById(R.id.tv_encash_amount);
        TextView tv_encash_wx_nickname = (TextView) findViewById(R.id.tv_encash_wx_nickname);
        confirmButton = (TextView) findViewById(R.id.tv_encash_confirm);


        // Both listeners are this activity, and onClick tells the two views apart by id.
        amountRowLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // This runs before any amount is entered, so the encashAmount of 0 leaves the button
        // disabled at first.
        updateConfirmEnabled();
        balanceTextView.setText(MoneyUtils.format(balance) + "元");

        //账户信息
        UserQO userQO = new UserQO();
        userQO.setId(UserSession.getCurrentUser(this).getId());
        userQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        // Asks for exactly one result for the current session user, and hands the reply to
        // DoctorInfoListener with the application context.
        PostEngine.requestObject(UrlPaths.userQuery, userQO, new DoctorInfoListener(getApplicationContext()));

    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        if (viewId == R.id.item_encash_amount) {
            encashDialog = new EditPopup(this, 277, MoneyUtils.format(encashAmount), "请输入提现金额:", new EditPopup.OnConfirmListener() {
                @Override
                public void onConfirm(String text) {
                    // The stored amount is the parsed value, while the row shows the raw text as
                    // typed.
                    encashAmount = MoneyUtils.parseAmount(text);
                    amountTextview.setText(text);
                    updateConfirmEnabled();
                    // This only shows a notice. The button state has already been set by
                    // updateConfirmEnabled.
                    if (balance <= 0) {
                        showToast("您的账户心愿为0");
                    }
                }
            });
            encashDialog.show();
        } else if (viewId == R.id.tv_encash_confirm) {
            StringIdBaseEntity accountRMB = user.getAccountRMB();
            // The account is read again at click time, and a request is built only if both the
            // account and its id are present.
            if (null != accountRMB && null != accountRMB.getId()) {
                //申请提现
                ApplyWithdrawCashCommand applyWithdrawCashCommand = new ApplyWithdrawCashCommand();
                applyWithdrawCashCommand.setAccountId(accountRMB.getId());
                applyWithdrawCashCommand.setLoginUserId(user.getId());
                applyWithdrawCashCommand.setPayChannel("wx");
                // The amount sent is the parsed encashAmount. Checking it against the balance is
                // left to the button's enabled state.
                applyWithdrawCashCommand.setAmount(encashAmount);

                PostEngine.requestObject(UrlPaths.withdrawApply, applyWithdrawCashCommand, new WithdrawCashResponseListener(this));
            } else {
                showToast("您没有提现帐号!");
            }
        }
    }


}
