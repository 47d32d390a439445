/*
 * Checks an amount typed into an EditPopup. If it is a whole number within range, it becomes the
 * chosen wish amount on the wish screen; otherwise a notice is shown or the input is dropped.
 */
package doctor.ui.callback;

import app.user.AppUtils;
import app.core.base.util.MoneyUtils;
import app.common.dialog.EditPopup;
import com.calvera.doctor.ui.DoctorWishActivity;

public class WishAmountListener implements EditPopup.OnConfirmListener {

    public final DoctorWishActivity activity;

    public WishAmountListener(DoctorWishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String content) {
        int inputAmount;
        double limit = 0;
        // 获取输入金额
        try {
            // Input that is not a whole number, such as "12.5" or an empty string, is dropped
            // silently.
            inputAmount = Integer.parseInt(content);
        } catch (Exception e) {
            return;
        }

        // 获取最大限额
        try {
            // If the config lookup throws, limit stays 0, which turns off the upper bound.
            limit = AppUtils.commonConfig.getHonorariaLimitAmount();
        } catch (Exception e) {
        }

        try {
            // With a limit of 200, entering 500 shows the maximum notice. The minimum check comes
            // next, so 0 or -5 shows the at-least-1 warning.
            if (inputAmount > limit && limit > 0) {
                DoctorWishActivity.showNotice(activity,
                        "心愿红包最多可赠送" + MoneyUtils.format(limit) + "元");
                return;
            }
            if (inputAmount < 1) {
                DoctorWishActivity.showWarning(activity,
                        "心愿红包至少赠送1元");
                return;
            }

            // Marks the money5Image option as selected, shows the amount as text such as "50元" and
            // stores it in amount.
            activity.selectMoneyOption(activity.money5Image);
            activity.otherMoneyText.setText(inputAmount + "元");
            activity.amount = inputAmount;
        } catch (Exception e) {
        }
    }
}
