/*
 * Declares the payment entry points: start a payment for an order from a Fragment or an Activity
 * with a request code, then turn the returned Intent into a success, cancel or failure call on a
 * PayListener.
 */
package app.pay.callback;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.calvera.baseresource.common.pay.model.SingleBusinessOrderDTO;

/**
 * 支付回调接口类，该类对外
 */

public interface PayCallbacks {

    void payFromFragment(Fragment fragment, SingleBusinessOrderDTO orderDTO, int requestCode);

    void payFromActivity(Activity activity, SingleBusinessOrderDTO orderDTO, int requestCode);

    /**
     * Call this with the result Intent that matches the request code used when starting the
     * payment.
     */
    void handlePayResult(Intent data, PayListener listener);

    /**
     * 支付结果回调监听器
     */
    public interface PayListener {
        /**
         * 当支付成功时
         */
        public void onSuccess();

        /**
         * 当支付取消时
         */
        public void cancel();

        /**
         * 当支付失败时，携带相关信息
         *
         * @param msg 返回相关失败信息
         */
        public void onFail(String msg);
    }
}
