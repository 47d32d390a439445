/*
 * Handles the confirm click of an apply dialog: it dismisses the dialog, decides from the
 * academia's sale type and pay status whether payment is still owed, and then either shows a
 * second dialog quoting the fee or posts a join request at once. The fee dialog wires
 * PayApplyClickListener and CancelApplyClickListener to its buttons. The direct path hands the
 * server reply to ApplyJoinResponseListener, which works on the same activity.
 */
package app.academia.apply;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import app.user.AppUtils;

import com.calvera.academia.model.command.user.ApplyJoinAcademiaCommand;
import com.calvera.academia.ui.activity.AcademiaApplyInfoActivity;
import com.calvera.baselibrary.engine.net.PostEngine;

public class ApplyClickListener implements DialogInterface.OnClickListener {

    public final AcademiaApplyInfoActivity activity;

    public ApplyClickListener(AcademiaApplyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        // 判断是否需要付费
        AcademiaApplyInfoActivity activity = this.activity;
        // Payment is owed unless the sale type is "free" or "offline"; TextUtils.equals matches
        // neither for a null sale type, so null counts as a paid type.
        String str_saleType = activity.academia.getBaseInfo().getSaleType();
        // 是否是需要付款的类型
        boolean need_pay =
                !TextUtils.equals(str_saleType, "free") && !TextUtils.equals(str_saleType, "offline");
        // 状态
        String str_pay_status = null;
        // A failure while reading the status leaves str_pay_status null, which is not
        // "pay_success", so a paid-type academia still asks for payment.
        try {
            str_pay_status = activity.academia.getStatus().getPayStatus();
        } catch (Exception e) {
        }
        // 如果需要支付，但是未付款成功，则是需要支付
        if (need_pay) {
            // An academia already marked "pay_success" skips the fee dialog and joins directly.
            need_pay = !TextUtils.equals(str_pay_status, "pay_success");
        }
        if (need_pay) {
            // 需要付费
            double academia_fee_money = 0D;
            try {
                academia_fee_money = activity.academia.getBaseInfo().getTuitionFee();
            } catch (Exception e) {
            }
            double academia_fee_point = 0D;
            try {
                academia_fee_point = activity.academia.getBaseInfo().getTuitionFeePoint();
            } catch (Exception e) {
            }
            // 得到支付规则
            boolean has_point_rule = AppUtils.hasPointPayRule(activity, "conference");
            boolean has_money_rule = AppUtils.hasOnlinePayRule(activity, "conference");
            // A price only counts when the app has the matching "conference" rule; otherwise it is
            // zeroed. For example, fee 50 and 100 points with only a money rule give "50.0元".
            academia_fee_point = has_point_rule ? academia_fee_point : 0D;
            academia_fee_money = has_money_rule ? academia_fee_money : 0D;
            // 报名费
            String str_fee;
            // Amounts are doubles joined into text directly, so 50 prints as "50.0"; if both end
            // up zero the dialog still appears and shows "免费".
            if (0D < academia_fee_money && 0D < academia_fee_point) {
                // 积分或钱
                str_fee = academia_fee_money + "元或" + academia_fee_point + "积分";
            } else if (0D < academia_fee_money && 0D >= academia_fee_point) {
                // 只有现金
                str_fee = academia_fee_money + "元";
            } else if (0D >= academia_fee_money && 0D < academia_fee_point) {
                // 只有积分
                str_fee = academia_fee_point + "积分";
            } else {
                // 免费
                str_fee = "免费";
            }
            String str_name = null;
            try {
                str_name = activity.academia.getBaseInfo().getTitle();
            } catch (Exception e) {
            }
            // Falls back to a generic title when the academia has no title or reading it fails.
            str_name = TextUtils.isEmpty(str_name) ? "活动报名提醒" : str_name;
            StringBuilder message = new StringBuilder();
            try {
                message.append("该活动报名费为" + str_fee);
            } catch (Exception e) {
            }
            // 弹出框
            new AlertDialog.Builder(activity)
                    .setTitle(str_name)
                    .setMessage(message)
                    .setPositiveButton("付费报名", new PayApplyClickListener(activity))
                    .setNegativeButton("取消报名", new CancelApplyClickListener(activity))
                    .show();
        } else {
            final ApplyJoinAcademiaCommand command =
                    new ApplyJoinAcademiaCommand();
            command.setAcademiaId(activity.academiaId);
            // Free, offline or already-paid academias post only the academia id.
            PostEngine.requestObject("/academia/apply/join", command, new ApplyJoinResponseListener(activity));
        }
    }
}
